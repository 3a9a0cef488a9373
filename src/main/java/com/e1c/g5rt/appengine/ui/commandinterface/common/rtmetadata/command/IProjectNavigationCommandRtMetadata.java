/*
 * Extends the project command metadata with navigation details under the name
 * CfgNavigationCommand: a plain string presentation, an image as MetadataValue, the form type as a
 * single type and a boolean flag for reusing the form.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.types.IG5Type;

@RtMetadataType(name = "CfgNavigationCommand")
public interface IProjectNavigationCommandRtMetadata extends IProjectCommandRtMetadata {
	@RtMetadataField
	String presentation();

	@RtMetadataField
	MetadataValue image();

	@RtMetadataField
	IG5Type formType();

	@RtMetadataField
	boolean reuseForm();
}
