/*
 * Describes runtime metadata for a navigation command under the name NavigationCommand.
 * Presentation, image, form type, form reuse and state properties are all held as MetadataValue.
 * As a value-type provider it reports a type set that does not depend on any field.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

@RtMetadataType(name = "NavigationCommand")
public interface INavigationCommandValueRtMetadata extends MetadataValue.ValueTypeProvider, IRtMetadata {
	@RtMetadataField
	MetadataValue presentation();

	@RtMetadataField
	MetadataValue image();

	@RtMetadataField
	MetadataValue formType();

	@RtMetadataField
	MetadataValue reuseForm();

	@RtMetadataField
	MetadataValue enabled();

	@RtMetadataField
	MetadataValue importance();

	@RtMetadataField
	MetadataValue visible();

	@RtMetadataField
	MetadataValue connotation();

	@Override
	default Set<IG5Type> getValueType()
	{
		// Every navigation command reports the same type set, taken from the shared
		// NavigationCommandType instance.
		return NavigationCommandType.instance.asTypeSet();
	}
}
