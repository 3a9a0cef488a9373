// Stands in for the host platform: a plain constant metadata value (a string, a boolean, an enum item, an image name, a list
// of values...), as the host's metadata reader gives them.
package com.e1c.g5rt.appengine.core.mdd.common.value;

import java.util.Objects;

/**
 * A constant given in metadata. A list constant holds its elements as metadata values.
 */
public final class ConstantValue implements MetadataValue {

    private final Object value;

    public ConstantValue(Object value) {
        this.value = Objects.requireNonNull(value);
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstantValue && value.equals(((ConstantValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
