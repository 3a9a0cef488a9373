/*
 * Dagger-generated factory that supplies CommandTypesModule.provideCommandTypes, calling the
 * module method on every get and failing the null check if it returns null; create always hands
 * out one shared factory instance.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGeneratorSpi;

@DaggerGenerated
public final class CommandTypesFactory implements Factory<Set<TypeGeneratorSpi>> {
  @Override
  public Set<TypeGeneratorSpi> get() {
    return provideCommandTypes();
  }

  public static CommandTypesFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static Set<TypeGeneratorSpi> provideCommandTypes() {
    return Preconditions.checkNotNullFromProvides(CommandTypesModule.provideCommandTypes());
  }

  private static final class SingletonHolder {
    private static final CommandTypesFactory INSTANCE = new CommandTypesFactory();
  }
}
