package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MarkupObject;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MarkupProperty;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

/**
 * Runtime metadata of a command interface group value.
 */
@MarkupObject(name = "GroupCommand")
public interface ICommandInterfaceGroupValueRtMetadata
    extends
      MetadataValue.Typed,
      IRtMetadata {

  /**
   * Group presentation.
   */
  @MarkupProperty
  MetadataValue presentation();

  /**
   * Group image.
   */
  @MarkupProperty
  MetadataValue image();

  /**
   * Group items
   */
  @MarkupProperty
  MetadataValue items();

  /**
   * Group command type.
   */
  @MarkupProperty
  G5TypeSet commandType();

  /**
   * Group enabled conditions.
   */
  @MarkupProperty
  MetadataValue enabled();

  /**
   * Group importance condition.
   */
  @MarkupProperty
  MetadataValue importance();

  /**
   * Group visible condition.
   */
  @MarkupProperty
  MetadataValue visible();

  /**
   * The value type is the command interface group spec specialized by commandType(), returned as a
   * type set. It relies on commandType being non-null, which the builder's build() enforces.
   */
  default Set<IG5Type> getValueType() {
    return CommandInterfaceGroupSpec.instance.specialize(this.commandType()).asTypeSet();
  }
}
