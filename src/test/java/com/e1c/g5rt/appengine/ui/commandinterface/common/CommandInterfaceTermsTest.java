/*
 * Checks how the module derives names and storage paths: which paths the model builder reads
 * fragments from, how command interface names are joined to a namespace, and how commands,
 * subsystems and type infos map to path levels. Each test builds its inputs directly from literals
 * and compares against fixed strings or QNames.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.SnapshotRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.UiConstants;
import com.e1c.g5rt.appengine.core.ui.model.common.CommonUiModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.ModuleRegistry;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceModelBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceServiceFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ProjectCommandInterfaceFragmentRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectFragmentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectNavigationCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectSwitchableCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectUsualCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragment;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

import org.junit.jupiter.api.Test;

class CommandInterfaceTermsTest {

	/**
	 * A two-segment namespace, so the tests can see where segments are split into levels and where
	 * they stay joined as "Sales.Docs".
	 */
	private static final Namespace NS = new Namespace("Sales", "Docs");

	/**
	 * Minimal fragment metadata: an English-only name taken from the QName, a public fragment type
	 * with uuid "id", and an empty command type set.
	 */
	private static IProjectCommandInterfaceFragmentRtMetadata fragment(QName name) {
		return ProjectCommandInterfaceFragmentRtMetadataBuilder.create()
				.setFragmentNames(QNames.create(name.getNamespace(), Term.term(name.getName())))
				.setFragmentType(new CommandInterfaceFragment(name.getNamespace(), name.getName(), VisibilityScope.PUBLIC, "id"))
				.setCommandType(G5TypeSet.emptyTypeSet()).build();
	}

	@Test
	void modelBuilderReadsFragmentsAtTheirPaths() {
		final QName main = new QName(NS, "Main");
		// The paths are written out by hand, so the test fails if the builder looks fragments up
		// anywhere else: a child under Child plus its dotted namespace and name, the root under
		// Root alone.
		final RtMetadataSnapshot snapshot = new RtMetadataSnapshot()
				.put(new RtMetadataPath("CommandInterface", "Fragments", "Child", "Sales.Docs", "Main"), fragment(main))
				.put(new RtMetadataPath("CommandInterface", "Fragments", "Root"), fragment(UiConstants.ROOT_FRAGMENT_NAME));
		// An empty converter set is enough here, because fragmentByName only reads metadata.
		final CommandInterfaceModelBuilder builder = CommandInterfaceServiceFactory.newInstance(
				new SnapshotRtMetadataResolver(), new CommonUiModelFactory(Set.of()), new ModuleRegistry());

		// Each lookup must return the fragment stored for that same name, checked through its
		// English name.
		assertEquals(main, builder.fragmentByName(main, snapshot).getEnglishName());
		assertEquals(UiConstants.ROOT_FRAGMENT_NAME,
				builder.fragmentByName(UiConstants.ROOT_FRAGMENT_NAME, snapshot).getEnglishName());
	}

	@Test
	void termsJoinTheNamespaceWithCommandInterface() {
		// With a NamespaceTerm, each language uses its own namespace both as the QName's namespace
		// and as the prefix of its own suffix.
		final QNames sales = CommandInterfaceTerms.qNamesOf(
				NamespaceTerm.create(new Namespace("Sales"), new Namespace("Продажи")));
		assertEquals(new QName(new Namespace("Sales"), "Sales.CommandInterface"), sales.en());
		assertEquals(new QName(new Namespace("Продажи"), "Продажи.КомандныйИнтерфейс"), sales.ru());

		// With a plain Namespace, both languages share the namespace and differ only in the
		// suffix.
		final QNames docs = CommandInterfaceTerms.qNamesOf(NS);
		assertEquals(new QName(NS, "Sales.Docs.CommandInterface"), docs.en());
		assertEquals(new QName(NS, "Sales.Docs.КомандныйИнтерфейс"), docs.ru());

		// termOf works from a dotted string and yields the same two suffixed names as a term.
		assertEquals(Term.term("Sales.Docs.CommandInterface", "Sales.Docs.КомандныйИнтерфейс"),
				CommandInterfaceTerms.termOf("Sales.Docs"));
	}

	@Test
	void commandPathsTakeOneLevelPerNamespaceSegment() {
		// A command path gives each namespace segment its own level (Sales/Docs), while a
		// subsystem path keeps the dotted name as a single level.
		assertEquals("CommandInterface/Commands/Sales/Docs/Post", CommandPaths.pathForCommand(new QName(NS, "Post")).toString());
		assertEquals("CommandInterface/Commands/Sales.Docs", CommandPaths.pathForSubsystem("Sales.Docs").toString());
	}

	@Test
	void fragmentPathsSplitRootFromChildren() {
		// The root path depends only on the English name, so the Russian "Корень" has no effect.
		final QName root = UiConstants.ROOT_FRAGMENT_NAME;
		// Only the English name decides.
		assertEquals("CommandInterface/Fragments/Root", IProjectCommandInterfaceFragmentRtMetadata
				.pathForFragment(QNames.create(root.getNamespace(), Term.term(root.getName(), "Корень"))).toString());
		// The root's name in another namespace is a child like any other.
		assertEquals("CommandInterface/Fragments/Child/Sales.Docs/" + root.getName(),
				IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(new QName(NS, root.getName())).toString());
	}

	@Test
	void typeInfoPathsLieUnderTheSubsystem() {
		final QName name = new QName(NS, "Open");
		// All four type-info kinds sit under the dotted subsystem name, each in its own kind
		// folder, followed by the element name.
		assertEquals("Ui/Subsystems/Sales.Docs/UsualCommands/Open",
				IProjectUsualCommandTypeInfo.pathForCommandType(name).toString());
		assertEquals("Ui/Subsystems/Sales.Docs/SwitchableCommands/Open",
				IProjectSwitchableCommandTypeInfo.pathForCommandType(name).toString());
		assertEquals("Ui/Subsystems/Sales.Docs/NavigationCommands/Open",
				IProjectNavigationCommandTypeInfo.pathForCommandType(name).toString());
		assertEquals("Ui/Subsystems/Sales.Docs/Fragments/Open", IProjectFragmentTypeInfo.pathForFragmentType(name).toString());
	}
}
