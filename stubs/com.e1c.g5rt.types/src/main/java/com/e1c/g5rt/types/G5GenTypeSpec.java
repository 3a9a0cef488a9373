// Stands in for the host platform.
package com.e1c.g5rt.types;

import java.util.Collection;
import java.util.Set;

/**
 * A generic spec. A type is made of it by {@link #specialize(Set)}.
 */
public abstract class G5GenTypeSpec extends G5TypeSpec implements IGenericSpec {

    @Override
    public Collection<? extends IG5TypeRef> genParamBounds(int index) {
        return G5TypeSet.emptyTypeSet();
    }

    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        return G5TypeSet.emptyTypeSet();
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        final G5TypeSet baseTypes = new G5TypeSet();
        for (IG5TypeSpecRef base : getBaseSpecsInt()) {
            baseTypes.add((IG5Type) base);
        }
        return baseTypes;
    }

    public G5SpecializedType specialize(Set<? extends IG5Type> argument) {
        return new G5SpecializedType(this, argument);
    }
}
