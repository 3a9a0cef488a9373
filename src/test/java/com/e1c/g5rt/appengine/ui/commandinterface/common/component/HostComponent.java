/*
 * Declares the Dagger component the tests build: it exposes each multibound set the
 * command-interface modules contribute, and its factory supplies the resolver, the common UI model
 * factory and the value converter that those modules depend on.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import com.e1c.g5rt.appengine.core.commons.di.CommonServices;
import com.e1c.g5rt.appengine.core.commons.di.OrdinaryWorkspace;
import com.e1c.g5rt.appengine.core.commons.spi.SerializationContributor;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGeneratorSpi;
import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuilderProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataTypesProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.CommonUiModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelProviderSpi;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiValueConverterSpi;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiValueFactorySpi;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceModelFactory;

import dagger.BindsInstance;
import dagger.Component;

import java.util.Set;

/**
 * The host's graph over the module's four Dagger modules, with the three host services bound as
 * instances.
 */
@Component(modules = { CommandTypesModule.class, CommandModelModule.class, CommandInterfaceBindingsModule.class })
interface HostComponent {

	Set<RtMetadataBuilderProvider> builderProviders();

	Set<TypeGeneratorSpi> typeGenerators();

	Set<RtMetadataTypesProvider> metadataTypesProviders();

	// The @CommonServices and @OrdinaryWorkspace qualifiers select the sets bound under those same
	// qualifiers; an unqualified request would need its own binding.
	@CommonServices
	Set<SerializationContributor> serializationContributors();

	@CommonServices
	Set<UiValueFactorySpi<?, ?>> valueFactories();

	@OrdinaryWorkspace
	CommandInterfaceModelFactory modelFactory();

	@OrdinaryWorkspace
	Set<UiModelProviderSpi> modelProviders();

	@Component.Factory
	interface Factory {
		HostComponent create(@BindsInstance IRtMetadataResolver resolver, @BindsInstance CommonUiModelFactory modelFactory,
				@BindsInstance UiValueConverterSpi converterSpi);
	}
}
