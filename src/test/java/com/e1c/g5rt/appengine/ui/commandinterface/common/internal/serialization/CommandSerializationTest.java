/*
 * Serializes the command-interface models through an ObjectMapper with the module's POJO types
 * registered and compares the written JSON with expected trees. It checks the full shape of a
 * fragment holder, the registered type name of each value class inside a group, that the keys
 * written for each model are exactly the @JsonProperty names of its fields, found by reflection,
 * and how form types are written.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceGroupValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNamedModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ComponentCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.FormCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.HandlerCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.NavigationCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ParameterCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.UsualCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandFragmentHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandInterfaceFragmentModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.SwitchableCommandType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandType;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CommandSerializationTest {

	private static final QName EN = new QName(new Namespace("Sales"), "Main");
	/**
	 * The Russian name has its own namespace, so nameRu shows the namespace is taken from the
	 * Russian QName and not shared with the English one.
	 */
	private static final QName RU = new QName(new Namespace("Продажи"), "Главный");

	private final ObjectMapper mapper = mapper();

	private static ObjectMapper mapper() {
		// Registering the registrar's POJO types on a G5Module is what makes nested values carry
		// their registered type names in the output.
		final G5Module.Builder builder = G5Module.builder();
		CommandSerializationRegistrarFactory.create().get().registerPojoTypes(builder);
		return new ObjectMapper().registerModule(builder.build());
	}

	private JsonNode write(Object model) throws Exception {
		// Writes to a string and parses back, so the result compares as a tree with json()
		// regardless of key order.
		return mapper.readTree(mapper.writeValueAsString(model));
	}

	/** JSON written with single quotes for readability. */
	private JsonNode json(String text) throws Exception {
		return mapper.readTree(text.replace('\'', '"'));
	}

	@Test
	void fragmentHolderIsWrittenWithItsTypedItems() throws Exception {
		final UsualCommandValue usual = new UsualCommandValue("Open", "open.png", true, false,
				CommandImportance.HIGH, Connotation.POSITIVE, "onOpen");
		final ComponentCommandValue component = new ComponentCommandValue("Edit", null,
				G5TypeSet.typeSet(SwitchableCommandType.instance), "Grid", false, true, CommandImportance.LOW,
				Connotation.NEGATIVE, "onEdit");
		final JsonNode written = write(new CommandFragmentHolder(EN, RU, true, List.of(usual, component),
				G5TypeSet.typeSet(UsualCommandType.instance)));

		final String importance = "{'type':'Std.Interface.Commands.CommandImportance','value':";
		final String connotation = "{'type':'Std.Interface.Connotation','value':";
		// Each item is a pair of its registered type name and its fields; the null image stays
		// null, and both type sets become arrays of entries typed Type holding the type's full
		// English name.
		assertEquals(json("{'type':{'nameEn':'Sales.Main','nameRu':'Продажи.Главный','hasModule':true,"
				+ "'items':[{'type':'Ui.UsualCommandDefinition','value':{'presentation':'Open','image':'open.png',"
				+ "'enabled':true,'visible':false,'importance':" + importance + "'HIGH'},"
				+ "'connotation':" + connotation + "'POSITIVE'},'handler':'onOpen'}},"
				+ "{'type':'Ui.CommandWithComponentDefinition','value':{'presentation':'Edit','image':null,"
				+ "'componentType':[{'type':'Type','value':'Std.Interface.Commands.SwitchableCommand'}],"
				+ "'component':'Grid','enabled':false,'visible':true,'importance':" + importance + "'LOW'},"
				+ "'connotation':" + connotation + "'NEGATIVE'},'handler':'onEdit'}}],"
				+ "'commandType':[{'type':'Type','value':'Std.Interface.Commands.UsualCommand'}]}}"), written);
	}

	/** One of each registered value class, in the order of the registrar. */
	private static List<Object> valueModels() {
		// The constructors accept null for every argument; the fragment holder takes its names
		// from EN and RU.
		return List.of(new UsualCommandValue(null, null, null, null, null, null, null),
				new NavigationCommandValue(null, null, null, null, null, null, null, null),
				new SwitchableCommandValue(null, null, null, null, null, null, null, null, null),
				new ComponentCommandValue(null, null, null, null, null, null, null, null, null),
				new ParameterCommandValue(null, null, null, null, null, null, null, null),
				new CommandInterfaceGroupValue(null, null, null, null, null, null, null),
				new CommandFragmentHolder(EN, RU, false, List.of(), G5TypeSet.emptyTypeSet()),
				new CommandInterfaceFragmentModel(null, null));
	}

	@Test
	void everyValueClassIsWrittenUnderItsRegisteredName() throws Exception {
		// The group's own image is the number 42 and its items are the eight value models, so the
		// group exercises both scalar fields and typed nesting.
		final JsonNode group = write(new CommandInterfaceGroupValue("Group", 42, true, CommandImportance.NORMAL,
				false, valueModels(), G5TypeSet.emptyTypeSet()));

		assertEquals(json("42"), group.get("image"));
		assertEquals(json("{'type':'Std.Interface.Commands.CommandImportance','value':'NORMAL'}"),
				group.get("importance"));
		final List<String> types = new ArrayList<>();
		for (JsonNode item : group.get("items")) {
			// Every nested item is written as exactly a type and a value key.
			assertEquals(Set.of("type", "value"), keys(item));
			types.add(item.get("type").asText());
		}
		assertEquals(List.of("Ui.UsualCommandDefinition", "Ui.NavigationCommandDefinition",
				"Ui.SwitchableCommandDefinition", "Ui.CommandWithComponentDefinition",
				"Ui.CommandWithParameterDefinition", "Ui.GroupDefinition", "Ui.CfgFragmentDefinition",
				"Ui.FragmentDefinition"), types);
	}

	@Test
	void modelsAreWrittenWithExactlyTheKeysOfTheirFields() throws Exception {
		// Adds the three command holders to the value models so holder classes are checked as
		// well.
		final List<Object> models = new ArrayList<>(valueModels());
		models.add(new HandlerCommandHolder(EN, RU, false, true, true, CommandImportance.HIGH, Connotation.NONE,
				"Run", null, "onRun", List.of("Contract")));
		models.add(new SwitchableCommandHolder(EN, RU, false, true, true, CommandImportance.HIGH,
				Connotation.NONE, "On", null, "Off", null, "onSwitch", List.of()));
		models.add(new FormCommandHolder(EN, RU, false, true, true, CommandImportance.HIGH, Connotation.NONE,
				"Form", null, UsualCommandType.instance, true));
		for (Object model : models) {
			final JsonNode written = write(model);
			assertOwnKeys(model, written);
			// Named models additionally wrap all their fields under the single type key.
			if (model instanceof CommandInterfaceNamedModel) {
				assertEquals(Set.of("type"), keys(written));
			}
		}

		// The same holder with a null switch handler: the handler key is omitted instead of
		// written as null.
		final JsonNode switchable = write(new SwitchableCommandHolder(EN, RU, false, true, true,
				CommandImportance.HIGH, Connotation.NONE, "On", null, "Off", null, null, List.of())).get("type");
		assertFalse(switchable.has("onSwitchHandler"));
	}

	/**
	 * The written keys are the @JsonProperty names of the fields of the model's classes in this module,
	 * a subclass field hiding a superclass one of the same name; untyped nested models are checked so too.
	 */
	private static void assertOwnKeys(Object model, JsonNode node) throws Exception {
		final Map<String, Field> fields = new HashMap<>();
		// Walks from the model's class up through superclasses while they belong to the test's
		// module, stopping at the first one outside it such as Object; visiting subclasses first
		// means putIfAbsent keeps the subclass field when names clash.
		for (Class<?> type = model.getClass(); type.getModule() == CommandSerializationTest.class.getModule();
				type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				final JsonProperty property = field.getAnnotation(JsonProperty.class);
				if (property != null) {
					fields.putIfAbsent(property.value(), field);
				}
			}
		}
		// Key sets must match exactly, with the class name as the failure message.
		assertEquals(fields.keySet(), keys(node), model.getClass().getName());
		for (Map.Entry<String, Field> entry : fields.entrySet()) {
			final Field field = entry.getValue();
			field.setAccessible(true);
			final Object value = field.get(model);
			// Recurses only into nested values that are set, not enums, not written by a custom
			// @JsonSerialize serializer, and whose class is from this module; lists and JDK values
			// are not descended.
			if (value != null && !(value instanceof Enum) && field.getAnnotation(JsonSerialize.class) == null
					&& value.getClass().getModule() == CommandSerializationTest.class.getModule()) {
				assertOwnKeys(value, node.get(entry.getKey()));
			}
		}
	}

	private static Set<String> keys(JsonNode node) {
		final Set<String> keys = new HashSet<>();
		// Collects the top-level field names only.
		node.fieldNames().forEachRemaining(keys::add);
		return keys;
	}

	@Test
	void formTypesAreWrittenAsEnglishSignatures() throws Exception {
		// A form type given as a type is written as its English full name, and one given as a
		// string is written unchanged.
		final String usual = "Std.Interface.Commands.UsualCommand";
		assertEquals(json("'" + usual + "'"), write(new FormCommandHolder(EN, RU, false, true, true,
				CommandImportance.HIGH, Connotation.NONE, "Form", null, UsualCommandType.instance, true))
				.get("type").get("formType"));
		assertEquals(json("'" + usual + "'"), write(new NavigationCommandValue(null, null,
				UsualCommandType.instance, null, null, null, null, null)).get("formType"));
		assertEquals(json("'Custom'"), write(new NavigationCommandValue(null, null, "Custom", null, null, null,
				null, null)).get("formType"));
	}
}
