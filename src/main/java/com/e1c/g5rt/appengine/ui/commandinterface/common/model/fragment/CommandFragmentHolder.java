package com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment;

import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNamedModel;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Set;

/**
 * Named model that wraps a CommandListFragment carrying the same name, interface name and compact
 * flag. The fragment is serialized under "type".
 */
public final class CommandFragmentHolder extends CommandInterfaceNamedModel {

  @JsonProperty("type")
  private CommandListFragment fragment;

  public CommandFragmentHolder(
      QName name,
      QName interfaceName,
      boolean compact,
      List<Object> items,
      Set<IG5Type> commandType) {
    super(name, interfaceName, compact);
    // The fragment is built once here and never reassigned.
    this.fragment = new CommandListFragment(name, interfaceName, compact, items, commandType);
  }

  public CommandListFragment getFragment() {
    return fragment;
  }
}
