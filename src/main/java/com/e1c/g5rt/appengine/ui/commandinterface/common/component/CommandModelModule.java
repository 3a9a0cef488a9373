/*
 * Dagger module that adds the command interface's serialization registrar and its UI value
 * factories to multibound sets annotated CommonServices. The registrar is bound by type through
 * @Binds. The value factories are built directly in a static provides method, so they need no
 * injected dependencies.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import com.e1c.g5rt.appengine.core.commons.di.CommonServices;
import com.e1c.g5rt.appengine.core.commons.spi.SerializationContributor;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization.CommandSerializationRegistrar;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceGroupValueConverter;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ComponentCommandValueFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.NavigationCommandValueFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ParameterCommandValueFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandValueFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.UsualCommandValueModelFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandInterfaceFragmentModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

import java8.util.Sets;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiValueFactorySpi;

@Module
public interface CommandModelModule {

	/**
	 * Adds CommandSerializationRegistrar as one element of the CommonServices
	 * SerializationContributor set; Dagger obtains it through whatever binding exists for that
	 * implementation type.
	 */
	@CommonServices
	@Binds
	@IntoSet
	SerializationContributor bindCommandSerialization(CommandSerializationRegistrar impl);

	/**
	 * Adds six value factories and the group converter to the CommonServices UiValueFactorySpi
	 * set. The method is unscoped, so every provision builds new instances.
	 */
	@CommonServices
	@Provides
	@ElementsIntoSet
	static Set<UiValueFactorySpi<?, ?>> provideCommandModels() {
		// Sets.of returns an immutable set and, like Java 9 Set.of, throws on null or duplicate
		// elements, so two factories that compare equal would fail provision instead of being
		// silently merged.
		return Sets.of(new UsualCommandValueModelFactory(),
				new NavigationCommandValueFactory(),
				new SwitchableCommandValueFactory(),
				new ComponentCommandValueFactory(),
				new ParameterCommandValueFactory(),
				new CommandInterfaceFragmentModelFactory(),
				new CommandInterfaceGroupValueConverter()
		);
	}
}
