package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNamedModel;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Holder model for form command.
 */
public final class FormCommandHolder extends CommandInterfaceNamedModel
{
	/**
	 * This nests the whole FormCommand under the "type" key. The names and the module flag are
	 * passed both to the holder and to the nested command, so they appear at both levels.
	 */
	@JsonProperty("type")
	private FormCommand formCommand;

	public FormCommandHolder(final QName englishName, final QName russianName, final boolean hasModule,
			final boolean enabled, final boolean visible, final CommandImportance importance,
			final Connotation connotation, final String presentation, final Object image,
			final IG5Type formType, final boolean reuseForm)
	{
		super(englishName, russianName, hasModule);
		this.formCommand = new FormCommand(englishName, russianName, hasModule, enabled, visible, importance, connotation,
				presentation, image, formType, reuseForm);
	}

}
