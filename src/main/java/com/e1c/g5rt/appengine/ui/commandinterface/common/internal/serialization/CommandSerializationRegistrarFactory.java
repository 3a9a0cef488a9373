/*
 * Dagger factory for CommandSerializationRegistrar, which needs no dependencies. create() returns
 * one shared factory, while get() and createRegistrar() build a new registrar on each call.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommandSerializationRegistrarFactory implements Factory<CommandSerializationRegistrar> {
  public CommandSerializationRegistrar createRegistrar() {
    return newRegistrar();
  }

  public static CommandSerializationRegistrarFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommandSerializationRegistrar newRegistrar() {
    return new CommandSerializationRegistrar();
  }

  @Override
  public CommandSerializationRegistrar get() {
    return createRegistrar();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE when create() first touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final CommandSerializationRegistrarFactory INSTANCE = new CommandSerializationRegistrarFactory();
  }
}
