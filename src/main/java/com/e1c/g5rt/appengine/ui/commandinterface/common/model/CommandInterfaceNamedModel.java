/*
 * Named UI model for a command interface type. The NamedUiModel name is the English QName's full
 * name, and the English name, Russian name and module flag sit in a CommandInterfaceNames
 * serialized under "type", which all three getters read.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.model.NamedUiModel;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CommandInterfaceNamedModel extends NamedUiModel {

  @JsonProperty("type")
  CommandInterfaceNames type;

  public CommandInterfaceNamedModel(QName englishName, QName russianName, boolean hasModule) {
    // englishName must be non-null, since getFullName is called on it before anything else.
    super(englishName.getFullName());
    this.type = new CommandInterfaceNames(englishName, russianName, hasModule);
  }

  public QName getEnglishName() {
    return type.getEnglishName();
  }

  public QName getRussianName() {
    return type.getRussianName();
  }

  public boolean hasModule() {
    return type.hasModule();
  }
}
