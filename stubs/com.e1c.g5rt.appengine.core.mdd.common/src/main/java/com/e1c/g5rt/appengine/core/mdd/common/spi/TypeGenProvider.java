// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenResult;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Set;

import java8.util.function.Function;

/**
 * A type generator chosen by the terms of the metadata it makes types for.
 */
public interface TypeGenProvider extends TypeGeneratorSpi {

    Set<Term> getTerms();

    /**
     * @param g5TypeSpecProvider gives a spec by its unique id
     * @param g5TypeSpecResolver gives a spec by its name
     */
    Collection<? extends TypeGenResult> createTypes(ITypeGenInfo genInfo, Function<String, G5TypeSpec> g5TypeSpecProvider,
            Function<QName, G5TypeSpec> g5TypeSpecResolver);
}
