// Stands in for the host platform.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * A spec with generic parameters.
 */
public interface IGenericSpec {

    int genParamsCount();

    Term genParamName(int index);

    GenParamKind genParamKind(int index);

    /**
     * The types an argument of the parameter must conform to; empty when any type will do.
     */
    Collection<? extends IG5TypeRef> genParamBounds(int index);

    enum GenParamKind {
        IN,
        IN_OUT
    }
}
