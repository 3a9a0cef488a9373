/*
 * Builds UI presentation models for fragments and for usual, switchable and navigation commands
 * from runtime metadata held in a snapshot, and collects the further type specs those models
 * depend on. createModel and resolveSpecs dispatch on the spec's type. Each lookup resolves
 * metadata through IRtMetadataResolver at a path derived from the spec's default QName and builds
 * a holder whose values are converted by CommonUiModelFactory. Module info from
 * UiValueConverterSpi is attached only when the metadata reports a module. The spec collection
 * methods rebuild the same holders, then hand each referenced type to the caller's TypeCollector.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal;

import com.e1c.g5rt.appengine.core.contracts.common.types.ContractType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.CommonUiModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.UiModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleInfo;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelProviderSpi;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiValueConverterSpi;
import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceModelFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.FormCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.HandlerCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandFragmentHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectNavigationCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectSwitchableCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectUsualCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragment;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.NavigationCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.SwitchableCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.UsualCommand;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * One instance serves both the CommandInterfaceModelFactory and UiModelProviderSpi contracts; all
 * fields are final, so results depend only on the arguments and the three collaborators.
 */
public final class CommandInterfaceModelBuilder
    implements UiModelProviderSpi, CommandInterfaceModelFactory {

	private final IRtMetadataResolver metadataResolver;
	/**
	 * Converts each MetadataValue, such as fragment items and command images, into its UI value.
	 */
	private final CommonUiModelFactory modelFactory;
	/**
	 * Supplies module info for a type spec and the types that a module refers to.
	 */
	private final UiValueConverterSpi modelSpi;

	@Inject
	CommandInterfaceModelBuilder(IRtMetadataResolver metadataResolver, CommonUiModelFactory modelFactory,
			UiValueConverterSpi modelSpi) {
		this.metadataResolver = metadataResolver;
		this.modelFactory = modelFactory;
		this.modelSpi = modelSpi;
	}

	/**
	 * Branch order decides which path a spec takes. For example, a UsualCommand spec goes to
	 * commandFromType with the whole spec because its base types are read from it, while fragments
	 * and navigation commands need only the default QName.
	 */
	@Override
	public UiModel createModel(G5TypeSpec spec, RtMetadataSnapshot snapshot) {
		if (spec instanceof CommandInterfaceFragment) {
			return fragmentByName(spec.getQNames().inDefault(), snapshot);
		} else if (spec instanceof UsualCommand) {
			return commandFromType(spec, snapshot);
		} else if (spec instanceof SwitchableCommand) {
			return commandGroupFromType(spec, snapshot);
		} else if (spec instanceof NavigationCommand) {
			return commandByName(spec.getQNames().inDefault(), snapshot);
		} else {
			// isSupported accepts exactly these four types, so a spec that passes it never reaches
			// this throw; the message carries the spec's full default name.
			throw new IllegalArgumentException(spec.getQNames().getFullNameInDefault());
		}
	}

	@Override
	public CommandFragmentHolder fragmentByName(QName name, RtMetadataSnapshot snapshot) {
		// The metadata path is built from the fragment name alone, so the same name read against
		// different snapshots can yield different fragments.
		return fragmentFromProject(
				metadataResolver.getRtMetadata(
						IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(name),
						IProjectCommandInterfaceFragmentRtMetadata.class,
						snapshot),
				snapshot);
	}

	@Override
	public CommandFragmentHolder fragmentFromProject(IProjectCommandInterfaceFragmentRtMetadata metadata,
			RtMetadataSnapshot snapshot) {
		// Items are converted eagerly in list order, so every item value is created even when the
		// caller needs only the names; an empty item list gives a holder with no items.
		final CommandFragmentHolder presenter = new CommandFragmentHolder(metadata.fragmentNames().en(),
				metadata.fragmentNames().ru(),
				metadata.hasModule(), mapValues(metadata.items(), snapshot), metadata.commandType());
		// Module info is resolved from the fragment's own type spec, and only when hasModule is
		// true.
		if (metadata.hasModule()) {
			presenter.setModuleInfo(modelSpi.getModuleInfo(metadata.fragmentType().getSpec(), snapshot));
		}
		return presenter;
	}

	private List<Object> mapValues(List<MetadataValue> list, RtMetadataSnapshot snapshot) {
		// Maps each MetadataValue through CommonUiModelFactory.createValue and keeps the order;
		// the result is a new list, so changes to it do not touch the metadata.
		return StreamSupport.stream(list).map(rtm -> modelFactory.createValue(rtm, snapshot)).collect(Collectors.toList());
	}

	@Override
	public HandlerCommandHolder commandFromType(G5TypeSpec spec, RtMetadataSnapshot snapshot) {
		// Keeps only base types whose runtime class is exactly ContractType, since
		// getClass().equals excludes subclasses, and turns each into its full default name; for
		// example, two contract bases plus one other base give a two-name list. The cast throws
		// ClassCastException for any spec that is not a UsualCommand.
		List<String> baseTypes = StreamSupport.stream(((UsualCommand) spec).getBaseTypes())
				.filter(it -> it.getClass().equals(ContractType.class))
				.map(it -> it.getSpec().getQNames().getFullNameInDefault()).collect(Collectors.toList());
		IProjectUsualCommandRtMetadata rtMetadata = metadataResolver.getRtMetadata(
				CommandPaths.pathForCommand(spec.getQNames().inDefault()), IProjectUsualCommandRtMetadata.class, snapshot);
		return buildUsualCommand(rtMetadata, snapshot, baseTypes);
	}

	private HandlerCommandHolder buildUsualCommand(IProjectUsualCommandRtMetadata metadata,
			RtMetadataSnapshot snapshot, List<String> baseTypes) {
		final HandlerCommandHolder presenter = new HandlerCommandHolder(metadata.commandName().en(),
				metadata.commandName().ru(), metadata.hasModule(), metadata.enabled(), metadata.visible(),
				metadata.importance(), metadata.connotation(), metadata.presentation(),
				resolveValue(metadata.image(), snapshot), metadata.handlerMethodName(), baseTypes);
		// As with fragments, module info is attached only when hasModule is true, and it is taken
		// from the command type's spec in the metadata.
		if (metadata.hasModule()) {
			presenter.setModuleInfo(modelSpi.getModuleInfo(metadata.commandType().getSpec(), snapshot));
		}

		return presenter;
	}

	@Override
	public FormCommandHolder commandByName(QName name, RtMetadataSnapshot snapshot) {
		// Navigation, usual and switchable commands all use CommandPaths.pathForCommand, so the
		// same path is read as whichever command metadata class is requested.
		IProjectNavigationCommandRtMetadata rtMetadata = metadataResolver.getRtMetadata(CommandPaths.pathForCommand(name),
				IProjectNavigationCommandRtMetadata.class, snapshot);
		return buildNavigationCommand(rtMetadata, snapshot);
	}

	private FormCommandHolder buildNavigationCommand(IProjectNavigationCommandRtMetadata metadata,
			RtMetadataSnapshot snapshot) {
		// Unlike usual commands, the navigation holder carries the form type and the reuse flag
		// instead of a handler name, and it gets no base type list.
		final FormCommandHolder presenter = new FormCommandHolder(metadata.commandName().en(),
				metadata.commandName().ru(), metadata.hasModule(), metadata.enabled(), metadata.visible(),
				metadata.importance(), metadata.connotation(), metadata.presentation(),
				resolveValue(metadata.image(), snapshot), metadata.formType(), metadata.reuseForm());
		if (metadata.hasModule()) {
			presenter.setModuleInfo(modelSpi.getModuleInfo(metadata.commandType().getSpec(), snapshot));
		}

		return presenter;
	}

	@Override
	public SwitchableCommandHolder commandGroupFromType(G5TypeSpec spec, RtMetadataSnapshot snapshot) {
		// Uses the same exact-ContractType filter as commandFromType; here the cast requires a
		// SwitchableCommand spec.
		List<String> baseTypes = StreamSupport.stream(((SwitchableCommand) spec).getBaseTypes())
				.filter(it -> it.getClass().equals(ContractType.class))
				.map(it -> it.getSpec().getQNames().getFullNameInDefault()).collect(Collectors.toList());
		IProjectSwitchableCommandRtMetadata rtMetadata = metadataResolver.getRtMetadata(
				CommandPaths.pathForCommand(spec.getQNames().inDefault()), IProjectSwitchableCommandRtMetadata.class, snapshot);
		return buildSwitchableCommand(rtMetadata, snapshot, baseTypes);
	}

	private SwitchableCommandHolder buildSwitchableCommand(IProjectSwitchableCommandRtMetadata metadata,
			RtMetadataSnapshot snapshot, List<String> baseTypes) {
		// Active and inactive images are converted separately, so each build of a switchable
		// command makes two createValue calls.
		final SwitchableCommandHolder presenter = new SwitchableCommandHolder(metadata.commandName().en(),
				metadata.commandName().ru(), metadata.hasModule(), metadata.enabled(), metadata.visible(),
				metadata.importance(), metadata.connotation(), metadata.activePresentation(),
				resolveValue(metadata.activeImage(), snapshot), metadata.inactivePresentation(),
				resolveValue(metadata.inactiveImage(), snapshot), metadata.onSwitchHandler(), baseTypes);
		if (metadata.hasModule()) {
			presenter.setModuleInfo(modelSpi.getModuleInfo(metadata.commandType().getSpec(), snapshot));
		}

		return presenter;
	}

	private Object resolveValue(final MetadataValue value,
			RtMetadataSnapshot snapshot) {
		return modelFactory.createValue(value, snapshot);
	}

	@Override
	public boolean isSupported(G5TypeSpec spec) {
		// Must list the same four types that createModel and resolveSpecs dispatch on; a type
		// added here but not there would pass isSupported and then throw IllegalArgumentException.
		return (spec instanceof CommandInterfaceFragment)
				|| (spec instanceof UsualCommand)
				|| (spec instanceof SwitchableCommand)
				|| (spec instanceof NavigationCommand);
	}

	@Override
	public Set<G5TypeSpec> resolveSpecs(G5TypeSpec spec, Set<QName> types, RtMetadataSnapshot snapshot,
			UiModelProviderSpi.TypeCollector resolver) {
		// Uses the same dispatch order as createModel; each branch rebuilds the holder through the
		// lookup methods, so resolving specs reads the metadata again.
		if (spec instanceof CommandInterfaceFragment) {
			return collectFragmentSpecs(spec, types, snapshot, resolver);
		} else if (spec instanceof UsualCommand) {
			return collectUsualCommandSpecs(spec, types, snapshot, resolver);
		} else if (spec instanceof SwitchableCommand) {
			return collectSwitchableSpecs(spec, types, snapshot, resolver);
		} else if (spec instanceof NavigationCommand) {
			return collectNavigationSpecs(spec, types, snapshot, resolver);
		} else {
			throw new IllegalArgumentException(spec.getQNames().getFullNameInDefault());
		}
	}

	private Set<G5TypeSpec> collectFragmentSpecs(G5TypeSpec spec, Set<QName> types, RtMetadataSnapshot snapshot,
			UiModelProviderSpi.TypeCollector resolver) {
		// The HashSet merges specs reached from several items, or from both the items and the
		// module, relying on G5TypeSpec equality.
		Set<G5TypeSpec> specs = new HashSet<>();
		CommandFragmentHolder fragment = fragmentByName(spec.getQNames().inDefault(), snapshot);
		for (Object value : fragment.getFragment().getItems()) {
			// Each item value may map to several types, and every type goes to the caller's
			// collector with the same name set, so any recursion happens in the collector, not
			// here.
			for (G5TypeSpec type : resolver.getValueTypeResolver().resolveTypes(value, snapshot)) {
				specs.addAll(resolver.collectTypes(type, types, snapshot));
			}
		}
		if (fragment.hasModule()) {
			ModuleInfo moduleInfo = modelSpi.getModuleInfo(spec, snapshot);
			for (G5TypeSpec type : modelSpi.getModuleTypes(moduleInfo, snapshot)) {
				specs.addAll(resolver.collectTypes(type, types, snapshot));
			}
		}
		return specs;
	}

	private Set<G5TypeSpec> collectUsualCommandSpecs(G5TypeSpec spec, Set<QName> types, RtMetadataSnapshot snapshot,
			UiModelProviderSpi.TypeCollector resolver) {
		Set<G5TypeSpec> specs = new HashSet<>();
		// The full holder, including its converted image, is built only to read hasModule; a
		// command without a module contributes an empty set.
		HandlerCommandHolder command = commandFromType(spec, snapshot);
		if (command.hasModule()) {
			specs.addAll(collectModuleSpecs(spec, types, snapshot, resolver));
		}
		return specs;
	}

	private Set<G5TypeSpec> collectSwitchableSpecs(G5TypeSpec spec, Set<QName> types, RtMetadataSnapshot snapshot,
			UiModelProviderSpi.TypeCollector resolver) {
		Set<G5TypeSpec> specs = new HashSet<>();
		SwitchableCommandHolder command = commandGroupFromType(spec, snapshot);
		if (command.hasModule()) {
			specs.addAll(collectModuleSpecs(spec, types, snapshot, resolver));
		}
		return specs;
	}

	private Set<G5TypeSpec> collectNavigationSpecs(G5TypeSpec spec, Set<QName> types, RtMetadataSnapshot snapshot,
			UiModelProviderSpi.TypeCollector resolver) {
		Set<G5TypeSpec> specs = new HashSet<>();
		FormCommandHolder command = commandByName(spec.getQNames().inDefault(), snapshot);
		if (command.hasModule()) {
			specs.addAll(collectModuleSpecs(spec, types, snapshot, resolver));
		}
		return specs;
	}

	private Set<G5TypeSpec> collectModuleSpecs(G5TypeSpec command, Set<QName> types, RtMetadataSnapshot snapshot,
			UiModelProviderSpi.TypeCollector resolver) {
		Set<G5TypeSpec> specs = new HashSet<>();
		// Shared by the three command kinds: module info comes from the command spec itself, and
		// each module type goes to the collector with the same name set.
		ModuleInfo moduleInfo = modelSpi.getModuleInfo(command, snapshot);
		for (G5TypeSpec type : modelSpi.getModuleTypes(moduleInfo, snapshot)) {
			specs.addAll(resolver.collectTypes(type, types, snapshot));
		}
		return specs;
	}
}
