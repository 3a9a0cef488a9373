/*
 * Describes a usual command as a client-side metadata type whose base types are the usual command
 * type followed by the caller's extra types. The immutable set is built once in the constructor,
 * so later changes to the passed collection do not reach getBaseTypes; both environment kinds
 * report CLIENT.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

import com.e1c.g5rt.appengine.core.mdd.common.types.AbstractMddType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IAlternateEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenResult;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

public final class UsualCommand
	extends AbstractMddType
	implements IAlternateEnvironmentType
{

	public static final TypeClass<UsualCommand> TYPE =
		new TypeClass<UsualCommand>("UsualCommand", UsualCommand.class); //$NON-NLS-1$

	public UsualCommand(
		Namespace namespace, String name,
		VisibilityScope visibilityScope, String description,
		Collection<IG5Type> values)
	{
		super(namespace, name, visibilityScope, description);
		final ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();
		// Inserted first so it heads the set; duplicates in values, this type included, collapse
		// to one entry, e.g. values [B, B] yields [UsualCommandType.instance, B].
		builder.add(UsualCommandType.instance);
		// A null collection or null element makes construction fail with NullPointerException.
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
