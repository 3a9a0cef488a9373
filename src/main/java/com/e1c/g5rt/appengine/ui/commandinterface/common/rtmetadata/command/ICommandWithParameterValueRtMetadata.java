/*
 * Describes the runtime metadata of a command that takes a parameter, registered under the name
 * CommandWithParameter. Display and state properties are held as MetadataValue, while the handler
 * method name and the parameter type are plain values. The parameter type also determines the
 * value type that getValueType reports.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

@RtMetadataType(name = "CommandWithParameter")
public interface ICommandWithParameterValueRtMetadata extends MetadataValue.ValueTypeProvider, IRtMetadata {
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

	@RtMetadataField
	G5TypeSet parameterType();

	@Override
	default Set<IG5Type> getValueType()
	{
		// The value type depends on parameterType(): the shared spec instance is specialized with
		// it and the result is converted to a type set.
		return CommandWithParameterSpec.instance.specialize(parameterType()).asTypeSet();
	}
}
