/*
 * Turns runtime metadata for a switchable command into a SwitchableCommandValue by converting its
 * eight state and display properties through the conversion context, while passing the handler
 * name as it is. isMetadataValue and isValueModel test types with instanceof.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueModelConverter;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ISwitchableCommandValueRtMetadata;

public final class SwitchableCommandValueFactory
implements ValueModelConverter<ISwitchableCommandValueRtMetadata, SwitchableCommandValue>
{
	public boolean isMetadataValue(final MetadataValue value)
	{
		return value instanceof ISwitchableCommandValueRtMetadata;
	}

	public boolean isValueModel(final Object value)
	{
		return value instanceof SwitchableCommandValue;
	}

	@Override
	public SwitchableCommandValue convert(final ISwitchableCommandValueRtMetadata metadataValue,
			final ConversionContext context)
	{
		// handlerMethodName is the only argument not passed through context.convert, because the
		// model stores it as a String.
		return new SwitchableCommandValue(
				context.convert(metadataValue.activePresentation()),
				context.convert(metadataValue.activeImage()),
				context.convert(metadataValue.inactivePresentation()),
				context.convert(metadataValue.inactiveImage()),
				context.convert(metadataValue.enabled()),
				context.convert(metadataValue.visible()),
				context.convert(metadataValue.importance()),
				context.convert(metadataValue.connotation()),
				metadataValue.handlerMethodName());
	}

}
