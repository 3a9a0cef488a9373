package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNamedModel;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Holder model for switchable command.
 */
public class SwitchableCommandHolder extends CommandInterfaceNamedModel
{
	/**
	 * This nests the whole SwitchableCommand under the "type" key. The names and the module flag
	 * go both to the holder and to the nested command.
	 */
	@JsonProperty("type")
	private SwitchableCommand switchableCommand;

	public SwitchableCommandHolder(final QName englishName, final QName russianName, final boolean hasModule,
			final boolean enabled, final boolean visible, final CommandImportance importance,
			final Connotation connotation, final String activePresentation,
			final Object activeImage, final String inactivePresentation, final Object inactiveImage,
			final String onSwitchHandler, final List<String> baseServiceContracts)
	{
		super(englishName, russianName, hasModule);
		// The nested command keeps the same baseServiceContracts list reference.
		this.switchableCommand =
				new SwitchableCommand(englishName, russianName, hasModule, enabled, visible, importance, connotation,
						activePresentation, activeImage, inactivePresentation, inactiveImage, onSwitchHandler,
						baseServiceContracts);
	}
}
