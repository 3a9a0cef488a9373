/*
 * Describes the command importance enumeration to the type system. It gives a qualified name in
 * the commands namespace and a fixed unique id. Its item list is fetched from
 * CommandImportance.cachedValues on each getItems call rather than stored here.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

public class CommandImportanceEnumType extends G5EnumType {

	public static final QNames qNames = QNames.create(StdCommandType.commandsNamespace, "CommandImportance", "ВажностьКоманды");

	public static final CommandImportanceEnumType instance = new CommandImportanceEnumType();

	@Override
	public QNames getQNames() {
		return qNames;
	}

	@Override
	public String getUniqueId() {
		return "Std::CommandImportance";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return CommandImportance.cachedValues();
	}
}
