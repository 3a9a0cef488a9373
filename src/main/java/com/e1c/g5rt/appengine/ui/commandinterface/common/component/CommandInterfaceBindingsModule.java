/*
 * Dagger bindings that publish the command interface model builder, under the OrdinaryWorkspace
 * annotation, in two roles: as the CommandInterfaceModelFactory and as one element of the
 * UiModelProviderSpi set. Whether both roles share one instance depends on how
 * CommandInterfaceModelBuilder is scoped.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import com.e1c.g5rt.appengine.core.commons.di.OrdinaryWorkspace;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelProviderSpi;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceModelFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceModelBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface CommandInterfaceBindingsModule {

	@OrdinaryWorkspace
	@Binds
	CommandInterfaceModelFactory bindCommandInterfaceService(CommandInterfaceModelBuilder impl);

	@OrdinaryWorkspace
	@Binds
	@IntoSet
	UiModelProviderSpi bindCommandModelProvider(CommandInterfaceModelBuilder impl);

}
