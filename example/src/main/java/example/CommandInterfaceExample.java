// The example that does the host's part: it obtains the module's services through the module's own
// factories, as the host's Dagger graph does, builds a small project's metadata and types with them,
// asks for the models and prints them as JSON.
package example;

import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGenProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGeneratorSpi;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.ConstantValue;
import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.SnapshotRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.model.common.CommonUiModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.ModuleRegistry;
import com.e1c.g5rt.appengine.core.ui.model.common.SpecCollector;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleInfo;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiValueFactorySpi;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceModuleFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceTerms;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.CommandModelSetFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.CommandTypesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceModelBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceServiceFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.RtMetadataTypeRegistryFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization.CommandSerializationRegistrarFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;
import java8.util.function.Supplier;

/**
 * A single static entry point; the only shared state is the SALES namespace, which names both the
 * host types and every generated project element.
 */
public final class CommandInterfaceExample {

	/**
	 * Every QNames built here lives in this namespace, and genInfo passes it to the generators, so
	 * the host's types and the project's types share one namespace.
	 */
	private static final Namespace SALES = new Namespace("Sales");

	/**
	 * The steps run in a required order: types must exist before the metadata that refers to them
	 * (commandType, formType), and the snapshot must hold the metadata before any model is asked
	 * for.
	 */
	public static void main(String[] args) throws Exception {
		// The module's services, each through its own factory.
		final Map<String, Supplier<IRtMetadataBuilder>> builders = CommandInterfaceModuleFactory.provideSpi().getBuilders();
		// The generators, converters and metadata type count feed the summary line, and the
		// generators are also used later by generate().
		final Set<TypeGeneratorSpi> generators = CommandTypesFactory.provideCommandTypes();
		// Only the number of registered runtime metadata types is used, for the summary line.
		final int metadataTypes = RtMetadataTypeRegistryFactory.create().get().getRtMetadataTypes().size();
		final Set<UiValueFactorySpi<?, ?>> converters = CommandModelSetFactory.provideCommandModels();
		// The same value factory goes both to the model builder, through its supplier, and to each
		// SpecCollector, so both work from one set of converters.
		final CommonUiModelFactory values = new CommonUiModelFactory(converters);
		final G5Module.Builder g5 = G5Module.builder();
		// The registrar must add the module's POJO types to the G5Module builder before build() is
		// called, because the mapper only sees what the built module holds.
		CommandSerializationRegistrarFactory.create().get().registerPojoTypes(g5);
		final ObjectMapper mapper = new ObjectMapper().registerModule(g5.build());
		// The registry is handed over as a supplier of this one instance, so the module registered
		// after the builder is created is still visible to it when models are made.
		final ModuleRegistry modules = new ModuleRegistry();
		// The resolver is passed as a constructor reference and the value factory and registry as
		// suppliers; get() yields the model builder itself.
		final CommandInterfaceModelBuilder models = CommandInterfaceServiceFactory
				.create(SnapshotRtMetadataResolver::new, () -> values, () -> modules).get();
		System.out.println(builders.size() + " metadata builders, " + generators.size() + " type generators, "
				+ converters.size() + " value converters, " + metadataTypes + " metadata types");

		// The host's own types: a contract the usual command fulfils and the form the navigation opens.
		final G5SimpleType contract = hostType("Approvable", "Утверждаемый");
		// This host type is only ever used as the navigation command's formType value.
		final G5SimpleType form = hostType("OrderForm", "ФормаЗаказа");
		// It resolves only the contract's default-language name to the contract type and returns
		// null for any other name; generators use it to turn contractTypeNames into types.
		final Function<QName, G5TypeSpec> contracts = name -> name.equals(contract.getQNames().inDefault()) ? contract : null;

		// 2. The project's types, each from the generator chosen by the element's term.
		final G5SimpleType usual = generate(generators, CommandInterfaceTerms.usualCommand,
				genInfo(builders, "CreateOrder", "UsualCommand", contract.getQNames()), contracts);
		// No contract names are passed here, so genInfo carries an empty contractTypeNames list,
		// and the generator's contract list comes out empty.
		final G5SimpleType switchable = generate(generators, CommandInterfaceTerms.switchableCommand,
				genInfo(builders, "ShowClosed", "SwitchableCommand"), contracts);
		// Navigation and fragment types are created from namespace, name, scope and uuid only.
		final G5SimpleType navigation = generate(generators, CommandInterfaceTerms.navigationCommand,
				genInfo(builders, "OpenOrders", "NavigationCommand"), contracts);
		// The fragment type is the one later keyed by pathForFragment in the snapshot.
		final G5SimpleType fragment = generate(generators, CommandInterfaceTerms.commandInterfaceFragment,
				genInfo(builders, "SalesPanel", "Fragment"), contracts);
		// The usual command has a module, which uses the contract.
		modules.register(usual, new ModuleInfo("Sales.CreateOrder.Module"), Set.of(contract));

		// 1. Their runtime metadata, built by type name and set field by field.
		final IRtMetadata usualMetadata = build(builders, "CfgUsualCommand",
				"commandName", names("CreateOrder", "СоздатьЗаказ"), "commandType", usual, "hasModule", true,
				"includeInAutoInterface", true, "enabled", true, "visible", true,
				"importance", CommandImportance.HIGH, "connotation", Connotation.POSITIVE,
				"presentation", "Create order", "image", c("Images.Add"), "handlerMethodName", "onCreateOrder");
		// A switchable command has active and inactive presentation and image pairs, and its
		// handler is set through onSwitchHandler rather than handlerMethodName.
		final IRtMetadata switchableMetadata = build(builders, "CfgSwitchableCommand",
				"commandName", names("ShowClosed", "ПоказатьЗакрытые"), "commandType", switchable,
				"enabled", true, "visible", true, "importance", CommandImportance.NORMAL, "connotation", Connotation.NONE,
				"activePresentation", "Hide closed", "activeImage", c("Images.Hide"),
				"inactivePresentation", "Show closed", "inactiveImage", c("Images.Show"), "onSwitchHandler", "onShowClosed");
		// The navigation command is the one built with visible false; it points at the host's form
		// through formType and sets reuseForm.
		final IRtMetadata navigationMetadata = build(builders, "CfgNavigationCommand",
				"commandName", names("OpenOrders", "ОткрытьЗаказы"), "commandType", navigation,
				"enabled", true, "visible", false, "importance", CommandImportance.LOW, "connotation", Connotation.NEGATIVE,
				"presentation", "Orders", "image", c("Images.List"), "formType", form, "reuseForm", true);
		// The fragment's items are values of those commands.
		final List<MetadataValue> items = new ArrayList<>();
		// Item builders take their fields as MetadataValue, so most values are wrapped by c(),
		// while handler names stay plain strings; the cast assumes these value builders produce
		// MetadataValue.
		items.add((MetadataValue) build(builders, "UsualCommand", "presentation", c("Create order"),
				"image", c("Images.Add"), "enabled", c(true), "visible", c(true), "importance", c(CommandImportance.HIGH),
				"connotation", c(Connotation.POSITIVE), "handlerMethodName", "onCreateOrder"));
		// In the item value, the switch handler goes in handlerMethodName, not onSwitchHandler as
		// in the Cfg metadata.
		items.add((MetadataValue) build(builders, "SwitchableCommand", "activePresentation", c("Hide closed"),
				"activeImage", c("Images.Hide"), "inactivePresentation", c("Show closed"), "inactiveImage", c("Images.Show"),
				"enabled", c(true), "visible", c(true), "importance", c(CommandImportance.NORMAL),
				"connotation", c(Connotation.NONE), "handlerMethodName", "onShowClosed"));
		// This item mirrors the navigation metadata, including visible false and the host form as
		// formType.
		items.add((MetadataValue) build(builders, "NavigationCommand", "presentation", c("Orders"),
				"image", c("Images.List"), "formType", c(form), "reuseForm", c(true), "enabled", c(true),
				"visible", c(false), "importance", c(CommandImportance.LOW), "connotation", c(Connotation.NEGATIVE)));
		// The items list is wrapped as an MdList, and commandType is the set of all three command
		// types the items may use.
		final IRtMetadata fragmentMetadata = build(builders, "CfgFragment",
				"fragmentNames", names("SalesPanel", "ПанельПродаж"), "fragmentType", fragment,
				"items", MdCollections.mutableList(items), "commandType", G5TypeSet.typeSet(usual, switchable, navigation),
				"includeInAutoInterface", true);

		// 3. The snapshot holds the metadata under the module's paths.
		final RtMetadataSnapshot snapshot = new RtMetadataSnapshot()
				.put(CommandPaths.pathForCommand(usual.getQNames().inDefault()), usualMetadata)
				.put(CommandPaths.pathForCommand(switchable.getQNames().inDefault()), switchableMetadata)
				.put(CommandPaths.pathForCommand(navigation.getQNames().inDefault()), navigationMetadata)
				.put(IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(fragment.getQNames().inDefault()),
						fragmentMetadata);

		// 4. and 5. Each type's model as JSON, and the specs the model depends on.
		for (G5TypeSpec spec : List.of(usual, switchable, navigation, fragment)) {
			// Each spec gets a fresh HashSet and SpecCollector, so the dependencies printed for
			// one type do not carry over into the next.
			final Set<G5TypeSpec> specs = models.resolveSpecs(spec, new HashSet<>(), snapshot, new SpecCollector(values));
			System.out.println();
			System.out.println(spec + " (" + spec.getClass().getSimpleName() + "), depends on " + specs + ":");
			// The model is printed through the mapper that holds the module's registered POJO
			// types.
			System.out.println(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(models.createModel(spec, snapshot)));
		}
	}

	/** Runtime metadata of the given type name, its fields set by name in pairs. */
	private static IRtMetadata build(Map<String, Supplier<IRtMetadataBuilder>> builders, String type, Object... fields) {
		// Each call draws a fresh builder from the supplier; an unknown type name gives null from
		// the map, and calling get() on it throws NullPointerException.
		final IRtMetadataBuilder builder = builders.get(type).get();
		// Arguments alternate name and value: for ("enabled", true, "visible", false), i=0 sets
		// enabled and i=2 sets visible; an odd count fails at fields[i + 1].
		for (int i = 0; i < fields.length; i += 2) {
			builder.setFieldValue((String) fields[i], fields[i + 1]);
		}
		// Conversion happens only once every pair has been set.
		return builder.toRtMetadata();
	}

	/** What a generator is given for a project element of the Sales namespace. */
	private static IRtMetadata genInfo(Map<String, Supplier<IRtMetadataBuilder>> builders, String name, String kind,
			QNames... contractNames) {
		// The uuid is derived from the element name, so "CreateOrder" gets "uuid-CreateOrder";
		// contract names are copied into a mutable list, which is empty when none are passed.
		return build(builders, "TypeGenInfoForProjectCommand", "namespace", SALES, "cfgObjName", name,
				"scope", VisibilityScope.PUBLIC, "uuid", "uuid-" + name, "cfgObjectType", kind,
				"contractTypeNames", MdCollections.mutableList(new ArrayList<>(List.of(contractNames))));
	}

	/** The one type made by the generator whose terms hold the element's term. */
	private static G5SimpleType generate(Set<TypeGeneratorSpi> generators, Term term, IRtMetadata genInfo,
			Function<QName, G5TypeSpec> contracts) {
		// The first generator in the set's iteration order whose terms contain the term is used;
		// each of the four generators shown claims exactly one distinct term.
		for (TypeGeneratorSpi generator : generators) {
			// Every generator is assumed to be a TypeGenProvider; any other kind throws
			// ClassCastException.
			final TypeGenProvider provider = (TypeGenProvider) generator;
			if (provider.getTerms().contains(term)) {
				// The id-based provider always answers null, and only the first result is taken;
				// each of the generators shown returns exactly one type and does not use that
				// provider.
				return (G5SimpleType) provider.createTypes((ITypeGenInfo) genInfo, id -> null, contracts).iterator().next();
			}
		}
		// Reached when no generator claims the term.
		throw new IllegalStateException("No type generator for " + term);
	}

	private static QNames names(String en, String ru) {
		// The English and Russian names form one term in the SALES namespace.
		return QNames.create(SALES, Term.term(en, ru));
	}

	private static ConstantValue c(Object value) {
		// Wraps a plain value for fields typed as MetadataValue, as in the fragment items.
		return new ConstantValue(value);
	}

	/**
	 * Builds a host type with nothing but names: its unique id is its full name in the default
	 * language, so two host types with the same English name would collide.
	 */
	private static G5SimpleType hostType(String en, String ru) {
		final QNames names = names(en, ru);
		return new G5SimpleType() {
			@Override
			public QNames getQNames() {
				return names;
			}

			@Override
			public String getUniqueId() {
				return names.getFullNameInDefault();
			}
		};
	}
}
