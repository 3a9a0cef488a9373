// Stands in for the host platform.
package com.e1c.g5rt.serialization;

import java.util.Objects;

/**
 * The name under which values of a registered class are written.
 */
public final class SystemSerializationType {

    private final String namespace;
    private final String name;

    public SystemSerializationType(String namespace, String name) {
        this.namespace = Objects.requireNonNull(namespace);
        this.name = Objects.requireNonNull(name);
    }

    public String getFullName() {
        return namespace + "." + name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SystemSerializationType && namespace.equals(((SystemSerializationType) other).namespace)
                && name.equals(((SystemSerializationType) other).name);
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
