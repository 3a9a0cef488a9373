// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Objects;

/**
 * The type of a contract: it names the contract's spec.
 */
public class ContractType implements IG5Type {

    private final G5TypeSpec spec;

    public ContractType(G5TypeSpec spec) {
        this.spec = Objects.requireNonNull(spec);
    }

    @Override
    public G5TypeSpec getSpec() {
        return spec;
    }

    @Override
    public String getSignature(LangAlias lang) {
        return spec.getQNames().in(lang).getFullName();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && spec.equals(((ContractType) other).spec);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }
}
