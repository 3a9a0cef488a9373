/*
 * Describes runtime metadata for a switchable command under the name SwitchableCommand. It keeps
 * separate presentation and image values for the active and inactive states, plus shared state
 * properties, all as MetadataValue, and holds the handler method name as a plain string.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.SwitchableCommandType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

@RtMetadataType(name = "SwitchableCommand")
public interface ISwitchableCommandValueRtMetadata extends MetadataValue.ValueTypeProvider, IRtMetadata {
	@RtMetadataField
	MetadataValue activePresentation();

	@RtMetadataField
	MetadataValue activeImage();

	@RtMetadataField
	MetadataValue inactivePresentation();

	@RtMetadataField
	MetadataValue inactiveImage();

	@RtMetadataField
	MetadataValue enabled();

	@RtMetadataField
	MetadataValue importance();

	@RtMetadataField
	MetadataValue visible();

	@RtMetadataField
	MetadataValue connotation();

	@RtMetadataField
	String handlerMethodName();

	@Override
	default Set<IG5Type> getValueType()
	{
		// The value type is fixed: each switchable command reports the type set of the shared
		// SwitchableCommandType instance, whatever its fields hold.
		return SwitchableCommandType.instance.asTypeSet();
	}
}
