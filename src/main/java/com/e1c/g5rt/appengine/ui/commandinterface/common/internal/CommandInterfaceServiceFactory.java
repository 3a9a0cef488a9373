/*
 * Supplies CommandInterfaceModelBuilder instances through Dagger's Factory contract. The factory
 * holds three providers, and each get() call goes through createService, which pulls a resolver, a
 * UI model factory and a value converter from those providers and hands them to newInstance.
 * create() wraps providers in a new factory, while newInstance() builds a builder straight from
 * ready dependencies without any providers.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.model.common.CommonUiModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiValueConverterSpi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommandInterfaceServiceFactory implements Factory<CommandInterfaceModelBuilder> {
  private final Provider<IRtMetadataResolver> resolverProvider;

  private final Provider<CommonUiModelFactory> modelProvider;

  private final Provider<UiValueConverterSpi> spiProvider;

  public CommandInterfaceServiceFactory(Provider<IRtMetadataResolver> resolverProvider,
      Provider<CommonUiModelFactory> modelProvider, Provider<UiValueConverterSpi> spiProvider) {
    this.resolverProvider = resolverProvider;
    this.modelProvider = modelProvider;
    this.spiProvider = spiProvider;
  }

  /**
   * Calls get() on all three providers on every call, so whether builders share a resolver, model
   * factory or converter depends on how those providers are scoped.
   */
  public CommandInterfaceModelBuilder createService() {
    return newInstance(resolverProvider.get(), modelProvider.get(), spiProvider.get());
  }

  public static CommandInterfaceServiceFactory create(Provider<IRtMetadataResolver> resolverProvider,
      Provider<CommonUiModelFactory> modelProvider, Provider<UiValueConverterSpi> spiProvider) {
    return new CommandInterfaceServiceFactory(resolverProvider, modelProvider, spiProvider);
  }

  public static CommandInterfaceModelBuilder newInstance(IRtMetadataResolver resolver,
      CommonUiModelFactory modelFactory, UiValueConverterSpi spi) {
    return new CommandInterfaceModelBuilder(resolver, modelFactory, spi);
  }

  /**
   * Dagger's Provider entry point; since newInstance always uses new, every call yields a distinct
   * builder and nothing is cached here.
   */
  @Override
  public CommandInterfaceModelBuilder get() {
    return createService();
  }
}
