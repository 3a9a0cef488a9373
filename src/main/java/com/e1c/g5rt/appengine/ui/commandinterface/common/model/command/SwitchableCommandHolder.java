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
	 * This nests the whole SwitchableCommand under the "type" key. The name, group and isStandard
	 * values go both to the holder and to the nested command.
	 */
	@JsonProperty("type")
	private SwitchableCommand switchableCommand;

	public SwitchableCommandHolder(final QName name, final QName group, final boolean isStandard,
			final boolean enabled, final boolean visible, final CommandImportance importance,
			final Connotation connotation, final String activePresentation,
			final Object activeImage, final String inactivePresentation, final Object inactiveImage,
			final String onSwitchHandler, final List<String> actionMethods)
	{
		super(name, group, isStandard);
		// actionMethods becomes the nested command's baseServiceContracts, and the same list
		// reference is kept.
		this.switchableCommand =
				new SwitchableCommand(name, group, isStandard, enabled, visible, importance, connotation,
						activePresentation, activeImage, inactivePresentation, inactiveImage, onSwitchHandler,
						actionMethods);
	}
}
