package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Direct child of the abstract base command type. The navigation command type and the component
 * command spec both take it as their base.
 */
public final class UsualCommandType extends G5SimpleType {

	public static final UsualCommandType instance = new UsualCommandType();

	public static final QNames qNames =
			QNames.create(StdCommandType.commandsNamespace, "UsualCommand", "ОбычнаяКоманда");

	private UsualCommandType() {
	}

	@Override
	public String getUniqueId() {
		return "Std::UsualCommand";
	}

	@Override
	public QNames getQNames() {
		return qNames;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return StdCommandType.instance.asTypeSet();
	}

}
