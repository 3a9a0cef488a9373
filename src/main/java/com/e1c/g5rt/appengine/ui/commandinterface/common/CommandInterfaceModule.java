/*
 * Dagger module that contributes a new RtMetadataBuilderRegistry into the multibound set of
 * RtMetadataBuilderProvider instances.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuilderProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class CommandInterfaceModule {

    @Provides
    @IntoSet
    public static RtMetadataBuilderProvider provideSpi() {
        return new RtMetadataBuilderRegistry();
    }
}
