// Stands in for the host platform.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

import java.util.HashSet;
import java.util.Set;

/**
 * A type: a spec, or a generic spec with its arguments.
 */
public interface IG5Type extends IG5TypeSpecRef {

    /**
     * The type's name in the given language, generic arguments included.
     */
    String getSignature(LangAlias lang);

    default G5TypeSet asTypeSet() {
        return G5TypeSet.typeSet(this);
    }

    /**
     * A new mutable set of the specs of the given types and, for specialized types, of their
     * arguments.
     */
    static Set<G5TypeSpec> getInnerSpecs(Set<? extends IG5Type> types) {
        final Set<G5TypeSpec> specs = new HashSet<>();
        for (IG5Type type : types) {
            specs.add(type.getSpec());
            if (type instanceof G5SpecializedType) {
                specs.addAll(getInnerSpecs(((G5SpecializedType) type).getArgument()));
            }
        }
        return specs;
    }
}
