/*
 * Extends the project command metadata for a command that switches between states, named
 * CfgSwitchableCommand, with a presentation string and an image for each of the active and
 * inactive states.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;

@RtMetadataType(name = "CfgSwitchableCommand")
public interface IProjectSwitchableCommandRtMetadata extends IProjectCommandRtMetadata {
	@RtMetadataField
	String activePresentation();

	@RtMetadataField
	MetadataValue activeImage();

	@RtMetadataField
	String inactivePresentation();

	@RtMetadataField
	MetadataValue inactiveImage();

	/**
	 * Unlike the other fields here this may be null, so callers must check it before using the
	 * handler name.
	 */
	@Nullable
	@RtMetadataField
	String onSwitchHandler();
}
