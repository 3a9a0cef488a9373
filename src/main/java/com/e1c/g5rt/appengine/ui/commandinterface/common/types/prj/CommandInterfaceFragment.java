/*
 * Describes a command interface fragment as a metadata type that runs on the client, registered
 * through the shared TYPE under the key "CIFragment". Its base types are not stored; each
 * getBaseTypes call rebuilds them by specializing the fragment spec with the standard command type
 * set. Both the main and the alternate environment report CLIENT, so the fragment stays on the
 * client whichever kind a caller asks for.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

import com.e1c.g5rt.appengine.core.mdd.common.types.AbstractMddType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IAlternateEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenResult;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentSpec;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.StdCommandType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public final class CommandInterfaceFragment
	extends AbstractMddType
	implements IAlternateEnvironmentType
{

	public static final TypeClass<CommandInterfaceFragment> TYPE =
		new TypeClass<CommandInterfaceFragment>("CIFragment", CommandInterfaceFragment.class); //$NON-NLS-1$

	public CommandInterfaceFragment(
		Namespace namespace, String name,
		VisibilityScope visibilityScope, String description)
	{
		// The string name is wrapped into a Term first, so both constructors reach the same
		// superclass call with a Term.
		this(namespace, Term.term(name), visibilityScope, description);
	}

	public CommandInterfaceFragment(
		Namespace namespace, Term name,
		VisibilityScope visibilityScope, String description)
	{
		super(namespace, name, visibilityScope, description);
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		return EnvironmentKind.CLIENT;
	}

	@Override
	public EnvironmentKind getAlternateEnvironmentKind()
	{
		return EnvironmentKind.CLIENT;
	}

	@Override
	public TypeClass<? extends TypeGenResult> getTypeClass()
	{
		return TYPE;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// A new set is produced on every call, so callers should not rely on getting the same
		// instance back twice.
		return CommandInterfaceFragmentSpec.instance.specialize(StdCommandType.instance.asTypeSet()).asTypeSet();
	}

}
