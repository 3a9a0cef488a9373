/*
 * Turns runtime metadata for a command with a component value into a ComponentCommandValue, and
 * reports the type specs that such a value refers to. isMetadataValue and isValueModel decide by
 * instanceof which inputs this converter handles.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueModelConverter;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ICommandWithComponentValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

public final class ComponentCommandValueFactory
implements ValueModelConverter<ICommandWithComponentValueRtMetadata, ComponentCommandValue>
{
	public boolean isMetadataValue(final MetadataValue value)
	{
		return value instanceof ICommandWithComponentValueRtMetadata;
	}

	public boolean isValueModel(final Object value)
	{
		return value instanceof ComponentCommandValue;
	}

	@Override
	public ComponentCommandValue convert(final ICommandWithComponentValueRtMetadata metadataValue,
			final ConversionContext context)
	{
		// The display and state values go through context.convert, but componentType and
		// handlerMethodName are passed through unchanged, so the model keeps the raw IG5Type set
		// and the name string.
		return new ComponentCommandValue(
				context.convert(metadataValue.presentation()),
				context.convert(metadataValue.image()),
				metadataValue.componentType(),
				context.convert(metadataValue.component()),
				context.convert(metadataValue.enabled()),
				context.convert(metadataValue.visible()),
				context.convert(metadataValue.importance()),
				context.convert(metadataValue.connotation()),
				metadataValue.handlerMethodName());
	}


	/**
	 * Only the component type set contributes specs, and IG5Type.getInnerSpecs derives them from
	 * it; the snapshot and the context play no part in the result.
	 */
	public Set<G5TypeSpec> collectTypeSpecs(final Object value, final RtMetadataSnapshot rootSnapshot,
			final ConversionContext context)
	{
		// A null value fails the instanceof check, and building the message then throws
		// NullPointerException instead of IllegalArgumentException.
		if (!isValueModel(value))
		{
			throw new IllegalArgumentException("Unknown value model type " + value.getClass().getName());
		}
		final ComponentCommandValue componentValue = (ComponentCommandValue) value;
		return IG5Type.getInnerSpecs(componentValue.getComponentType());
	}
}
