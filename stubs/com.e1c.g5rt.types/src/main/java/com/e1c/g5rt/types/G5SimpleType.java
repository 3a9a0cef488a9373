// Stands in for the host platform.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

/**
 * A spec without generic parameters, which is its own type.
 */
public abstract class G5SimpleType extends G5TypeSpec implements IG5Type {

    @Override
    public G5TypeSpec getSpec() {
        return this;
    }

    @Override
    public String getSignature(LangAlias lang) {
        return getQNames().in(lang).getFullName();
    }
}
