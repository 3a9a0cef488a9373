/*
 * Converts fragment runtime metadata into a CommandInterfaceFragmentModel, converting items
 * through the context and passing the command type set as it is. collectTypeSpecs reports the type
 * specs a model depends on: those inside its command types plus whatever the context finds in its
 * converted items.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueModelConverter;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ICommandInterfaceFragmentValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

public final class CommandInterfaceFragmentModelFactory
    implements
      ValueModelConverter<ICommandInterfaceFragmentValueRtMetadata, CommandInterfaceFragmentModel> {

  public boolean isMetadataValue(MetadataValue metadataValue) {
    return metadataValue instanceof ICommandInterfaceFragmentValueRtMetadata;
  }

  public boolean isValueModel(Object value) {
    return value instanceof CommandInterfaceFragmentModel;
  }

  @Override
  public CommandInterfaceFragmentModel convert(ICommandInterfaceFragmentValueRtMetadata metadata,
      ConversionContext converter) {
    return new CommandInterfaceFragmentModel(converter.convert(metadata.items()),
        metadata.commandType());
  }

  public Set<G5TypeSpec> collectTypeSpecs(Object value, RtMetadataSnapshot rtMetaSnapshot,
      ConversionContext converter) {

    // Any other model type is rejected; a null value also fails here, with NullPointerException
    // from getClass rather than this message.
    if (!isValueModel(value)) {
      throw new IllegalArgumentException("Unknown value model type " + value.getClass().getName());
    }

    CommandInterfaceFragmentModel castValue = (CommandInterfaceFragmentModel) value;
    Set<G5TypeSpec> typeSet = IG5Type.getInnerSpecs(castValue.getCommandType());
    // Adds into the set that getInnerSpecs returned, so that set must be mutable for this step to
    // succeed.
    typeSet.addAll(converter.collectTypeSpecs(castValue.getItems(), rtMetaSnapshot));
    return typeSet;
  }
}
