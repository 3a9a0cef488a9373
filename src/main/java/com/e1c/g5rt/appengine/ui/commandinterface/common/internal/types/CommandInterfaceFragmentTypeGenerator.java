/*
 * Type generation provider for the command interface fragment term. createTypes reads the
 * element's namespace, configuration object name, scope and uuid and returns them as exactly one
 * CommandInterfaceFragment in a singleton list. Neither of the two type-spec lookup functions
 * passed in is used.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGenProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenResult;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceTerms;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragment;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

/**
 * Генератор типа-значения командного интерфейса.
 * 
 */
public final class CommandInterfaceFragmentTypeGenerator
  implements TypeGenProvider {

  @Override
  public Set<Term> getTerms() {
    return Collections.singleton(CommandInterfaceTerms.commandInterfaceFragment);
  }

  @Override
  public Collection<? extends TypeGenResult> createTypes(ITypeGenInfo genInfo,
      Function<String, G5TypeSpec> g5TypeSpecProvider, Function<QName, G5TypeSpec> g5TypeSpecResolver) {
    // Unchecked cast: any info that is not an ITypeGenInfoForProjectElement throws
    // ClassCastException here, before any type is built.
    ITypeGenInfoForProjectElement emdGenInfo = (ITypeGenInfoForProjectElement) genInfo;
    CommandInterfaceFragment fragment = new CommandInterfaceFragment(emdGenInfo.namespace(), emdGenInfo.cfgObjName(),
        emdGenInfo.scope(), emdGenInfo.uuid());
    // The result is an immutable one-element list, so callers cannot add further types to it.
    return Collections.singletonList(fragment);
  }
}
