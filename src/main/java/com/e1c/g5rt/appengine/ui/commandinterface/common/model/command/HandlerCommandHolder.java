package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNamedModel;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class HandlerCommandHolder extends CommandInterfaceNamedModel
{
	/**
	 * This nests the whole HandlerCommand under the "type" key. The name, group and isStandard
	 * values are given both to the holder and to the nested command.
	 */
	@JsonProperty("type")
	private HandlerCommand handlerCommand;

	public HandlerCommandHolder(final QName name, final QName group, final boolean isStandard,
			final boolean enabled, final boolean visible, final CommandImportance importance,
			final Connotation connotation, final String presentation,
			final Object image, final String handler, final List<String> actionMethods)
	{
		super(name, group, isStandard);
		this.handlerCommand =
				new HandlerCommand(name, group, isStandard, enabled, visible, importance, connotation,
						presentation, image, handler, actionMethods);
	}
}
