/*
 * Declares the switchable command type, whose only base type is the abstract base command type.
 * That makes it a sibling of the usual command type rather than a subtype of it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SwitchableCommandType extends G5SimpleType {

	public static final SwitchableCommandType instance = new SwitchableCommandType();

	public static final QNames qNames =
			QNames.create(StdCommandType.commandsNamespace, "SwitchableCommand", "ПереключаемаяКоманда");

	private SwitchableCommandType() {
	}

	@Override
	public String getUniqueId() {
		return "Std::SwitchableCommand";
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
