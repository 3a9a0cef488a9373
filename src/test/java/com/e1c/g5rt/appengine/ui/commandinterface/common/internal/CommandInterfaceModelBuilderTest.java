/*
 * Exercises the command-interface model builder on the four project element kinds: usual,
 * switchable and navigation commands and command-interface fragments. Each element type is made by
 * the module's own type generator, its runtime metadata is put into a snapshot by project, and
 * module info is registered in a ModuleRegistry. The tests then check the models the builder
 * creates, serialized to JSON through a mapper with the module's POJO types registered, the specs
 * it resolves, what it rejects, and how elements without a module behave.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGenProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGeneratorSpi;
import com.e1c.g5rt.appengine.core.mdd.common.value.ConstantValue;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.SnapshotRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.model.common.CommonUiModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.ModuleRegistry;
import com.e1c.g5rt.appengine.core.ui.model.common.SpecCollector;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleInfo;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelProviderSpi;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceTerms;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.CommandModelSetFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.CommandTypesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization.CommandSerializationRegistrarFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNamedModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.FormCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.HandlerCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandFragmentHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectNavigationCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectSwitchableCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectUsualCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ProjectCommandInterfaceFragmentRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.StdCommandType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandType;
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
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CommandInterfaceModelBuilderTest {

	private static final Namespace SALES = new Namespace("Sales");
	private static final G5TypeSpec PRINTABLE = spec("Printable", "Печатаемый");
	private static final G5SimpleType FORM = spec("OrderForm", "ФормаЗаказа");
	/**
	 * Enum values are written as a pair of their type name and constant name; this and POSITIVE
	 * are spliced into the expected JSON of each command.
	 */
	private static final String HIGH = "{'type':'Std.Interface.Commands.CommandImportance','value':'HIGH'}";
	private static final String POSITIVE = "{'type':'Std.Interface.Connotation','value':'POSITIVE'}";
	private static final ObjectMapper MAPPER = new ObjectMapper();

	static {
		// Runs after MAPPER is initialized, since static initializers run in text order;
		// registering the module's POJO types lets type() serialize the model holders.
		final G5Module.Builder module = G5Module.builder();
		CommandSerializationRegistrarFactory.newRegistrar().registerPojoTypes(module);
		MAPPER.registerModule(module.build());
	}

	/**
	 * Instance fields, so JUnit builds fresh types, snapshot and registry for every test method;
	 * print is the only element given a contract, which shows up as its base service contract.
	 */
	private final G5SimpleType print = generate(CommandInterfaceTerms.usualCommand, "Print", PRINTABLE);
	private final G5SimpleType filter = generate(CommandInterfaceTerms.switchableCommand, "Filter");
	private final G5SimpleType open = generate(CommandInterfaceTerms.navigationCommand, "Open");
	private final G5SimpleType main = generate(CommandInterfaceTerms.commandInterfaceFragment, "Main");
	private final RtMetadataSnapshot snapshot = new RtMetadataSnapshot();
	private final CommonUiModelFactory values = new CommonUiModelFactory(CommandModelSetFactory.provideCommandModels());
	private final ModuleRegistry modules = new ModuleRegistry();
	private final Map<G5TypeSpec, G5TypeSpec> moduleTypes = new HashMap<>();
	/**
	 * The suppliers read values and modules, initialized above, so the builder works with the same
	 * factory and registry the tests fill and inspect.
	 */
	private final UiModelProviderSpi builder = CommandInterfaceServiceFactory
			.create(SnapshotRtMetadataResolver::new, () -> values, () -> modules).get();

	@Test
	void buildsTheModelsOfTheFourProjectKinds() {
		project(true);

		// Each kind maps to its own holder class and the cast fails the test otherwise: usual to
		// HandlerCommandHolder, switchable to SwitchableCommandHolder, navigation to
		// FormCommandHolder, fragment to CommandFragmentHolder.
		final HandlerCommandHolder usual = (HandlerCommandHolder) builder.createModel(print, snapshot);
		// visible is never set in project and comes out false; the contract list holds the English
		// full name of PRINTABLE, the contract passed to generate for print.
		assertEquals(json("{'nameEn':'Sales.Print','nameRu':'Sales.Печать','hasModule':true,'presentation':'Print',"
				+ "'image':'print.png','enabled':true,'visible':false,'importance':" + HIGH + ",'connotation':" + POSITIVE
				+ ",'handler':'OnPrint','baseServiceContracts':['Sales.Printable']}"), type(usual));
		// The registry returns the ModuleInfo that project registered for this type under
		// element.toString().
		assertEquals(new ModuleInfo("Sales.Print"), usual.getModuleInfo());

		// filter was generated without contracts, so its contract list is empty.
		final SwitchableCommandHolder switchable = (SwitchableCommandHolder) builder.createModel(filter, snapshot);
		assertEquals(json("{'nameEn':'Sales.Filter','nameRu':'Sales.Отбор','hasModule':true,'activePresentation':'On',"
				+ "'activeImage':'on.png','inactivePresentation':'Off','inactiveImage':'off.png','enabled':true,"
				+ "'visible':false,'importance':" + HIGH + ",'connotation':" + POSITIVE
				+ ",'onSwitchHandler':'OnSwitch','baseServiceContracts':[]}"), type(switchable));
		assertEquals(new ModuleInfo("Sales.Filter"), switchable.getModuleInfo());

		final FormCommandHolder navigation = (FormCommandHolder) builder.createModel(open, snapshot);
		assertEquals(json("{'nameEn':'Sales.Open','nameRu':'Sales.Открыть','hasModule':true,'presentation':'Open',"
				+ "'image':'open.png','formType':'Sales.OrderForm','reuseForm':true,'enabled':true,'visible':false,"
				+ "'importance':" + HIGH + ",'connotation':" + POSITIVE + "}"), type(navigation));
		assertEquals(new ModuleInfo("Sales.Open"), navigation.getModuleInfo());

		final CommandFragmentHolder fragment = (CommandFragmentHolder) builder.createModel(main, snapshot);
		assertEquals("Sales.Main", fragment.getEnglishName().getFullName());
		assertEquals("Sales.Главный", fragment.getRussianName().getFullName());
		assertTrue(fragment.hasModule());
		// Items keep the order they were added in project, and each is the command type itself.
		assertEquals(List.of(open, print), fragment.getFragment().getItems());
		assertEquals(new ModuleInfo("Sales.Main"), fragment.getModuleInfo());
	}

	@Test
	void supportsOnlyTheFourProjectKinds() {
		for (G5TypeSpec supported : List.of(print, filter, open, main)) {
			assertTrue(builder.isSupported(supported));
		}
		// A standard command type is not a project element, and createModel rejects it with its
		// full name as the message.
		assertFalse(builder.isSupported(UsualCommandType.instance));
		assertEquals("Std.Interface.Commands.UsualCommand", assertThrows(IllegalArgumentException.class,
				() -> builder.createModel(UsualCommandType.instance, snapshot)).getMessage());
	}

	@Test
	void resolvesTheSpecsOfItemsAndModules() {
		project(true);
		final SpecCollector collector = new SpecCollector(values);

		// For the fragment the specs are its two items, the three standard command types, print's
		// contract and the fragment's own module type; the items' module types and filter, which
		// is not an item, are left out.
		assertEquals(Set.of(open, NavigationCommandType.instance, UsualCommandType.instance, StdCommandType.instance,
				print, PRINTABLE, moduleTypes.get(main)), builder.resolveSpecs(main, new HashSet<>(), snapshot, collector));
		// A command's specs are only the module type registered for it.
		for (G5TypeSpec command : List.of(print, filter, open)) {
			assertEquals(Set.of(moduleTypes.get(command)),
					builder.resolveSpecs(command, new HashSet<>(), snapshot, collector));
		}
	}

	@Test
	void elementsWithoutModuleGetNoModuleInfoAndNoSpecs() {
		// No module is registered, the fragment has no items and filter has no switch handler.
		project(false);

		for (G5TypeSpec element : List.of(print, filter, open, main)) {
			final CommandInterfaceNamedModel model = (CommandInterfaceNamedModel) builder.createModel(element, snapshot);
			assertFalse(model.hasModule());
			assertNull(model.getModuleInfo());
			// With no module registered and no items, every element resolves to an empty set.
			assertEquals(Set.of(), builder.resolveSpecs(element, new HashSet<>(), snapshot, new SpecCollector(values)));
		}
		// A null switch handler is left out of the JSON rather than written as null.
		assertFalse(type(builder.createModel(filter, snapshot)).has("onSwitchHandler"));
	}

	/**
	 * Puts the metadata of the four elements into the snapshot: with a module each, fragment items and a
	 * switch handler when full, without them otherwise.
	 */
	private void project(boolean full) {
		put(print, ProjectUsualCommandRtMetadataBuilder.create().setCommandName(names("Print", "Печать"))
				.setCommandType(print).setHasModule(full).setEnabled(true).setImportance(CommandImportance.HIGH)
				.setConnotation(Connotation.POSITIVE).setPresentation("Print").setImage(new ConstantValue("print.png"))
				.setHandlerMethodName("OnPrint").build());
		put(filter, ProjectSwitchableCommandRtMetadataBuilder.create().setCommandName(names("Filter", "Отбор"))
				.setCommandType(filter).setHasModule(full).setEnabled(true).setImportance(CommandImportance.HIGH)
				.setConnotation(Connotation.POSITIVE).setActivePresentation("On").setActiveImage(new ConstantValue("on.png"))
				.setInactivePresentation("Off").setInactiveImage(new ConstantValue("off.png"))
				.setOnSwitchHandler(full ? "OnSwitch" : null).build());
		put(open, ProjectNavigationCommandRtMetadataBuilder.create().setCommandName(names("Open", "Открыть"))
				.setCommandType(open).setHasModule(full).setEnabled(true).setImportance(CommandImportance.HIGH)
				.setConnotation(Connotation.POSITIVE).setPresentation("Open").setImage(new ConstantValue("open.png"))
				.setFormType(FORM).setReuseForm(true).build());
		// The fragment builder is kept so items can be added before build; its command type set is
		// empty.
		final ProjectCommandInterfaceFragmentRtMetadataBuilder fragment = ProjectCommandInterfaceFragmentRtMetadataBuilder
				.create().setFragmentNames(names("Main", "Главный")).setFragmentType(main)
				.setCommandType(G5TypeSet.emptyTypeSet()).setHasModule(full);
		if (full) {
			// Added in the order open, print, which the fragment's item list keeps.
			fragment.addItems(new ConstantValue(open)).addItems(new ConstantValue(print));
			for (G5TypeSpec element : List.of(print, filter, open, main)) {
				// Each element gets its own module type named after its English name plus Module,
				// e.g. PrintModule for print; all share one Russian name, but spec uses the
				// English name as unique id, so they differ.
				moduleTypes.put(element, spec(element.getQNames().en().getName() + "Module", "Модуль"));
				// The key is the element type and the ModuleInfo carries element.toString(), which
				// the tests expect to read as Sales.Print and so on.
				modules.register(element, new ModuleInfo(element.toString()), Set.of(moduleTypes.get(element)));
			}
		}
		// Fragments are stored under pathForFragment of their QNames, while put stores commands
		// under CommandPaths.pathForCommand of their default QName.
		snapshot.put(IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(main.getQNames()), fragment.build());
	}

	private void put(G5TypeSpec command, IRtMetadata metadata) {
		snapshot.put(CommandPaths.pathForCommand(command.getQNames().inDefault()), metadata);
	}

	/**
	 * The type the module's generator for the term makes for a project element, its contracts resolved by name.
	 */
	private static G5SimpleType generate(Term term, String name, G5TypeSpec... contracts) {
		// Uuid and object name are both the element name, and the object type is the term's
		// English form.
		final TypeGenInfoForProjectCommandBuilder info = TypeGenInfoForProjectCommandBuilder.create()
				.setScope(VisibilityScope.PUBLIC).setUuid(name).setCfgObjName(name).setCfgObjectType(term.en())
				.setNamespace(SALES);
		final Map<QName, G5TypeSpec> byName = new HashMap<>();
		for (G5TypeSpec contract : contracts) {
			// Each contract is named in the info and mapped from its default QName, so the
			// resolver passed to createTypes as byName::get finds it; the other resolver returns
			// null for every id.
			info.addContractTypeNames(contract.getQNames());
			byName.put(contract.getQNames().inDefault(), contract);
		}
		// Takes the first of the module's generators whose terms include the term and returns the
		// first type it creates; no match fails the test with the term.
		for (TypeGeneratorSpi generator : CommandTypesFactory.provideCommandTypes()) {
			if (((TypeGenProvider) generator).getTerms().contains(term)) {
				return (G5SimpleType) ((TypeGenProvider) generator).createTypes(info.build(), id -> null, byName::get)
						.iterator().next();
			}
		}
		throw new AssertionError(term);
	}

	/**
	 * A minimal simple type in the Sales namespace whose unique id is its English name, e.g.
	 * Printable; G5SimpleType supplies every other member.
	 */
	private static G5SimpleType spec(String en, String ru) {
		final QNames names = names(en, ru);
		return new G5SimpleType() {
			@Override
			public QNames getQNames() {
				return names;
			}

			@Override
			public String getUniqueId() {
				return en;
			}
		};
	}

	private static QNames names(String en, String ru) {
		return QNames.create(SALES, Term.term(en, ru));
	}

	/**
	 * Model holders serialize their fields under a single type key, which this returns.
	 */
	private static JsonNode type(Object holder) {
		return MAPPER.valueToTree(holder).get("type");
	}

	/**
	 * Turns every apostrophe into a double quote, so expected JSON can be written in Java strings
	 * but may hold no literal apostrophe; a parse error fails the test.
	 */
	private static JsonNode json(String text) {
		try {
			return MAPPER.readTree(text.replace('\'', '"'));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
