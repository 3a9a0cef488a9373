// Stands in for the host platform.
package com.e1c.g5rt.types;

/**
 * Anything that can stand where a type is expected, such as a generic parameter bound.
 */
public interface IG5TypeRef {
}
