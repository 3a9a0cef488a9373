/*
 * Dagger module that registers the command interface's type generators and its runtime metadata
 * type list. Through includes it pulls in CommandInterfaceModule, so any component installing this
 * module also gets those bindings. Unlike CommandModelModule, neither binding here carries a
 * qualifier.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataTypesProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceModule;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.RtMetadataTypeRegistry;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types.NavigationCommandTypeGenerator;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types.CommandInterfaceFragmentTypeGenerator;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types.UsualCommandTypeGenerator;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types.SwitchableCommandTypeGenerator;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

import java8.util.Sets;

import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGeneratorSpi;

@Module(includes = CommandInterfaceModule.class)
public interface CommandTypesModule {

	@Provides
	@ElementsIntoSet
	static Set<TypeGeneratorSpi> provideCommandTypes() {
		// Four generators go into the unqualified TypeGeneratorSpi set; Sets.of rejects null or
		// equal elements, and a new set of new generators is built on each provision.
		return Sets.of(new UsualCommandTypeGenerator(),
				new NavigationCommandTypeGenerator(),
				new CommandInterfaceFragmentTypeGenerator(),
				new SwitchableCommandTypeGenerator()
		);
	}

	@Binds
	@IntoSet
	RtMetadataTypesProvider bindRtMetadataTypes(RtMetadataTypeRegistry impl);

}
