/*
 * Binds the command interface's command, group and fragment classes to serialization type names so
 * the G5 serialization module can handle them as POJO types. Each constant pairs the shared UI
 * model namespace from UiModelBase with a definition name. registerPojoTypes then attaches each
 * constant to its Java class on the module builder it is given, in one chained call.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.SerializationRegistrarSpi;
import com.e1c.g5rt.appengine.core.ui.model.common.UiModelBase;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceGroupValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandFragmentHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandInterfaceFragmentModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ComponentCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ParameterCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.NavigationCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.UsualCommandValue;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SystemSerializationType;

import javax.inject.Inject;

/**
 * Регистрирует типы-значения поддержки моделей командого интерфейса для сериализации.
 *
 */
public final class CommandSerializationRegistrar implements SerializationRegistrarSpi {

  /**
   * Type identity for UsualCommandValue; all eight constants use
   * UiModelBase.SERIALIZATION_NAMESPACE and differ only by their local name.
   */
  public static final SystemSerializationType USUAL_COMMAND_TYPE =
      new SystemSerializationType(UiModelBase.SERIALIZATION_NAMESPACE, "UsualCommandDefinition");

  public static final SystemSerializationType NAVIGATION_COMMAND_TYPE =
      new SystemSerializationType(UiModelBase.SERIALIZATION_NAMESPACE, "NavigationCommandDefinition");

  public static final SystemSerializationType SWITCHABLE_COMMAND_TYPE =
      new SystemSerializationType(UiModelBase.SERIALIZATION_NAMESPACE, "SwitchableCommandDefinition");

  /**
   * The wire name is not derived from the class name: this "CommandWithComponentDefinition" type
   * is bound to ComponentCommandValue, and the next one to ParameterCommandValue.
   */
  public static final SystemSerializationType COMMAND_WITH_COMPONENT_TYPE =
      new SystemSerializationType(UiModelBase.SERIALIZATION_NAMESPACE, "CommandWithComponentDefinition");

  public static final SystemSerializationType COMMAND_WITH_PARAMETER_TYPE =
      new SystemSerializationType(UiModelBase.SERIALIZATION_NAMESPACE, "CommandWithParameterDefinition");

  public static final SystemSerializationType GROUP_TYPE =
      new SystemSerializationType(UiModelBase.SERIALIZATION_NAMESPACE, "GroupDefinition");
  
  /**
   * Two fragment types: CFG_FRAGMENT_TYPE is bound to CommandFragmentHolder, and FRAGMENT_TYPE to
   * the fragment model class CommandInterfaceFragmentModel.
   */
  public static final SystemSerializationType CFG_FRAGMENT_TYPE =
      new SystemSerializationType(UiModelBase.SERIALIZATION_NAMESPACE, "CfgFragmentDefinition");

  public static final SystemSerializationType FRAGMENT_TYPE =
      new SystemSerializationType(UiModelBase.SERIALIZATION_NAMESPACE, "FragmentDefinition");


  @Inject
  CommandSerializationRegistrar() {
    super();
  }

  /**
   * Registers eight type-to-class pairs on the given builder and returns nothing, so the
   * registrations exist only in the builder's state. Adding a new command value class means adding
   * both a constant above and a link in this chain.
   */
  @Override
  public void registerPojoTypes(final G5Module.Builder builder) {
    builder
      .registerSupportForPojoType(USUAL_COMMAND_TYPE, UsualCommandValue.class)
      .registerSupportForPojoType(NAVIGATION_COMMAND_TYPE, NavigationCommandValue.class)
      .registerSupportForPojoType(SWITCHABLE_COMMAND_TYPE, SwitchableCommandValue.class)
      .registerSupportForPojoType(COMMAND_WITH_COMPONENT_TYPE, ComponentCommandValue.class)
      .registerSupportForPojoType(COMMAND_WITH_PARAMETER_TYPE, ParameterCommandValue.class)
      .registerSupportForPojoType(GROUP_TYPE, CommandInterfaceGroupValue.class)
      .registerSupportForPojoType(CFG_FRAGMENT_TYPE, CommandFragmentHolder.class)
      .registerSupportForPojoType(FRAGMENT_TYPE, CommandInterfaceFragmentModel.class);
  }
}
