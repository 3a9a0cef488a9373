/*
 * Serializable model of a command interface fragment: items is written as one typed value, and
 * each command type in the set is written separately through the typed-value serializer.
 * CommandInterfaceFragmentModelFactory creates it and later reads both fields through the getters
 * to collect type specs.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

public final class CommandInterfaceFragmentModel {

  @JsonProperty("items")
  @JsonSerialize(using = G5Module.SerializeTypedValue.class)
  @AllowedTypeDomains("value")
  Object items;

  @JsonProperty("commandType")
  @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
  private final Set<IG5Type> commandType;

  public CommandInterfaceFragmentModel(Object items, Set<IG5Type> commandType) {
    this.items = items;
    this.commandType = commandType;
  }

  public Object getItems() {
    return items;
  }

  public Set<IG5Type> getCommandType() {
    return commandType;
  }
}
