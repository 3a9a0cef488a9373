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
	 * This nests the whole HandlerCommand under the "type" key. The names and the module flag
	 * are given both to the holder and to the nested command.
	 */
	@JsonProperty("type")
	private HandlerCommand handlerCommand;

	public HandlerCommandHolder(final QName englishName, final QName russianName, final boolean hasModule,
			final boolean enabled, final boolean visible, final CommandImportance importance,
			final Connotation connotation, final String presentation,
			final Object image, final String handler, final List<String> baseServiceContracts)
	{
		super(englishName, russianName, hasModule);
		this.handlerCommand =
				new HandlerCommand(englishName, russianName, hasModule, enabled, visible, importance, connotation,
						presentation, image, handler, baseServiceContracts);
	}
}
