/*
 * Describes runtime metadata for an ordinary command under the name UsualCommand. Presentation,
 * image and state properties are held as MetadataValue, and the handler method name is a plain
 * string.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

@RtMetadataType(name = "UsualCommand")
public interface IUsualCommandValueRtMetadata extends MetadataValue.ValueTypeProvider, IRtMetadata {
	@RtMetadataField
	MetadataValue presentation();

	@RtMetadataField
	MetadataValue image();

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
		// Reports the same fixed type set, from the shared UsualCommandType instance, for every
		// usual command whatever its field values.
		return UsualCommandType.instance.asTypeSet();
	}
}
