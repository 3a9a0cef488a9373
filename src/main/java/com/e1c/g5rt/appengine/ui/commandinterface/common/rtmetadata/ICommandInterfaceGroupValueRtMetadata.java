/*
 * Declares the seven runtime metadata fields of a command interface group, registered under the
 * metadata type name "GroupCommand". CommandInterfaceGroupValueRtMetadataBuilder implements this
 * interface, and its setFieldValue uses these same field names.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

/**
 * Runtime metadata of a command interface group value.
 */
@RtMetadataType(name = "GroupCommand")
public interface ICommandInterfaceGroupValueRtMetadata
    extends
      MetadataValue.ValueTypeProvider,
      IRtMetadata {

  /**
   * Group presentation.
   */
  @RtMetadataField
  MetadataValue presentation();

  /**
   * Group image.
   */
  @RtMetadataField
  MetadataValue image();

  /**
   * Group items
   */
  @RtMetadataField
  MetadataValue items();

  /**
   * Group command type.
   */
  @RtMetadataField
  G5TypeSet commandType();

  /**
   * Group enabled conditions.
   */
  @RtMetadataField
  MetadataValue enabled();

  /**
   * Group importance condition.
   */
  @RtMetadataField
  MetadataValue importance();

  /**
   * Group visible condition.
   */
  @RtMetadataField
  MetadataValue visible();

  /**
   * Specializes the shared CommandInterfaceGroupSpec instance with this group's command types and
   * returns the result as a type set, so the reported value type depends on commandType.
   */
  default Set<IG5Type> getValueType() {
    return CommandInterfaceGroupSpec.instance.specialize(this.commandType()).asTypeSet();
  }
}
