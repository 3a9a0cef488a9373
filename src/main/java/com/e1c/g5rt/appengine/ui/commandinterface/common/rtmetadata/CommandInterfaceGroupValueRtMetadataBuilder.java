/*
 * Mutable builder that is also the runtime metadata object for a command interface group. Setters
 * fill seven fields; build checks that none of them is null, then locks the instance and returns
 * it as ICommandInterfaceGroupValueRtMetadata. Fields can be set through the typed setters or by
 * name through setFieldValue, and create can copy every field from an existing instance. equals,
 * contentEquals, hashCode and computeHash each call build first, so each of them either locks the
 * builder or throws while a field is still unset.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * Builder of the command interface group value runtime metadata; locks itself once built.
 */
public final class CommandInterfaceGroupValueRtMetadataBuilder
    implements IRtMetadataBuilder, IRtMetadataFieldSetter,
    ICommandInterfaceGroupValueRtMetadata {

  /**
   * Group presentation.
   */
  private MetadataValue presentation;

  /**
   * Group image.
   */
  private MetadataValue image;

  /**
   * Group items
   */
  private MetadataValue items;

  /**
   * Group command type.
   */
  private G5TypeSet commandType;

  /**
   * Group enabled conditions.
   */
  private MetadataValue enabled;

  /**
   * Group importance condition.
   */
  private MetadataValue importance;

  /**
   * Group visible condition.
   */
  private MetadataValue visible;

  /**
   * Set by a successful build. Once it is true, every setter and setFieldValue throws
   * RtMetadataLockedException, while build keeps returning this without checking again.
   */
  private boolean _locked = false;

  /**
   * Private, so instances come from the two create factories.
   */
  private CommandInterfaceGroupValueRtMetadataBuilder() {
  }

  /**
   * Group presentation.
   */
  public CommandInterfaceGroupValueRtMetadataBuilder setPresentation(
      MetadataValue presentation) {
    // The lock is checked before the assignment, so a locked instance is never changed; the same
    // guard comes first in every other setter.
    checkNotLocked();
    this.presentation = presentation;
    return this;
  }

  @Override

  public MetadataValue presentation() {
    return this.presentation;
  }

  /**
   * Group image.
   */
  public CommandInterfaceGroupValueRtMetadataBuilder setImage(
      MetadataValue image) {
    checkNotLocked();
    this.image = image;
    return this;
  }

  @Override

  public MetadataValue image() {
    return this.image;
  }

  /**
   * Group items
   */
  public CommandInterfaceGroupValueRtMetadataBuilder setItems(
      MetadataValue items) {
    checkNotLocked();
    this.items = items;
    return this;
  }

  @Override

  public MetadataValue items() {
    return this.items;
  }

  /**
   * Group command type.
   */
  public CommandInterfaceGroupValueRtMetadataBuilder setCommandType(
      G5TypeSet commandType) {
    checkNotLocked();
    this.commandType = commandType;
    return this;
  }

  @Override

  public G5TypeSet commandType() {
    return this.commandType;
  }

  /**
   * Group enabled conditions.
   */
  public CommandInterfaceGroupValueRtMetadataBuilder setEnabled(
      MetadataValue enabled) {
    checkNotLocked();
    this.enabled = enabled;
    return this;
  }

  @Override

  public MetadataValue enabled() {
    return this.enabled;
  }

  /**
   * Group importance condition.
   */
  public CommandInterfaceGroupValueRtMetadataBuilder setImportance(
      MetadataValue importance) {
    checkNotLocked();
    this.importance = importance;
    return this;
  }

  @Override

  public MetadataValue importance() {
    return this.importance;
  }

  /**
   * Group visible condition.
   */
  public CommandInterfaceGroupValueRtMetadataBuilder setVisible(
      MetadataValue visible) {
    checkNotLocked();
    this.visible = visible;
    return this;
  }

  @Override

  public MetadataValue visible() {
    return this.visible;
  }

  /**
   * Returns an empty, unlocked builder; every field stays null until it is set, so build fails
   * until all seven fields are supplied.
   */
  public static CommandInterfaceGroupValueRtMetadataBuilder create() {
    return new CommandInterfaceGroupValueRtMetadataBuilder();
  }

  /**
   * Assigns fields directly, without checkNotLocked or build, so the copy is unlocked and editable
   * even when the source was already built. A null field in the source only surfaces when the copy
   * is built.
   */
  public static CommandInterfaceGroupValueRtMetadataBuilder create(
      ICommandInterfaceGroupValueRtMetadata object) {
    final CommandInterfaceGroupValueRtMetadataBuilder result = create();
    result.presentation = object.presentation();
    result.image = object.image();
    result.items = object.items();
    result.commandType = object.commandType();
    result.enabled = object.enabled();
    result.importance = object.importance();
    result.visible = object.visible();
    return result;
  }

  public void rewrapCollections() {
  }

  /**
   * Repeat calls are harmless: a locked instance returns at once. Otherwise the fields are checked
   * in declaration order, and the first null one is named in
   * RtMetadataFieldNotInitializedException. For example, with only presentation and image set, the
   * exception names items. The lock is set only after all seven checks pass, so a failed build
   * leaves the builder editable.
   */
  public ICommandInterfaceGroupValueRtMetadata build() {
    if (_locked) {
      return this;
    }
    if (presentation == null) {
      throw new RtMetadataFieldNotInitializedException("presentation");
    }
    if (image == null) {
      throw new RtMetadataFieldNotInitializedException("image");
    }
    if (items == null) {
      throw new RtMetadataFieldNotInitializedException("items");
    }
    if (commandType == null) {
      throw new RtMetadataFieldNotInitializedException("commandType");
    }
    if (enabled == null) {
      throw new RtMetadataFieldNotInitializedException("enabled");
    }
    if (importance == null) {
      throw new RtMetadataFieldNotInitializedException("importance");
    }
    if (visible == null) {
      throw new RtMetadataFieldNotInitializedException("visible");
    }
    _locked = true;
    return this;
  }

  private void checkNotLocked() {
    if (_locked) {
      throw new RtMetadataLockedException();
    }
  }

  /**
   * Field names must match the metadata field names exactly, and an unknown name throws
   * IllegalArgumentException. A value of the wrong type throws ClassCastException. Null is
   * accepted here and only rejected later by build().
   */
  public void setFieldValue(String fieldName, Object newValue) {
    // The lock is checked before the name lookup, so a locked builder throws
    // RtMetadataLockedException even for an unknown field name.
    checkNotLocked();
    if (fieldName.equals("presentation")) {
      this.presentation = (MetadataValue) newValue;
    } else if (fieldName.equals("image")) {
      this.image = (MetadataValue) newValue;
    } else if (fieldName.equals("items")) {
      this.items = (MetadataValue) newValue;
    } else if (fieldName.equals("commandType")) {
      this.commandType = (G5TypeSet) newValue;
    } else if (fieldName.equals("enabled")) {
      this.enabled = (MetadataValue) newValue;
    } else if (fieldName.equals("importance")) {
      this.importance = (MetadataValue) newValue;
    } else if (fieldName.equals("visible")) {
      this.visible = (MetadataValue) newValue;
    } else {
      throw new IllegalArgumentException("Unknown field: " + fieldName);
    }
  }

  /**
   * Calls build first, so comparing an incomplete builder throws, and comparing a complete one
   * locks it. Any ICommandInterfaceGroupValueRtMetadata implementation can compare equal, because
   * the other side is read only through its accessors. After build, this side's fields are
   * non-null, so only the equals calls on the fields decide the result.
   */
  @Override
  public boolean equals(Object obj) {
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof ICommandInterfaceGroupValueRtMetadata)) {
      return false;
    }
    ICommandInterfaceGroupValueRtMetadata other = (ICommandInterfaceGroupValueRtMetadata) obj;
    if (this.presentation() == null) {
      if (other.presentation() != null) {
        return false;
      }
    } else if (!this.presentation.equals(other.presentation())) {
      return false;
    }
    if (this.image() == null) {
      if (other.image() != null) {
        return false;
      }
    } else if (!this.image.equals(other.image())) {
      return false;
    }
    if (this.items() == null) {
      if (other.items() != null) {
        return false;
      }
    } else if (!this.items.equals(other.items())) {
      return false;
    }
    if (this.commandType() == null) {
      if (other.commandType() != null) {
        return false;
      }
    } else if (!this.commandType.equals(other.commandType())) {
      return false;
    }
    if (this.enabled() == null) {
      if (other.enabled() != null) {
        return false;
      }
    } else if (!this.enabled.equals(other.enabled())) {
      return false;
    }
    if (this.importance() == null) {
      if (other.importance() != null) {
        return false;
      }
    } else if (!this.importance.equals(other.importance())) {
      return false;
    }
    if (this.visible() == null) {
      if (other.visible() != null) {
        return false;
      }
    } else if (!this.visible.equals(other.visible())) {
      return false;
    }
    return true;
  }

  /**
   * Performs the same field-by-field comparison as equals, and likewise builds and locks this
   * instance before comparing.
   */
  public boolean contentEquals(Object obj) {
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof ICommandInterfaceGroupValueRtMetadata)) {
      return false;
    }
    ICommandInterfaceGroupValueRtMetadata other = (ICommandInterfaceGroupValueRtMetadata) obj;
    if (this.presentation() == null) {
      if (other.presentation() != null) {
        return false;
      }
    } else if (!this.presentation.equals(other.presentation())) {
      return false;
    }
    if (this.image() == null) {
      if (other.image() != null) {
        return false;
      }
    } else if (!this.image.equals(other.image())) {
      return false;
    }
    if (this.items() == null) {
      if (other.items() != null) {
        return false;
      }
    } else if (!this.items.equals(other.items())) {
      return false;
    }
    if (this.commandType() == null) {
      if (other.commandType() != null) {
        return false;
      }
    } else if (!this.commandType.equals(other.commandType())) {
      return false;
    }
    if (this.enabled() == null) {
      if (other.enabled() != null) {
        return false;
      }
    } else if (!this.enabled.equals(other.enabled())) {
      return false;
    }
    if (this.importance() == null) {
      if (other.importance() != null) {
        return false;
      }
    } else if (!this.importance.equals(other.importance())) {
      return false;
    }
    if (this.visible() == null) {
      if (other.visible() != null) {
        return false;
      }
    } else if (!this.visible.equals(other.visible())) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 58 and folds in each non-null field in declaration order as 31 * result + field
   * hash; a null field is skipped rather than counted as zero. Example: if the first two field
   * hashes are 1 and 2, the result goes 58, 1799, 55771, and int overflow wraps silently. Because
   * build runs first, a builder used as a hash key is locked from then on, which keeps its hash
   * stable.
   */
  @Override
  public int hashCode() {
    build();
    int result = 58;
    if (this.presentation != null) {
      result = 31 * result + this.presentation.hashCode();
    }
    if (this.image != null) {
      result = 31 * result + this.image.hashCode();
    }
    if (this.items != null) {
      result = 31 * result + this.items.hashCode();
    }
    if (this.commandType != null) {
      result = 31 * result + this.commandType.hashCode();
    }
    if (this.enabled != null) {
      result = 31 * result + this.enabled.hashCode();
    }
    if (this.importance != null) {
      result = 31 * result + this.importance.hashCode();
    }
    if (this.visible != null) {
      result = 31 * result + this.visible.hashCode();
    }
    return result;
  }

  /**
   * Gives the same value as hashCode, computed the same way, and also builds and locks first.
   */
  public int computeHash() {
    build();
    int result = 58;
    if (this.presentation != null) {
      result = 31 * result + this.presentation.hashCode();
    }
    if (this.image != null) {
      result = 31 * result + this.image.hashCode();
    }
    if (this.items != null) {
      result = 31 * result + this.items.hashCode();
    }
    if (this.commandType != null) {
      result = 31 * result + this.commandType.hashCode();
    }
    if (this.enabled != null) {
      result = 31 * result + this.enabled.hashCode();
    }
    if (this.importance != null) {
      result = 31 * result + this.importance.hashCode();
    }
    if (this.visible != null) {
      result = 31 * result + this.visible.hashCode();
    }
    return result;
  }

  /**
   * Validates and locks through build, and returns this same instance typed as IRtMetadata.
   */
  public IRtMetadata toRtMetadata() {
    return build();
  }
}
