// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/**
 * A type made by a type generator.
 */
public interface TypeGenResult {

    TypeClass<? extends TypeGenResult> getTypeClass();
}
