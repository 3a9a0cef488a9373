/*
 * Defines the abstract root of the command types and owns the commands namespace, which every
 * other command type here uses for its qualified names.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

public final class StdCommandType extends G5SimpleType {

	/**
	 * Must stay above qNames: static fields initialize in textual order, so if moved below it this
	 * would still be null when qNames reads it.
	 */
	public static final NamespaceTerm commandsNamespace = StdInterfaceNs.STD_INTERFACE.createInner("Commands", "Команды");

	public static final StdCommandType instance = new StdCommandType();

	public static final QNames qNames = QNames.create(commandsNamespace, "Command", "Команда");

	private StdCommandType() {
	}

	@Override
	public String getUniqueId() {
		return "Std::Command";
	}

	@Override
	public QNames getQNames() {
		return qNames;
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

}
