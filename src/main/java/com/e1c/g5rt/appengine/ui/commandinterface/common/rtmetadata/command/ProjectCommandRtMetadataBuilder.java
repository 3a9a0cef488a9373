package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

/**
 * Rt metadata builder. Builder is not thread-safe.
 */
public final class ProjectCommandRtMetadataBuilder
  implements com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter, com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata
{

  /**
   * Create instance.
   *
   * @return Builder representing instance.
   */
  public static com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder create()
  {
    // Returns a fresh, unlocked builder. All reference fields start null and all booleans false,
    // so build() fails until the four required fields are set.
    return new com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder();
  }

  /**
   * Creates builder from rt metadata object.
   *
   * @param clonee Rt metadata object.
   * @return Builder based on rt metadata object.
   */
  public static com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder create(
    com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata clonee
  )
  {
    // The copy starts unlocked even when the source is a locked builder. It can be changed and
    // must be built again before use.
    com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder result = com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder.create();
    // Fields are assigned directly, bypassing the setters. Object references are shared with the
    // source, not copied.
    result.commandName = clonee.commandName();
    result.commandType = clonee.commandType();
    result.includeInAutoInterface = clonee.includeInAutoInterface();
    result.hasModule = clonee.hasModule();
    result.enabled = clonee.enabled();
    result.importance = clonee.importance();
    result.visible = clonee.visible();
    result.connotation = clonee.connotation();
    return result;
  }

  /**
   * Private so that instances are obtained only through the two create methods.
   */
  private ProjectCommandRtMetadataBuilder()
  {
  }

  /* Fields */

  /**
   * Name of the command.
   */
  private com.e1c.g5rt.types.utils.QNames commandName;

  /**
   * Type of the command.
   */
  private com.e1c.g5rt.types.IG5Type commandType;

  /**
   * Indicates that this command should be included in the auto interface.
   */
  private boolean includeInAutoInterface;

  /**
   * Indicates that this command has a module.
   */
  private boolean hasModule;

  /**
   * Enables or disables command.
   */
  private boolean enabled;

  /**
   * Importance of the command.
   */
  private com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance importance;

  /**
   * Indicates that a command should be visible.
   */
  private boolean visible;

  /**
   * A command connotation.
   */
  private com.e1c.g5rt.appengine.ui.core.common.Connotation connotation;

  /* Getters & setters */

public  com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder setCommandName(com.e1c.g5rt.types.utils.QNames value)
 {
    // Every setter throws RtMetadataLockedException once build() has succeeded. Returning this
    // allows chained calls.
    checkNotLocked();
  commandName = value;
  return this;
}
  @Override
  public  com.e1c.g5rt.types.utils.QNames commandName()
 {
  return commandName;
}
public  com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder setCommandType(com.e1c.g5rt.types.IG5Type value)
 {
    checkNotLocked();
  commandType = value;
  return this;
}
  @Override
  public  com.e1c.g5rt.types.IG5Type commandType()
 {
  return commandType;
}
public  com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder setIncludeInAutoInterface(boolean value)
 {
    checkNotLocked();
  includeInAutoInterface = value;
  return this;
}
  @Override
  public  boolean includeInAutoInterface()
 {
  return includeInAutoInterface;
}
public  com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder setHasModule(boolean value)
 {
    checkNotLocked();
  hasModule = value;
  return this;
}
  @Override
  public  boolean hasModule()
 {
  return hasModule;
}
public  com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder setEnabled(boolean value)
 {
    checkNotLocked();
  enabled = value;
  return this;
}
  @Override
  public  boolean enabled()
 {
  return enabled;
}
public  com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder setImportance(com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance value)
 {
    checkNotLocked();
  importance = value;
  return this;
}
  @Override
  public  com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance importance()
 {
  return importance;
}
public  com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder setVisible(boolean value)
 {
    checkNotLocked();
  visible = value;
  return this;
}
  @Override
  public  boolean visible()
 {
  return visible;
}
public  com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder setConnotation(com.e1c.g5rt.appengine.ui.core.common.Connotation value)
 {
    checkNotLocked();
  connotation = value;
  return this;
}
  @Override
  public  com.e1c.g5rt.appengine.ui.core.common.Connotation connotation()
 {
  return connotation;
}

  /* Rewrap support */

  public void rewrapCollections() {
    
  }

  /* Building */

  /**
   * Validates required fields and locks the builder.
   */
  public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata build()
  {
    // A second call after a successful build returns the same instance without re-checking, so
    // repeated calls have no further effect.
    if (_locked) {
      return this;
    }
    // check required fields
    if (commandName == null) {
      // Required fields are checked in this order, and only the first null one is named in the
      // exception. The builder then stays unlocked and can still be completed. The four booleans
      // need no check because they default to false.
      throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("commandName");
    }
    if (commandType == null) {
      throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("commandType");
    }
    if (importance == null) {
      throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("importance");
    }
    if (connotation == null) {
      throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("connotation");
    }
    // mark as locked
    _locked = true;
    // The builder itself is the built object. Callers that still hold the builder share its locked
    // state.
    return this;
  }

  /**
   * Builder is locked 'state' marker.
   */
  private boolean _locked = false;

  /**
   * Checks whether builder is locked. If it is, RtMetadataLockedException exception is thrown.
   *
   * @throws com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException
   */
  private void checkNotLocked()
  {
    if (_locked)
      throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException();
  }

  /* Field access by name */

  /**
   * Sets field value by name. If value cannot be converted to destination field type, then ClassCastException is thrown.<br/>
   * Boxing and unboxing for basic types are performed.
   *
   * @param fieldName Field name.
   * @param fieldValue Field value.
   * @throws IllegalArgumentException Unrecognized field name.
   * @throws ClassCastException Cannot convert value to destination type.
   * @throws com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException Try to modify locked metadata object.
   */
  public void setFieldValue(String fieldName, Object fieldValue)
  {
    // The lock check comes first, so a locked builder throws RtMetadataLockedException even for an
    // unknown name. A null fieldName throws NullPointerException.
    checkNotLocked();
    if (fieldName.equals("commandName")) {
      commandName = (com.e1c.g5rt.types.utils.QNames)fieldValue;
      return;
    }
    if (fieldName.equals("commandType")) {
      commandType = (com.e1c.g5rt.types.IG5Type)fieldValue;
      return;
    }
    // For boolean fields, a null value throws NullPointerException on unboxing and a non-Boolean
    // value throws ClassCastException. In both cases the field keeps its previous value.
    if (fieldName.equals("includeInAutoInterface")) {
      // value is primitive type, it cannot be null
      includeInAutoInterface = (Boolean)fieldValue;
      return;
    }
    if (fieldName.equals("hasModule")) {
      // value is primitive type, it cannot be null
      hasModule = (Boolean)fieldValue;
      return;
    }
    if (fieldName.equals("enabled")) {
      // value is primitive type, it cannot be null
      enabled = (Boolean)fieldValue;
      return;
    }
    if (fieldName.equals("importance")) {
      importance = (com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance)fieldValue;
      return;
    }
    if (fieldName.equals("visible")) {
      // value is primitive type, it cannot be null
      visible = (Boolean)fieldValue;
      return;
    }
    if (fieldName.equals("connotation")) {
      connotation = (com.e1c.g5rt.appengine.ui.core.common.Connotation)fieldValue;
      return;
    }
    // Reached only when no name matched exactly; matching is case-sensitive.
    throw new IllegalArgumentException("Unknown field: " + fieldName);
  }

  /* java.lang.Object implementation */

  @Override
  public boolean equals(Object other)
  {
    // Builds first, so comparing an incomplete builder throws
    // RtMetadataFieldNotInitializedException, and comparing a complete one locks it against
    // further setters.
    build();
    if (other == this)
      return true;
    if (other == null)
      return false;
      // Any implementation of IProjectCommandRtMetadata can compare equal, not only this class.
      // The other object is read only through its accessors.
      if (!(other instanceof com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata))
        return false;
      com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata that = (com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata)other;
      
    // property commandName
      if (this.commandName() == null) {
          if (that.commandName() != null)
              return false;
      } else if (!this.commandName.equals(that.commandName()))
      return false;
      
    // property commandType
      if (this.commandType() == null) {
          if (that.commandType() != null)
              return false;
      } else if (!this.commandType.equals(that.commandType()))
      return false;
      
    // property includeInAutoInterface
      if (this.includeInAutoInterface != that.includeInAutoInterface())
      return false;
      
    // property hasModule
      if (this.hasModule != that.hasModule())
      return false;
      
    // property enabled
      if (this.enabled != that.enabled())
      return false;
      
    // property importance
      if (this.importance() == null) {
          if (that.importance() != null)
              return false;
      } else if (!this.importance.equals(that.importance()))
      return false;
      
    // property visible
      if (this.visible != that.visible())
      return false;
      
    // property connotation
      if (this.connotation() == null) {
          if (that.connotation() != null)
              return false;
      } else if (!this.connotation.equals(that.connotation()))
      return false;
 
    return true;
  }

  /**
   * Compares the content of this builder with another metadata object, field by field.
   */
  public boolean contentEquals(Object other)
  {
    // Same rules as equals, including the build-and-lock side effect.
    build();
    if (other == this)
      return true;
    if (other == null)
      return false;
      if (!(other instanceof com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata))
        return false;
      com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata that = (com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata)other;
      
    // property commandName
      if (this.commandName() == null) {
          if (that.commandName() != null)
              return false;
      } else if (!this.commandName.equals(that.commandName()))
      return false;
      
    // property commandType
      if (this.commandType() == null) {
          if (that.commandType() != null)
              return false;
      } else if (!this.commandType.equals(that.commandType()))
      return false;
      
    // property includeInAutoInterface
      if (this.includeInAutoInterface != that.includeInAutoInterface())
      return false;
      
    // property hasModule
      if (this.hasModule != that.hasModule())
      return false;
      
    // property enabled
      if (this.enabled != that.enabled())
      return false;
      
    // property importance
      if (this.importance() == null) {
          if (that.importance() != null)
              return false;
      } else if (!this.importance.equals(that.importance()))
      return false;
      
    // property visible
      if (this.visible != that.visible())
      return false;
      
    // property connotation
      if (this.connotation() == null) {
          if (that.connotation() != null)
              return false;
      } else if (!this.connotation.equals(that.connotation()))
      return false;
 
    return true;
  }

  @Override
  public int hashCode()
  {
    // Building here means an unfinished builder throws when used as a hash key. A finished one is
    // locked, so its hash cannot change afterwards.
    build();
    return computeHash(); 
  }
  
  /**
   * Computes hash code of the builder content.
   */
  public int computeHash()
  {
    build();
    // The seed becomes 31 * 1 + 27 = 58. Each field is then folded in as 31 * hash + fieldHash in
    // declaration order, with booleans as 1 or 0 and int overflow wrapping. Reordering these lines
    // changes every hash value.
    int hash = 1;
    hash = 31 * hash + 27;
    // Null references are skipped rather than hashed, but the required fields are non-null once
    // build() has passed.
    if (this.commandName != null)
      hash = 31 * hash + this.commandName.hashCode();
    if (this.commandType != null)
      hash = 31 * hash + this.commandType.hashCode();
    hash = 31 * hash + (this.includeInAutoInterface ? 1 : 0);
    hash = 31 * hash + (this.hasModule ? 1 : 0);
    hash = 31 * hash + (this.enabled ? 1 : 0);
    if (this.importance != null)
      hash = 31 * hash + this.importance.hashCode();
    hash = 31 * hash + (this.visible ? 1 : 0);
    if (this.connotation != null)
      hash = 31 * hash + this.connotation.hashCode();
    return hash; 
  }

  /* etc */

  /**
   * Converts builder to rtmetadata.
   *
   * @return Rtmetadata represents builders' instance.
   */
  public com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata toRtMetadata()
  {
    // Returns this builder, validated and locked, as the metadata object; no separate instance is
    // created.
    return build();
  }

}
