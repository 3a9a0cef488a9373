/*
 * Describes the common runtime metadata of a project-level command, named CfgCommand. It holds the
 * qualified name, the type, inclusion in the auto interface, whether the command has a module, and
 * state held as plain booleans and typed values rather than MetadataValue. The navigation,
 * switchable and usual project command interfaces extend it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadataType(name = "CfgCommand")
public interface IProjectCommandRtMetadata extends IRtMetadata {
	@RtMetadataField
	QNames commandName();

	@RtMetadataField
	IG5Type commandType();

	@RtMetadataField
	boolean includeInAutoInterface();

	@RtMetadataField
	boolean hasModule();

	@RtMetadataField
	boolean enabled();

	@RtMetadataField
	CommandImportance importance();

	@RtMetadataField
	boolean visible();

	@RtMetadataField
	Connotation connotation();
}
