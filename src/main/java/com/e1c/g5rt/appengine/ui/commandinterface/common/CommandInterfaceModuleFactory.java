/*
 * Dagger Factory that supplies the RtMetadataBuilderProvider from
 * CommandInterfaceModule.provideSpi and rejects a null result; the factory itself is a lazily
 * built singleton, while each get call yields a fresh registry.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuilderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommandInterfaceModuleFactory implements Factory<RtMetadataBuilderProvider> {
    public CommandInterfaceModuleFactory() {
    }

    @Override
    public RtMetadataBuilderProvider get() {
        return provideSpi();
    }

    public static CommandInterfaceModuleFactory create() {
        return SingletonHolder.instance;
    }

    public static RtMetadataBuilderProvider provideSpi() {
        return Preconditions.checkNotNullFromProvides(CommandInterfaceModule.provideSpi());
    }

    /**
     * The JVM initializes this holder class only when create() first touches it, so the single
     * factory is built lazily.
     */
    private static final class SingletonHolder {
        private static final CommandInterfaceModuleFactory instance = new CommandInterfaceModuleFactory();
    }
}
