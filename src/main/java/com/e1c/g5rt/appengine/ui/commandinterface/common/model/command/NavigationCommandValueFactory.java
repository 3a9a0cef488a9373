/*
 * Builds a NavigationCommandValue from navigation command runtime metadata by converting each of
 * its eight properties through the conversion context. isMetadataValue and isValueModel recognise
 * the handled types by instanceof.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueModelConverter;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.INavigationCommandValueRtMetadata;

public final class NavigationCommandValueFactory
implements ValueModelConverter<INavigationCommandValueRtMetadata, NavigationCommandValue>
{
	public boolean isMetadataValue(final MetadataValue value)
	{
		return value instanceof INavigationCommandValueRtMetadata;
	}

	public boolean isValueModel(final Object value)
	{
		return value instanceof NavigationCommandValue;
	}

	@Override
	public NavigationCommandValue convert(final INavigationCommandValueRtMetadata metadataValue,
			final ConversionContext context)
	{
		// All eight properties pass through context.convert, formType included; if the result is
		// an IG5Type, the NavigationCommandValue constructor then stores its English signature
		// instead.
		return new NavigationCommandValue(
				context.convert(metadataValue.presentation()),
				context.convert(metadataValue.image()),
				context.convert(metadataValue.formType()),
				context.convert(metadataValue.reuseForm()),
				context.convert(metadataValue.enabled()),
				context.convert(metadataValue.visible()),
				context.convert(metadataValue.importance()),
				context.convert(metadataValue.connotation()));
	}

}
