/*
 * Checks the command type specs of the module: the value types its metadata builders report,
 * English and Russian names, unique ids, direct base types, abstractness, the order of the
 * importance enum and the generic parameters. valueType asks a builder for its value type after
 * setting at most one type field. Two row tables drive the name, base and generic parameter
 * checks: one row per spec, checked column by column.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.UiComponentType;
import com.e1c.g5rt.appengine.core.ui.model.common.SpecCollector;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceModuleFactory;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGenericSpec.GenParamKind;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CommandTypesTest {

	/**
	 * A null field leaves the builder untouched, as the non-generic commands need. The builder
	 * must implement MetadataValue.ValueTypeProvider, or the cast throws ClassCastException.
	 */
	private static Set<IG5Type> valueType(String builderKey, String field, G5TypeSet types) {
		final IRtMetadataBuilder builder = CommandInterfaceModuleFactory.provideSpi().getBuilders().get(builderKey).get();
		if (field != null) {
			builder.setFieldValue(field, types);
		}
		return ((MetadataValue.ValueTypeProvider) builder).getValueType();
	}

	@Test
	void commandWithComponentValueTypeAsTheHostReadsIt() {
		final G5TypeSet components = UiComponentType.instance.asTypeSet();
		final IG5Type type = valueType("CommandWithComponent", "componentType", components).iterator().next();

		// The type argument appears in angle brackets after the generic name, with both parts
		// rendered in the requested language.
		assertEquals("Std.Interface.Commands.CommandWithComponent<Std.Interface.UiComponent>",
				type.getSignature(LangAlias.English));
		assertEquals("Стд.Интерфейс.Команды.КомандаСКомпонентом<Стд.Интерфейс.КомпонентИнтерфейса>",
				type.getSignature(LangAlias.Russian));
		// Starting from the generic spec, the collector returns it with its chain of bases,
		// CommandWithComponent then UsualCommand then Command, but not the UiComponent argument.
		assertEquals(Set.of(CommandWithComponentSpec.instance, UsualCommandType.instance, StdCommandType.instance),
				new SpecCollector(null).collectTypes(type.getSpec(), new HashSet<>(), null));
	}

	@Test
	void valueTypesOfCommandMetadata() {
		final G5TypeSet types = UsualCommandType.instance.asTypeSet();
		// Generic kinds give their spec specialized with the set passed in, so "Fragment" with the
		// usual command set gives the fragment spec over that set. The plain kinds below give
		// their fixed type with no field set.
		assertEquals(CommandWithParameterSpec.instance.specialize(types).asTypeSet(),
				valueType("CommandWithParameter", "parameterType", types));
		assertEquals(CommandInterfaceGroupSpec.instance.specialize(types).asTypeSet(),
				valueType("GroupCommand", "commandType", types));
		assertEquals(CommandInterfaceFragmentSpec.instance.specialize(types).asTypeSet(),
				valueType("Fragment", "commandType", types));
		assertEquals(UsualCommandType.instance.asTypeSet(), valueType("UsualCommand", null, null));
		assertEquals(SwitchableCommandType.instance.asTypeSet(), valueType("SwitchableCommand", null, null));
		assertEquals(NavigationCommandType.instance.asTypeSet(), valueType("NavigationCommand", null, null));
	}

	@Test
	void namesIdsAndBasesOfStandardTypes() {
		// Columns: spec, English name, Russian name, direct base types.
		final Object[][] table = {
				{ StdCommandType.instance, "Command", "Команда", Set.of() },
				{ UsualCommandType.instance, "UsualCommand", "ОбычнаяКоманда", Set.of(StdCommandType.instance) },
				{ SwitchableCommandType.instance, "SwitchableCommand", "ПереключаемаяКоманда",
						Set.of(StdCommandType.instance) },
				{ NavigationCommandType.instance, "NavigationCommand", "НавигационнаяКоманда",
						Set.of(UsualCommandType.instance) },
				{ CommandWithComponentSpec.instance, "CommandWithComponent", "КомандаСКомпонентом",
						Set.of(UsualCommandType.instance) },
				{ CommandWithParameterSpec.instance, "CommandWithParameter", "КомандаСПараметром", Set.of() },
				{ CommandInterfaceFragmentSpec.instance, "CommandInterfaceFragment", "ФрагментКомандногоИнтерфейса",
						Set.of() },
				{ CommandInterfaceGroupSpec.instance, "CommandInterfaceGroup", "ГруппаКомандногоИнтерфейса", Set.of() },
				{ CommandImportanceEnumType.instance, "CommandImportance", "ВажностьКоманды", Set.of() } };
		for (Object[] row : table) {
			final G5TypeSpec spec = (G5TypeSpec) row[0];
			assertEquals(new QName(new Namespace("Std", "Interface", "Commands"), (String) row[1]), spec.getQNames().en());
			assertEquals(new QName(new Namespace("Стд", "Интерфейс", "Команды"), (String) row[2]), spec.getQNames().ru());
			// The unique id is "Std::" plus the English name, e.g. "Std::UsualCommand".
			assertEquals("Std::" + row[1], spec.getUniqueId());
			// Bases are only the direct ones: NavigationCommand lists UsualCommand, not Command.
			assertEquals(row[3], spec.getBaseTypes());
			// Only the root command type is abstract.
			assertEquals(spec == StdCommandType.instance, spec.isAbstract(), spec.getUniqueId());
		}
		// List equality makes this check the item order NORMAL, HIGH, LOW as well as the members.
		assertEquals(List.of(CommandImportance.NORMAL, CommandImportance.HIGH, CommandImportance.LOW),
				CommandImportanceEnumType.instance.getItems());
		for (CommandImportance item : CommandImportance.values()) {
			assertEquals(CommandImportanceEnumType.instance, item.getG5Type());
		}
	}

	@Test
	void parametersOfGenericSpecs() {
		// Fragment and group accept the root command type or a command with parameter of any
		// parameter type, which the empty-set specialization stands for.
		final Set<IG5Type> commandBounds = Set.of(StdCommandType.instance,
				CommandWithParameterSpec.instance.specialize(G5TypeSet.emptyTypeSet()));
		// Columns: generic spec, parameter name in both languages, parameter kind, parameter
		// bounds. The parameter type of a command with parameter has no bounds.
		final Object[][] table = {
				{ CommandWithComponentSpec.instance, Term.term("ComponentType", "ТипКомпонента"), GenParamKind.IN_OUT,
						Set.of(UiComponentType.instance) },
				{ CommandWithParameterSpec.instance, Term.term("ParameterType", "ТипПараметра"), GenParamKind.IN,
						Set.of() },
				{ CommandInterfaceFragmentSpec.instance, Term.term("CommandType", "ТипКоманды"), GenParamKind.IN_OUT,
						commandBounds },
				{ CommandInterfaceGroupSpec.instance, Term.term("CommandType", "ТипКоманды"), GenParamKind.IN_OUT,
						commandBounds } };
		for (Object[] row : table) {
			final G5GenTypeSpec spec = (G5GenTypeSpec) row[0];
			assertEquals(1, spec.genParamsCount());
			assertEquals(row[1], spec.genParamName(0));
			assertEquals(row[2], spec.genParamKind(0));
			// Bounds are copied into a HashSet so the comparison ignores their order.
			assertEquals(row[3], new HashSet<>(spec.genParamBounds(0)));
		}
	}
}
