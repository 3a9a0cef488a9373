/*
 * Declares the runtime metadata of a usual command type, which holds only its name. It also builds
 * the type's path from the subsystem path of the QName namespace, a "UsualCommands" child and then
 * the local name.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.UiRtMetadataPaths;
import com.e1c.g5rt.types.utils.QName;

@RtMetadataType(name = "ICfgUsualCommandTypeInfo")
public interface IProjectUsualCommandTypeInfo extends IRtMetadata {
	@RtMetadataField
	public String name();
	
	// Common helpers
	
	public static RtMetadataPath pathForCommandType(final QName commandTypeName) {
		// For namespace N and name C, the result is subsystemPath(N) / UsualCommands / C.
		return pathForSubsystem(commandTypeName.getNamespace().asString()).createChildPath(commandTypeName.getName());
	}
	
	public static RtMetadataPath pathForSubsystem(final String subsystem) {
		return UiRtMetadataPaths.subsystemPath(subsystem).createChildPath("UsualCommands");
	}
}
