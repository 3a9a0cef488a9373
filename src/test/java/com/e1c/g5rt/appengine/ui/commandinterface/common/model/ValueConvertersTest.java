/*
 * Exercises the command value converters from CommandModelSetFactory through one
 * CommonUiModelFactory and one RtMetadataSnapshot shared by all tests. Value metadata is made by
 * the module's own builders and turned into models by the factory. The models are then written to
 * JSON, queried for the type specs they collect, and matched against each converter's recognition
 * checks. metadata first fills every field of a kind with a telltale value (its own name, or TYPE
 * for type fields) and then applies overrides. That lets the JSON test see that each value ended
 * in its own field and lets the spec tests tell default types from overridden ones.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.mdd.common.value.ConstantValue;
import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.CommonUiModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiValueFactorySpi;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueModelConverter;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceModuleFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.CommandModelSetFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization.CommandSerializationRegistrarFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ComponentCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ComponentCommandValueFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.NavigationCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ParameterCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.ParameterCommandValueFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.UsualCommandValue;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandInterfaceFragmentModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandInterfaceFragmentModelFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.StdCommandType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.SwitchableCommandType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandType;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ValueConvertersTest {

	/** A kind of value metadata: its builder's type name, its model and the fields it is given. */
	private record Kind(String type, Class<?> model, String fields) {
	}

	/**
	 * Field names are separated by single spaces because metadata and the JSON test split them
	 * with split(" "); a double space would yield an empty field name.
	 */
	private static final Kind USUAL = new Kind("UsualCommand", UsualCommandValue.class,
			"presentation image enabled importance visible connotation handler");
	private static final Kind NAVIGATION = new Kind("NavigationCommand", NavigationCommandValue.class,
			"presentation image formType reuseForm enabled importance visible connotation");
	private static final Kind SWITCHABLE = new Kind("SwitchableCommand", SwitchableCommandValue.class,
			"activePresentation activeImage inactivePresentation inactiveImage enabled importance visible connotation handler");
	private static final Kind COMPONENT = new Kind("CommandWithComponent", ComponentCommandValue.class,
			"presentation image componentType component enabled importance visible connotation handler");
	private static final Kind PARAMETER = new Kind("CommandWithParameter", ParameterCommandValue.class,
			"presentation image parameterType enabled importance visible connotation handler");
	private static final Kind FRAGMENT = new Kind("Fragment", CommandInterfaceFragmentModel.class, "items commandType");
	private static final Kind GROUP = new Kind("GroupCommand", CommandInterfaceGroupValue.class,
			"presentation image enabled importance visible items commandType");
	/**
	 * The converter test expects one converter per entry here, so a new converter needs a new Kind
	 * as well.
	 */
	private static final List<Kind> KINDS = List.of(USUAL, NAVIGATION, SWITCHABLE, COMPONENT, PARAMETER, FRAGMENT, GROUP);

	/**
	 * These fields take a G5TypeSet instead of a ConstantValue, and in JSON they appear as an
	 * array whose first element's "value" holds the type signature.
	 */
	private static final Set<String> TYPE_FIELDS = Set.of("componentType", "parameterType", "commandType");
	/**
	 * SwitchableCommandType differs from the Usual and Navigation types the tests pass as
	 * overrides, so a collected spec set shows which types came from defaults and which from
	 * overrides.
	 */
	private static final IG5Type TYPE = SwitchableCommandType.instance;
	private static final RtMetadataSnapshot SNAPSHOT = new RtMetadataSnapshot();
	private static final CommonUiModelFactory FACTORY =
			new CommonUiModelFactory(CommandModelSetFactory.provideCommandModels());

	/**
	 * Value metadata of the kind: every field holds its own name (the handler "handler", the type
	 * sets TYPE), then the given fields are set to the given values.
	 */
	private static MetadataValue metadata(Kind kind, Object... fieldsAndValues) {
		// The builder is looked up by the kind's builder type name, e.g. "UsualCommand" or
		// "GroupCommand".
		final IRtMetadataBuilder builder =
				CommandInterfaceModuleFactory.provideSpi().getBuilders().get(kind.type()).get();
		for (String field : kind.fields().split(" ")) {
			if (field.equals("handler")) {
				// The handler is set under "handlerMethodName" as a plain String, yet the JSON
				// test reads it back from the "handler" field, so the model must map one name to
				// the other.
				builder.setFieldValue("handlerMethodName", "handler");
			} else {
				builder.setFieldValue(field,
						TYPE_FIELDS.contains(field) ? G5TypeSet.typeSet(TYPE) : new ConstantValue(field));
			}
		}
		// Arguments come in name-value pairs; a later pair replaces the default set above. An odd
		// count fails with ArrayIndexOutOfBoundsException at i + 1, e.g. length 3 reaches index 3.
		for (int i = 0; i < fieldsAndValues.length; i += 2) {
			builder.setFieldValue((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
		}
		return (MetadataValue) builder.build();
	}

	private static Object model(Kind kind, Object... fieldsAndValues) {
		return FACTORY.createValue(metadata(kind, fieldsAndValues), SNAPSHOT);
	}

	private static Set<G5TypeSpec> specs(Object model) {
		return FACTORY.collectTypeSpecs(model, SNAPSHOT);
	}

	private static JsonNode json(Object model) {
		// The command POJO types are registered on a fresh G5Module and ObjectMapper for each
		// call, so no mapper state carries over between models.
		final G5Module.Builder builder = G5Module.builder();
		CommandSerializationRegistrarFactory.newRegistrar().registerPojoTypes(builder);
		return new ObjectMapper().registerModule(builder.build()).valueToTree(model);
	}

	@Test
	void hostTurnsValueMetadataIntoModels() {
		final MetadataValue component = metadata(COMPONENT, "componentType", G5TypeSet.typeSet(UsualCommandType.instance));
		final CommandInterfaceFragmentModel fragment = assertInstanceOf(CommandInterfaceFragmentModel.class,
				model(FRAGMENT, "items", new ConstantValue(List.of(component, new ConstantValue("text")))));

		final List<?> items = assertInstanceOf(List.class, fragment.getItems());
		assertInstanceOf(ComponentCommandValue.class, items.get(0));
		assertEquals("text", items.get(1));
		// TYPE comes from the fragment's default commandType and UsualCommandType from the
		// component's componentType override.
		assertEquals(Set.of(TYPE, UsualCommandType.instance), specs(fragment));
	}

	@Test
	void eachKindBecomesItsModelWithEveryValueInItsOwnField() {
		for (Kind kind : KINDS) {
			final Object model = model(kind);
			assertInstanceOf(kind.model(), model);
			final JsonNode json = json(model);
			for (String field : kind.fields().split(" ")) {
				// For USUAL, "presentation" must serialize as the text "presentation". For a type
				// field such as FRAGMENT's commandType, it must give TYPE's English signature, and
				// the message names the failing kind and field.
				final String written = TYPE_FIELDS.contains(field) ? json.get(field).get(0).get("value").asText()
						: json.get(field).asText();
				assertEquals(TYPE_FIELDS.contains(field) ? TYPE.getSignature(LangAlias.English) : field, written,
						kind.type() + "." + field);
			}
		}
	}

	@Test
	void navigationCommandKeepsFormTypeBySignature() {
		// Here formType holds a ConstantValue wrapping a single type rather than a type set, and
		// the model still writes its English signature.
		final Object model = model(NAVIGATION, "formType", new ConstantValue(UsualCommandType.instance));

		assertEquals(UsualCommandType.instance.getSignature(LangAlias.English), json(model).get("formType").asText());
	}

	@Test
	void convertersCollectTheSpecsOfTypesAndItems() {
		final MetadataValue component = metadata(COMPONENT, "componentType", G5TypeSet.typeSet(UsualCommandType.instance));
		final MetadataValue parameter = metadata(PARAMETER, "parameterType", G5TypeSet.typeSet(NavigationCommandType.instance));
		final Object fragment = model(FRAGMENT, "items", new ConstantValue(List.of(component, parameter)));
		final Object group = model(GROUP, "commandType", G5TypeSet.typeSet(StdCommandType.instance),
				"items", new ConstantValue(List.of(component)));

		// Each command on its own yields only the type set in its own type field.
		assertEquals(Set.of(UsualCommandType.instance), specs(FACTORY.createValue(component, SNAPSHOT)));
		assertEquals(Set.of(NavigationCommandType.instance), specs(FACTORY.createValue(parameter, SNAPSHOT)));
		// A fragment adds its command types to its items' specs; a group gives its items' alone.
		assertEquals(Set.of(TYPE, UsualCommandType.instance, NavigationCommandType.instance), specs(fragment));
		assertEquals(Set.of(UsualCommandType.instance), specs(group));

		// The usual command model belongs to none of the four converters below, and each must
		// reject it with IllegalArgumentException when asked for its specs.
		final Object wrongModel = model(USUAL);
		for (ValueModelConverter<?, ?> converter : List.of(new ComponentCommandValueFactory(),
				new ParameterCommandValueFactory(), new CommandInterfaceFragmentModelFactory(),
				new CommandInterfaceGroupValueConverter())) {
			assertThrows(IllegalArgumentException.class, () -> converter.collectTypeSpecs(wrongModel, SNAPSHOT, null));
		}
	}

	@Test
	void eachConverterSupportsExactlyItsOwnMetadataAndModel() {
		final Set<UiValueFactorySpi<?, ?>> converters = CommandModelSetFactory.provideCommandModels();
		// Each converter must claim exactly one kind's metadata, and must recognise the model made
		// from a metadata value exactly when it recognises that metadata. This check alone does
		// not require two converters to claim different kinds.
		assertEquals(KINDS.size(), converters.size());
		for (UiValueFactorySpi<?, ?> converter : converters) {
			int own = 0;
			for (Kind kind : KINDS) {
				final MetadataValue metadata = metadata(kind);
				if (converter.isMetadataValue(metadata)) {
					own++;
				}
				assertEquals(converter.isMetadataValue(metadata),
						converter.isValueModel(FACTORY.createValue(metadata, SNAPSHOT)),
						converter.getClass().getSimpleName() + " on " + kind.type());
			}
			assertEquals(1, own, converter.getClass().getSimpleName());
		}
	}
}
