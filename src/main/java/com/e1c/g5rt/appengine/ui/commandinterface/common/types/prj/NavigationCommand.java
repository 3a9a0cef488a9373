/*
 * Describes a navigation command as a client-side metadata type whose base types are just the
 * navigation command type set. It does not implement the alternate environment interface, so only
 * getEnvironmentKind reports where it runs, and it takes no extra base types from callers.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

import com.e1c.g5rt.appengine.core.mdd.common.types.AbstractMddType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenResult;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public final class NavigationCommand
	extends AbstractMddType
{

	public static final TypeClass<NavigationCommand> TYPE =
		new TypeClass<NavigationCommand>("NavCommand", NavigationCommand.class); //$NON-NLS-1$

	public NavigationCommand(
		Namespace namespace, String name,
		VisibilityScope visibilityScope, String description)
	{
		// The string name goes straight to the superclass with no conversion to Term here, unlike
		// the fragment's string constructor.
		super(namespace, name, visibilityScope, description);
	}

	public NavigationCommand(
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
	public TypeClass<? extends TypeGenResult> getTypeClass()
	{
		return TYPE;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// Returns the navigation command type's own set, with nothing added to it.
		return NavigationCommandType.instance.asTypeSet();
	}

}
