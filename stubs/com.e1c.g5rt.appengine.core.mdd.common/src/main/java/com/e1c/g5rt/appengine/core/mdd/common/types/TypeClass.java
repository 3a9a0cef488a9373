// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/**
 * The kind of a generated type: a name and the Java class of its types.
 */
public final class TypeClass<T extends TypeGenResult> {

    private final String name;
    private final Class<T> javaClass;

    public TypeClass(String name, Class<T> javaClass) {
        this.name = name;
        this.javaClass = javaClass;
    }

    public String getName() {
        return name;
    }

    public Class<T> getJavaClass() {
        return javaClass;
    }
}
