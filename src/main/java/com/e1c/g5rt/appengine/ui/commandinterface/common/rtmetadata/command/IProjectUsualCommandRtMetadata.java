/*
 * Extends the project command metadata for an ordinary command, named CfgUsualCommand, with a
 * string presentation, an image as MetadataValue and the name of the handler method.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;

@RtMetadataType(name = "CfgUsualCommand")
public interface IProjectUsualCommandRtMetadata extends IProjectCommandRtMetadata {
	@RtMetadataField
	String presentation();

	@RtMetadataField
	MetadataValue image();

	@RtMetadataField
	String handlerMethodName();
}
