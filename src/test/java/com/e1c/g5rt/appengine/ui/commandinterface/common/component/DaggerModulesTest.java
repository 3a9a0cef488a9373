/*
 * Builds the real Dagger graph of the command-interface host from HostComponent and checks what
 * each multibound set holds: one builder registry, four type generators covering the four
 * command-interface terms, one metadata type registry, one serialization registrar, seven value
 * factories and the model builder. It then puts one fragment into a metadata snapshot and reads it
 * back through the graph's model factory, which shows that factory is wired to the resolver bound
 * into the graph.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGenProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGeneratorSpi;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.SnapshotRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.model.common.CommonUiModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.ModuleRegistry;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelProviderSpi;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceTerms;
import com.e1c.g5rt.appengine.ui.commandinterface.common.RtMetadataBuilderRegistry;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceModelBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.RtMetadataTypeRegistry;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization.CommandSerializationRegistrar;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ProjectCommandInterfaceFragmentRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragment;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class DaggerModulesTest {

	@Test
	void hostGraphHoldsWhatTheModulesPutIn() {
		final CommonUiModelFactory valueFactory = new CommonUiModelFactory(new HashSet<>());
		// DaggerHostComponent is the implementation Dagger generates for HostComponent; the
		// ModuleRegistry fills the UiValueConverterSpi slot of the factory, so it must implement
		// that interface.
		final HostComponent graph = DaggerHostComponent.factory()
				.create(new SnapshotRtMetadataResolver(), valueFactory, new ModuleRegistry());

		assertInstanceOf(RtMetadataBuilderRegistry.class, graph.builderProviders().iterator().next());
		assertEquals(1, graph.builderProviders().size());
		final Set<Term> terms = new HashSet<>();
		// Collects the terms of every generator; the cast fails the test if any generator is not a
		// TypeGenProvider.
		for (TypeGeneratorSpi generator : graph.typeGenerators()) {
			terms.addAll(((TypeGenProvider) generator).getTerms());
		}
		assertEquals(Set.of(CommandInterfaceTerms.usualCommand, CommandInterfaceTerms.switchableCommand,
				CommandInterfaceTerms.navigationCommand, CommandInterfaceTerms.commandInterfaceFragment), terms);
		// Together with the term set, this size check rules out an extra generator that repeats
		// one of the four terms.
		assertEquals(4, graph.typeGenerators().size());
		assertInstanceOf(RtMetadataTypeRegistry.class, graph.metadataTypesProviders().iterator().next());
		assertEquals(1, graph.metadataTypesProviders().size());
		assertInstanceOf(CommandSerializationRegistrar.class, graph.serializationContributors().iterator().next());
		assertEquals(1, graph.serializationContributors().size());
		// Seven is the number of UiValueFactorySpi entries the modules contribute to the
		// @CommonServices set.
		assertEquals(7, graph.valueFactories().size());

		final UiModelProviderSpi provider = graph.modelProviders().iterator().next();
		assertInstanceOf(CommandInterfaceModelBuilder.class, provider);
		assertInstanceOf(CommandInterfaceModelBuilder.class, graph.modelFactory());

		// The model factory reads the project's metadata through the host's resolver.
		final QNames names = QNames.create(new Namespace("Sales"), Term.term("Main", "Главный"));
		final IProjectCommandInterfaceFragmentRtMetadata fragment = ProjectCommandInterfaceFragmentRtMetadataBuilder
				.create().setFragmentNames(names)
				.setFragmentType(new CommandInterfaceFragment(new Namespace("Sales"), "Main", VisibilityScope.PUBLIC, "id"))
				.setCommandType(G5TypeSet.emptyTypeSet()).build();
		final QName name = names.inDefault();
		// The fragment is keyed by pathForFragment of its default name, the same key
		// fragmentByName has to look it up under.
		final RtMetadataSnapshot snapshot = new RtMetadataSnapshot()
				.put(IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(name), fragment);
		// Passes only when fragmentByName finds the fragment in the snapshot and returns a model
		// whose English name is the default QName built above.
		assertEquals(name, graph.modelFactory().fragmentByName(name, snapshot).getEnglishName());
	}
}
