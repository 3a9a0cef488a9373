package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNames;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

/**
 * Handler command model.
 */
public final class HandlerCommand extends CommandInterfaceNames
{
	@JsonProperty("presentation")
	private final String presentation;

	@JsonProperty("image")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object image;

	/**
	 * The field is boxed, but the constructor takes primitive booleans, so enabled and visible are
	 * never null.
	 */
	@JsonProperty("enabled")
	private final Boolean enabled;

	@JsonProperty("visible")
	private final Boolean visible;

	@JsonProperty("importance")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final CommandImportance importance;

	@JsonProperty("connotation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Connotation connotation;

	/**
	 * Unlike onSwitchHandler in SwitchableCommand, this field has no include rule, so a null
	 * handler follows the mapper's default handling.
	 */
	@JsonProperty("handler")
	private final String handler;

	/**
	 * This keeps the caller's list itself, not a copy, so later changes to that list appear in the
	 * output.
	 */
	@JsonProperty("baseServiceContracts")
	private final List<String> baseServiceContracts;

	/**
	 * Constructor.
	 *
	 * @param englishName
	 *            - English command name.
	 * @param russianName
	 *            - Russian command name.
	 * @param hasModule
	 *            - whether the command has a module.
	 * @param enabled
	 *            - enabled or not.
	 * @param visible
	 *            - visible or not.
	 * @param importance
	 *            - importance value.
	 * @param connotation
	 *            - connotation value.
	 * @param presentation
	 *            - presentation value.
	 * @param image
	 *            - image value.
	 * @param handler
	 *            - handler method name.
	 * @param baseServiceContracts
	 *            - base service contracts.
	 */
	public HandlerCommand(final QName englishName, final QName russianName, final boolean hasModule, final boolean enabled,
			final boolean visible, final CommandImportance importance, final Connotation connotation,
			final String presentation, final Object image, final String handler, final List<String> baseServiceContracts)
	{
		super(englishName, russianName, hasModule);
		this.presentation = presentation;
		this.image = image;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.connotation = connotation;
		this.baseServiceContracts = baseServiceContracts;
		this.handler = handler;
	}
}
