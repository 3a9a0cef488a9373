// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.contracts.common.types.ContractType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Function;

/**
 * Turns the names of contracts into their types.
 */
public final class ContractTypeResolver {

    private ContractTypeResolver() {
    }

    /**
     * A ContractType per name, in order, with the spec the resolver gives for the default name.
     *
     * @throws IllegalArgumentException the resolver knows no spec of that name
     */
    public static List<IG5Type> resolveContractTypes(MdList<QNames> names, Function<QName, G5TypeSpec> resolver) {
        final List<IG5Type> types = new ArrayList<>();
        for (QNames name : names) {
            final G5TypeSpec spec = resolver.apply(name.inDefault());
            if (spec == null) {
                throw new IllegalArgumentException("Unknown contract " + name.getFullNameInDefault());
            }
            types.add(new ContractType(spec));
        }
        return types;
    }
}
