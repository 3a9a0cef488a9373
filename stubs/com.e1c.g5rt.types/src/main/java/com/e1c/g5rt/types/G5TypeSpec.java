// Stands in for the host platform.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * The definition of a type. Constructors here call none of the overridable getters, so a subclass
 * may set its static fields after its instance.
 */
public abstract class G5TypeSpec {

    public abstract QNames getQNames();

    public abstract String getUniqueId();

    public Set<? extends IG5Type> getBaseTypes() {
        return G5TypeSet.emptyTypeSet();
    }

    public boolean isAbstract() {
        return false;
    }

    @Override
    public String toString() {
        return getQNames().getFullNameInDefault();
    }
}
