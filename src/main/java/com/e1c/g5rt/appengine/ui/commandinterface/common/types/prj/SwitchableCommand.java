/*
 * Describes a switchable command as a client-side metadata type whose base types are fixed at
 * construction: the switchable command type plus whatever types the caller passes in. The set is
 * assembled once in the constructor and handed back unchanged by getBaseTypes, and both
 * environment kinds are CLIENT.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

import com.e1c.g5rt.appengine.core.mdd.common.types.AbstractMddType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IAlternateEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenResult;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.SwitchableCommandType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

public final class SwitchableCommand
	extends AbstractMddType
	implements IAlternateEnvironmentType
{

	public static final TypeClass<SwitchableCommand> TYPE =
		new TypeClass<SwitchableCommand>("SwitchableCommand", SwitchableCommand.class); //$NON-NLS-1$

	public SwitchableCommand(
		Namespace namespace, String name,
		VisibilityScope visibilityScope, String description,
		Collection<IG5Type> values)
	{
		super(namespace, name, visibilityScope, description);
		final ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();
		// Added before the caller's values so it comes first in iteration order; if values also
		// holds it, the set keeps a single copy, e.g. values [A, SwitchableCommandType.instance]
		// yields [SwitchableCommandType.instance, A].
		builder.add(SwitchableCommandType.instance);
		// A null collection or a null element throws NullPointerException, since the Guava builder
		// rejects nulls.
		builder.addAll(values);
		this.baseTypes = builder.build();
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

	private final ImmutableSet<IG5Type> baseTypes;

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return baseTypes;
	}

}
