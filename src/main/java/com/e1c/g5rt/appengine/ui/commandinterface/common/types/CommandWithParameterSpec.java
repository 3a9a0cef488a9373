/*
 * Declares the generic command type whose one parameter names the command's parameter type. Unlike
 * the fragment, group and component specs, it marks that parameter IN rather than IN_OUT and does
 * not override genParamBounds.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

public final class CommandWithParameterSpec extends G5GenTypeSpec {

	public static final CommandWithParameterSpec instance = new CommandWithParameterSpec();

	public static final QNames qNames =
			QNames.create(StdCommandType.commandsNamespace, "CommandWithParameter", "КомандаСПараметром");

	public static final Term parameterTypeParam = Term.term("ParameterType", "ТипПараметра");

	private CommandWithParameterSpec() {
	}

	@Override
	public String getUniqueId() {
		return "Std::CommandWithParameter";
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
		// The index is ignored; every index yields the single parameter name.
		return parameterTypeParam;
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(final int index) {
		return IGenericSpec.GenParamKind.IN;
	}

}
