/*
 * Converts command runtime metadata into a UsualCommandValue; the two type tests let the
 * conversion framework choose this converter for matching metadata and model values.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueModelConverter;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IUsualCommandValueRtMetadata;

public final class UsualCommandValueModelFactory
    implements ValueModelConverter<IUsualCommandValueRtMetadata, UsualCommandValue> {

  public boolean isMetadataValue(MetadataValue metadataValue) {
    return metadataValue instanceof IUsualCommandValueRtMetadata;
  }

  public boolean isValueModel(Object value) {
    return value instanceof UsualCommandValue;
  }

  @Override
  public UsualCommandValue convert(IUsualCommandValueRtMetadata metadata, ConversionContext converter) {
    // Each of the six metadata values is converted through the shared context, and the handler
    // method name is copied unchanged. visible is passed before importance to match the
    // constructor's argument order.
    return new UsualCommandValue(converter.convert(metadata.presentation()),
        converter.convert(metadata.image()), converter.convert(metadata.enabled()),
        converter.convert(metadata.visible()), converter.convert(metadata.importance()),
        converter.convert(metadata.connotation()), metadata.handlerMethodName());
  }
}
