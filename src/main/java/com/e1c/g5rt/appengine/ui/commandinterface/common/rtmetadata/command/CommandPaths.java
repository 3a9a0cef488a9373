/*
 * Builds runtime metadata paths for commands below the fixed CommandInterface/Commands root. A
 * command's path adds one child per namespace segment, in order, and then the command's name,
 * while a subsystem path adds only the subsystem name.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.QName;

public final class CommandPaths {

	public static final RtMetadataPath commandsPath = 
			new RtMetadataPath("CommandInterface", "Commands");
	
	public static RtMetadataPath pathForCommand(QName commandName) {
		RtMetadataPath path = commandsPath;
		
		for (String namespaceItem : commandName.getNamespace().asStrings()) {
			path = path.createChildPath(namespaceItem);
		}
		
		return  path.createChildPath(commandName.getName());
	}
	
	public static RtMetadataPath pathForSubsystem(String subsystemName) {
		return commandsPath.createChildPath(subsystemName);
	}
	
	private CommandPaths() {}
}
