package com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment;

import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNamedModel;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Set;

/**
 * Named model that wraps a CommandListFragment carrying the same names and module
 * flag. The fragment is serialized under "type".
 */
public final class CommandFragmentHolder extends CommandInterfaceNamedModel {

  @JsonProperty("type")
  private CommandListFragment fragment;

  public CommandFragmentHolder(
      QName englishName,
      QName russianName,
      boolean hasModule,
      List<Object> items,
      Set<IG5Type> commandType) {
    super(englishName, russianName, hasModule);
    // The fragment is built once here and never reassigned.
    this.fragment = new CommandListFragment(englishName, russianName, hasModule, items, commandType);
  }

  public CommandListFragment getFragment() {
    return fragment;
  }
}
