/*
 * Type generation provider for the switchable command term. createTypes casts the info to a
 * project element. It resolves contract types only when the info also describes a project command.
 * It then wraps the element's namespace, configuration object name, scope, uuid and those contract
 * types in one SwitchableCommand. Only g5TypeSpecResolver is consulted; g5TypeSpecProvider is
 * ignored.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGenProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenResult;
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypeResolver;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceTerms;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ITypeGenInfoForProjectCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.SwitchableCommand;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

/**
 * Генератор типа переключаемой команды для элемента проекта.
 * 
 */
public final class SwitchableCommandTypeGenerator
  implements TypeGenProvider {

  @Override
  public Set<Term> getTerms() {
    return Collections.singleton(CommandInterfaceTerms.switchableCommand);
  }

  @Override
  public Collection<? extends TypeGenResult> createTypes(ITypeGenInfo genInfo,
      Function<String, G5TypeSpec> g5TypeSpecProvider, Function<QName, G5TypeSpec> g5TypeSpecResolver) {
    // Throws ClassCastException when the info is not a project element, so the instanceof branch
    // below is reached only for project elements.
    final ITypeGenInfoForProjectElement emdGenInfo = (ITypeGenInfoForProjectElement) genInfo;
    final List<IG5Type> contractTypes;
    // Only command-specific info carries contract type names, which ContractTypeResolver resolves
    // to types through g5TypeSpecResolver.
    if (emdGenInfo instanceof ITypeGenInfoForProjectCommand) {
      contractTypes = ContractTypeResolver.resolveContractTypes(
          ((ITypeGenInfoForProjectCommand) emdGenInfo).contractTypeNames(), g5TypeSpecResolver);
    } else {
      // Other project elements still yield a command, with an empty immutable list of contract
      // types.
      contractTypes = Collections.emptyList();
    }
    final SwitchableCommand command = new SwitchableCommand(emdGenInfo.namespace(), emdGenInfo.cfgObjName(),
        emdGenInfo.scope(), emdGenInfo.uuid(), contractTypes);
    return Collections.singletonList(command);
  }
}
