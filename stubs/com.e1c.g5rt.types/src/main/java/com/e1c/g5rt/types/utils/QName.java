// Stands in for the host platform.
package com.e1c.g5rt.types.utils;

import java.util.Objects;

/**
 * A name in a namespace.
 */
public final class QName {

    private final Namespace namespace;
    private final String name;

    public QName(Namespace namespace, String name) {
        this.namespace = Objects.requireNonNull(namespace);
        this.name = Objects.requireNonNull(name);
    }

    public Namespace getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /**
     * The namespace and the name joined with a dot; the name alone in the empty namespace.
     */
    public String getFullName() {
        return namespace.asStrings().isEmpty() ? name : namespace.asString() + "." + name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QName && namespace.equals(((QName) other).namespace)
                && name.equals(((QName) other).name);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + name.hashCode();
    }

    @Override
    public String toString() {
        return getFullName();
    }
}
