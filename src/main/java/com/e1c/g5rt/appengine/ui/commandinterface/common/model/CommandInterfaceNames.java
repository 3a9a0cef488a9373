/*
 * Serializable holder of a type's English and Russian qualified names plus whether the type has a
 * module. Both names are written under nameEn and nameRu by WriteQNameAsFullName.Serializer. All
 * fields are final and set once in the constructor, with no setters.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNameAsFullName;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public class CommandInterfaceNames {

  @JsonProperty("nameEn")
  @JsonSerialize(using = WriteQNameAsFullName.Serializer.class)
  private final QName englishName;

  @JsonProperty("nameRu")
  @JsonSerialize(using = WriteQNameAsFullName.Serializer.class)
  private final QName russianName;

  @JsonProperty("hasModule")
  private final boolean hasModule;

  /**
   * Accepts nulls without checks; when built from CommandInterfaceNamedModel, a null englishName
   * fails there first because its full name is read before this constructor runs.
   */
  public CommandInterfaceNames(QName englishName, QName russianName, boolean hasModule) {
    super();
    this.englishName = englishName;
    this.russianName = russianName;
    this.hasModule = hasModule;
  }

  public QName getEnglishName() {
    return englishName;
  }

  public QName getRussianName() {
    return russianName;
  }

  public boolean hasModule() {
    return hasModule;
  }
}
