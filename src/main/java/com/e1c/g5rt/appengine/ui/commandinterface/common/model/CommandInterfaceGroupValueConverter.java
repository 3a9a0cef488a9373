/*
 * Converts group runtime metadata into CommandInterfaceGroupValue and reports the type specs that
 * the value needs. convert feeds the metadata fields through the conversion context.
 * collectTypeSpecs accepts only a group value and asks the context for the type specs of its
 * items. isMetadataValue and isValueModel tell the converter framework which inputs this converter
 * handles.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueModelConverter;
import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.ICommandInterfaceGroupValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Set;

/**
 * Конвертер значения группы командного интерфейса.
 * 
 */
public final class CommandInterfaceGroupValueConverter
  implements ValueModelConverter <ICommandInterfaceGroupValueRtMetadata, CommandInterfaceGroupValue> {

  /**
   * Every field except commandType goes through convert. The command type set is passed on as
   * returned, without conversion.
   */
  @Override
  public CommandInterfaceGroupValue convert(ICommandInterfaceGroupValueRtMetadata rtMetadataValue,
      ValueModelConverter.ConversionContext convCtx) {
    return new CommandInterfaceGroupValue(convCtx.convert(rtMetadataValue.presentation()),
        convCtx.convert(rtMetadataValue.image()),
        convCtx.convert(rtMetadataValue.enabled()),
        convCtx.convert(rtMetadataValue.importance()),
        convCtx.convert(rtMetadataValue.visible()),
        convCtx.convert(rtMetadataValue.items()),
        rtMetadataValue.commandType()
        );
  }

  @Override
  public Set<G5TypeSpec> collectTypeSpecs(Object uiModel, RtMetadataSnapshot rtSnapshot,
      ValueModelConverter.ConversionContext convCtx) {
    // Any other model raises IllegalArgumentException; a null uiModel fails isValueModel and then
    // throws NullPointerException on getClass().
    if (!isValueModel(uiModel)) {
      throw new IllegalArgumentException("Unknown value model type " + uiModel.getClass().getName());
    }
    CommandInterfaceGroupValue groupModel = (CommandInterfaceGroupValue) uiModel;
    // Only items is walked, so presentation, image, enabled, importance, visible and commandTypes
    // add no type specs here.
    return convCtx.collectTypeSpecs(groupModel.getItems(), rtSnapshot);
  }

  @Override
  public boolean isMetadataValue(MetadataValue metadataModel) {
    // Pairs this converter with group metadata; isValueModel pairs it with
    // CommandInterfaceGroupValue.
    return metadataModel instanceof ICommandInterfaceGroupValueRtMetadata;
  }

  @Override
  public boolean isValueModel(Object uiModel) {
    return uiModel instanceof CommandInterfaceGroupValue;
  }

}
