// Stands in for the host platform.
package com.e1c.g5rt.types;

/**
 * A type reference that names a type spec.
 */
public interface IG5TypeSpecRef extends IG5TypeRef {

    G5TypeSpec getSpec();
}
