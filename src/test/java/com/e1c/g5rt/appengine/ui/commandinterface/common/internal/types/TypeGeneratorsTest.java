/*
 * Checks the command type generators supplied by CommandTypesFactory, all through generate: it
 * keeps the providers whose terms contain the given term, requires exactly one, runs it on the
 * element info and requires a single CLIENT-environment type named Sales.Docs.Post. The tests then
 * check the type's model class and its base types. Contract names in the info are resolved by name
 * and follow the command's own spec as ContractType bases for usual and switchable commands.
 * Navigation commands drop them, and a plain element info that does not come from the command
 * builder yields no contracts and no resolver calls.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.e1c.g5rt.appengine.core.contracts.common.types.ContractType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGenProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGeneratorSpi;
import com.e1c.g5rt.appengine.core.mdd.common.types.AbstractMddType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IAlternateEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceTerms;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.CommandTypesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentSpec;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.StdCommandType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.SwitchableCommandType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragment;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.NavigationCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.SwitchableCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.UsualCommand;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import java8.util.function.Function;

import org.junit.jupiter.api.Test;

class TypeGeneratorsTest {

	/**
	 * Every generated type must land in this namespace, since generate compares its names with NS
	 * plus "Post".
	 */
	private static final Namespace NS = new Namespace("Sales", "Docs");
	// Any specs will do as the contracts' specs.
	private static final G5TypeSpec PRINTABLE = UsualCommandType.instance;
	private static final G5TypeSpec POSTABLE = NavigationCommandType.instance;
	/**
	 * Only these two contract names resolve; any other name gets null from Map.get. The method
	 * reference adapts the map lookup to the java8 Function the generators take.
	 */
	private static final Function<QName, G5TypeSpec> RESOLVER = Map.of(
			new QName(new Namespace("Contracts"), "Printable"), PRINTABLE,
			new QName(new Namespace("Contracts"), "Postable"), POSTABLE)::get;

	/**
	 * Each argument becomes one contract name in the Contracts namespace, added in argument order,
	 * so commandInfo("Printable", "Postable") should give the Printable contract base before the
	 * Postable one. With no arguments the info carries no contract names, as the fragment case
	 * uses.
	 */
	private static ITypeGenInfo commandInfo(String... contracts) {
		final TypeGenInfoForProjectCommandBuilder builder = TypeGenInfoForProjectCommandBuilder.create().setNamespace(NS)
				.setCfgObjName("Post").setScope(VisibilityScope.PUBLIC).setUuid("u1").setCfgObjectType("Command");
		for (String contract : contracts) {
			builder.addContractTypeNames(QNames.create(new Namespace("Contracts"), Term.term(contract)));
		}
		return builder.build();
	}

	/** The one generator of the four the host picks for the term. */
	private static AbstractMddType generate(Term term, ITypeGenInfo info, Function<QName, G5TypeSpec> resolver) {
		final List<TypeGenProvider> chosen = new ArrayList<>();
		for (TypeGeneratorSpi generator : CommandTypesFactory.provideCommandTypes()) {
			// Each SPI object from the factory is cast to TypeGenProvider; one that is not would
			// fail the test with a ClassCastException here.
			if (((TypeGenProvider) generator).getTerms().contains(term)) {
				chosen.add((TypeGenProvider) generator);
			}
		}
		// A term claimed by no generator or by two fails here, so the generators' term sets must
		// not overlap on these terms.
		assertEquals(1, chosen.size());
		// The unique-id lookup answers null for every id, so only the name resolver passed in can
		// supply specs.
		final Collection<?> types = chosen.get(0).createTypes(info, id -> null, resolver);
		assertEquals(1, types.size());
		final AbstractMddType type = (AbstractMddType) types.iterator().next();
		assertEquals(QNames.create(NS, Term.term("Post")), type.getQNames());
		assertEquals(EnvironmentKind.CLIENT, type.getEnvironmentKind());
		return type;
	}

	/**
	 * Copying into a list makes the List.of comparisons in the tests check the order in which
	 * getBaseTypes iterates, not just its members.
	 */
	private static List<IG5Type> bases(AbstractMddType type) {
		return new ArrayList<>(type.getBaseTypes());
	}

	@Test
	void usualCommandGetsItsContracts() {
		final AbstractMddType type = generate(CommandInterfaceTerms.usualCommand, commandInfo("Printable", "Postable"),
				RESOLVER);

		assertInstanceOf(UsualCommand.class, type);
		// The command's own spec comes first, then one ContractType per resolved contract in the
		// order commandInfo added them. Freshly built ContractType values must compare equal to
		// the generated ones.
		assertEquals(List.of(UsualCommandType.instance, new ContractType(PRINTABLE), new ContractType(POSTABLE)),
				bases(type));
		assertEquals(EnvironmentKind.CLIENT, ((IAlternateEnvironmentType) type).getAlternateEnvironmentKind());
	}

	@Test
	void otherGeneratorsMakeTheirKinds() {
		final AbstractMddType switchable = generate(CommandInterfaceTerms.switchableCommand, commandInfo("Postable"),
				RESOLVER);
		assertInstanceOf(SwitchableCommand.class, switchable);
		assertEquals(List.of(SwitchableCommandType.instance, new ContractType(POSTABLE)), bases(switchable));
		assertEquals(EnvironmentKind.CLIENT, ((IAlternateEnvironmentType) switchable).getAlternateEnvironmentKind());

		// Navigation commands are given a contract here, but their bases hold only their own spec.
		// Unlike the other three kinds, they do not implement IAlternateEnvironmentType.
		final AbstractMddType navigation = generate(CommandInterfaceTerms.navigationCommand, commandInfo("Printable"),
				RESOLVER);
		assertInstanceOf(NavigationCommand.class, navigation);
		assertEquals(List.of(NavigationCommandType.instance), bases(navigation));
		assertFalse(navigation instanceof IAlternateEnvironmentType);

		final AbstractMddType fragment = generate(CommandInterfaceTerms.commandInterfaceFragment, commandInfo(), RESOLVER);
		assertInstanceOf(CommandInterfaceFragment.class, fragment);
		// A fragment's base is the fragment spec specialized with the root command type's type
		// set, not a plain spec instance.
		assertEquals(List.of(CommandInterfaceFragmentSpec.instance.specialize(StdCommandType.instance.asTypeSet())),
				bases(fragment));
		assertEquals(EnvironmentKind.CLIENT, ((IAlternateEnvironmentType) fragment).getAlternateEnvironmentKind());
	}

	@Test
	void plainElementInfoGivesCommandsWithoutContracts() {
		// Only the project-element properties are implemented, so this info has no contract names
		// to offer; its scope and uuid also differ from commandInfo's.
		final ITypeGenInfoForProjectElement plain = new ITypeGenInfoForProjectElement() {
			public Namespace namespace() {
				return NS;
			}

			public String cfgObjName() {
				return "Post";
			}

			public VisibilityScope scope() {
				return VisibilityScope.PROJECT;
			}

			public String uuid() {
				return "u2";
			}

			public String cfgObjectType() {
				return "Command";
			}
		};
		// Any attempt to resolve a name fails the test, proving generators do not consult the
		// resolver when the info has no contracts.
		final Function<QName, G5TypeSpec> noResolver = name -> {
			throw new AssertionError("resolved " + name);
		};

		assertEquals(List.of(UsualCommandType.instance),
				bases(generate(CommandInterfaceTerms.usualCommand, plain, noResolver)));
		assertEquals(List.of(SwitchableCommandType.instance),
				bases(generate(CommandInterfaceTerms.switchableCommand, plain, noResolver)));
	}
}
