/*
 * Declares a generic command type that carries one in-out component parameter bounded by the UI
 * component type. It is placed under the usual command type through getBaseSpecsInt. The spec is a
 * singleton, and its qualified name is built in the commands namespace held by StdCommandType.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.UiComponentType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Set;

public final class CommandWithComponentSpec extends G5GenTypeSpec {

	public static final CommandWithComponentSpec instance = new CommandWithComponentSpec();

	public static final QNames qNames =
			QNames.create(StdCommandType.commandsNamespace, "CommandWithComponent", "КомандаСКомпонентом");

	public static final Term componentTypeParam = Term.term("ComponentType", "ТипКомпонента");

	private CommandWithComponentSpec() {
	}

	@Override
	public String getUniqueId() {
		return "Std::CommandWithComponent";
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
		// Returns the same name for every index because the spec has exactly one parameter.
		return componentTypeParam;
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(final int index) {
		return IGenericSpec.GenParamKind.IN_OUT;
	}

	@Override
	public Collection<? extends IG5TypeRef> genParamBounds(final int index) {
		// Only UI component types are accepted as the argument for this parameter.
		return UiComponentType.instance.asTypeSet();
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		// Makes this spec a descendant of the usual command type, which in turn has the abstract
		// base command type as its base.
		return UsualCommandType.instance.asTypeSet();
	}

}
