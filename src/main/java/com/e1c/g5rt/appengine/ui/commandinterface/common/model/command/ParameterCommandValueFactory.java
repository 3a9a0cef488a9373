/*
 * Converts runtime metadata for a command with a parameter into a ParameterCommandValue, and
 * collects the type specs named by its parameter type set. The instanceof checks in
 * isMetadataValue and isValueModel decide which inputs this converter accepts.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueModelConverter;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ICommandWithParameterValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

public final class ParameterCommandValueFactory
implements ValueModelConverter<ICommandWithParameterValueRtMetadata, ParameterCommandValue>
{
	public boolean isMetadataValue(final MetadataValue value)
	{
		return value instanceof ICommandWithParameterValueRtMetadata;
	}

	public boolean isValueModel(final Object value)
	{
		return value instanceof ParameterCommandValue;
	}

	@Override
	public ParameterCommandValue convert(final ICommandWithParameterValueRtMetadata metadataValue,
			final ConversionContext context)
	{
		// parameterType and handlerMethodName skip context.convert, so the model keeps the IG5Type
		// set and the method name exactly as the metadata returns them.
		return new ParameterCommandValue(
				context.convert(metadataValue.presentation()),
				context.convert(metadataValue.image()),
				metadataValue.parameterType(),
				context.convert(metadataValue.enabled()),
				context.convert(metadataValue.visible()),
				context.convert(metadataValue.importance()),
				context.convert(metadataValue.connotation()),
				metadataValue.handlerMethodName());
	}


	/**
	 * Only the parameter type set is used, and IG5Type.getInnerSpecs turns it into the specs;
	 * rootSnapshot and context do not affect the result.
	 */
	public Set<G5TypeSpec> collectTypeSpecs(final Object value, final RtMetadataSnapshot rootSnapshot,
			final ConversionContext context)
	{
		// Passing null makes the instanceof test false, and the later getClass call then throws
		// NullPointerException rather than the IllegalArgumentException.
		if (!isValueModel(value))
		{
			throw new IllegalArgumentException("Unknown value model type " + value.getClass().getName());
		}
		final ParameterCommandValue parameterValue = (ParameterCommandValue) value;
		return IG5Type.getInnerSpecs(parameterValue.getParameterType());
	}
}
