/*
 * Declares the runtime metadata shape of a fragment value, namely its items and its command type
 * set, and derives the value type from that command type.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

@RtMetadataType(name = "Fragment")
public interface ICommandInterfaceFragmentValueRtMetadata
	extends MetadataValue.ValueTypeProvider, IRtMetadata
{
	@RtMetadataField
	MetadataValue items();

	@RtMetadataField
	G5TypeSet commandType();

	/**
	 * Specializes the shared CommandInterfaceFragmentSpec instance with commandType and returns
	 * the result as a type set.
	 */
	default Set<IG5Type> getValueType() {
		return CommandInterfaceFragmentSpec.instance.specialize(commandType()).asTypeSet();
	}

}
