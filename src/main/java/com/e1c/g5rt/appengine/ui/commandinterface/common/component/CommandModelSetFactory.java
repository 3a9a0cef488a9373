/*
 * Dagger-generated factory for CommandModelModule.provideCommandModels. Both get and the static
 * provideCommandModels call the module method and reject a null result, so each call yields a
 * fresh set of newly built factories.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiValueFactorySpi;

@DaggerGenerated
public final class CommandModelSetFactory implements Factory<Set<UiValueFactorySpi<?, ?>>> {
  @Override
  public Set<UiValueFactorySpi<?, ?>> get() {
    return provideCommandModels();
  }

  public static CommandModelSetFactory create() {
    // The holder class defers creating the single stateless factory until create is first called.
    return SingletonHolder.INSTANCE;
  }

  public static Set<UiValueFactorySpi<?, ?>> provideCommandModels() {
    return Preconditions.checkNotNullFromProvides(CommandModelModule.provideCommandModels());
  }

  private static final class SingletonHolder {
    private static final CommandModelSetFactory INSTANCE = new CommandModelSetFactory();
  }
}
