// Stands in for the host platform.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Set;
import java.util.StringJoiner;

/**
 * A generic spec with the type set given for its parameter.
 */
public final class G5SpecializedType implements IG5Type {

    private final G5GenTypeSpec spec;
    private final G5TypeSet argument;

    G5SpecializedType(G5GenTypeSpec spec, Set<? extends IG5Type> argument) {
        this.spec = spec;
        this.argument = new G5TypeSet(argument);
    }

    @Override
    public G5GenTypeSpec getSpec() {
        return spec;
    }

    public G5TypeSet getArgument() {
        return argument;
    }

    @Override
    public String getSignature(LangAlias lang) {
        final StringJoiner args = new StringJoiner(", ", "<", ">");
        for (IG5Type type : argument) {
            args.add(type.getSignature(lang));
        }
        return spec.getQNames().in(lang).getFullName() + args;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof G5SpecializedType && spec.equals(((G5SpecializedType) other).spec)
                && argument.equals(((G5SpecializedType) other).argument);
    }

    @Override
    public int hashCode() {
        return 31 * spec.hashCode() + argument.hashCode();
    }

    @Override
    public String toString() {
        return getSignature(LangAlias.English);
    }
}
