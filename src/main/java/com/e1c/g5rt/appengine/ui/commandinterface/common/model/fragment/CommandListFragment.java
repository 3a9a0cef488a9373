/*
 * Named list of command interface items together with the command types it accepts, inheriting the
 * English and Russian names and the module flag from CommandInterfaceNames. CommandFragmentHolder
 * builds one from its own constructor arguments and serializes it under "type".
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment;

import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNames;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Set;

public final class CommandListFragment extends CommandInterfaceNames {

  /**
   * Unlike the items in CommandInterfaceFragmentModel, which are written as a single typed value,
   * each list element here is serialized on its own with the typed-value serializer.
   */
  @JsonProperty("items")
  @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains("value")
  List<Object> items;

  @JsonProperty("commandType")
  @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
  private final Set<IG5Type> commandType;

  public CommandListFragment(
      QName englishName,
      QName russianName,
      boolean hasModule,
      List<Object> items,
      Set<IG5Type> commandType) {
    super(englishName, russianName, hasModule);
    this.items = items;
    this.commandType = commandType;
  }

  public Set<IG5Type> getCommandType() {
    return commandType;
  }

  public List<Object> getItems() {
    return items;
  }
}
