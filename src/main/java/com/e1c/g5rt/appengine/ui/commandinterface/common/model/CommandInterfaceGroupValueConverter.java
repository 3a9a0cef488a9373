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
   * Every field except commandType goes through convertValue. The command type set is passed on as
   * returned, without conversion.
   */
  @Override
  public CommandInterfaceGroupValue toValueModel(ICommandInterfaceGroupValueRtMetadata rtMetadataValue,
      ValueModelConverter.ConversionContext convCtx) {
    return new CommandInterfaceGroupValue(convCtx.convertValue(rtMetadataValue.presentation()),
        convCtx.convertValue(rtMetadataValue.image()),
        convCtx.convertValue(rtMetadataValue.enabled()),
        convCtx.convertValue(rtMetadataValue.importance()),
        convCtx.convertValue(rtMetadataValue.visible()),
        convCtx.convertValue(rtMetadataValue.items()),
        rtMetadataValue.commandType()
        );
  }

  @Override
  public Set<G5TypeSpec> collectTypeSpecs(Object uiModel, RtMetadataSnapshot rtSnapshot,
      ValueModelConverter.ConversionContext convCtx) {
    // Rejects models of any other class with IllegalArgumentException naming that class.
    if (!supportsValue(uiModel)) {
      throw new IllegalArgumentException("Unknown value model type " + uiModel.getClass().getName());
    }
    CommandInterfaceGroupValue groupModel = (CommandInterfaceGroupValue) uiModel;
    // Type specs come only from items; presentation, image, enabled, importance, visible and
    // command types add none.
    return convCtx.collectValueTypeSpecs(groupModel.getItems(), rtSnapshot);
  }

  @Override
  public boolean supportsMetadata(MetadataValue metadataModel) {
    // Pairs this converter with group metadata; supportsValue pairs it with
    // CommandInterfaceGroupValue.
    return metadataModel instanceof ICommandInterfaceGroupValueRtMetadata;
  }

  @Override
  public boolean supportsValue(Object uiModel) {
    return uiModel instanceof CommandInterfaceGroupValue;
  }

}
