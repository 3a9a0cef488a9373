/*
 * Declares a generic group type with a single in-out command-type parameter. The bounds are the
 * same two types the fragment spec uses: the abstract base command type and the parameterized
 * command spec specialized with an empty type set. The spec is a singleton whose qualified name
 * lives in the commands namespace.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

public final class CommandInterfaceGroupSpec extends G5GenTypeSpec {

	public static final CommandInterfaceGroupSpec instance = new CommandInterfaceGroupSpec();

	public static final QNames qNames =
			QNames.create(StdCommandType.commandsNamespace, "CommandInterfaceGroup", "ГруппаКомандногоИнтерфейса");

	public static final Term commandTypeParam = Term.term("CommandType", "ТипКоманды");

	private CommandInterfaceGroupSpec() {
	}

	@Override
	public String getUniqueId() {
		return "Std::CommandInterfaceGroup";
	}

	@Override
	public QNames getQNames() {
		return qNames;
	}

	@Override
	public int genParamsCount() {
		return 1;
	}

	@Override
	public Term genParamName(final int index) {
		// Any index returns the one parameter name, since only one parameter is declared.
		return commandTypeParam;
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(final int index) {
		// IN_OUT is returned regardless of index.
		return IGenericSpec.GenParamKind.IN_OUT;
	}

	@Override
	public Collection<? extends IG5TypeRef> genParamBounds(final int index) {
		return G5TypeSet.typeSet(
				StdCommandType.instance,
				CommandWithParameterSpec.instance.specialize(G5TypeSet.emptyTypeSet()));
	}

}
