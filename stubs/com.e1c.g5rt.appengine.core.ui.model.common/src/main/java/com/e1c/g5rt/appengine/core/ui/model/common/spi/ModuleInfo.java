// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import java.util.Objects;

/**
 * The module of a project element, by name.
 */
public final class ModuleInfo {

    private final String name;

    public ModuleInfo(String name) {
        this.name = Objects.requireNonNull(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModuleInfo && name.equals(((ModuleInfo) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
