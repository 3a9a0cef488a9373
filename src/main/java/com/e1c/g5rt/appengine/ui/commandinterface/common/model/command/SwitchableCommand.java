package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNames;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

/**
 * Switchable command model.
 */
public final class SwitchableCommand extends CommandInterfaceNames
{
	/**
	 * The active and inactive presentation and image describe the two switch states. Each value is
	 * set independently, and none is checked against its counterpart.
	 */
	@JsonProperty("activePresentation")
	private final String activePresentation;

	@JsonProperty("activeImage")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object activeImage;

	@JsonProperty("inactivePresentation")
	private final String inactivePresentation;

	@JsonProperty("inactiveImage")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object inactiveImage;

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
	 * NON_ABSENT leaves the key out of the JSON when no switch handler is given (null), instead of
	 * writing a null value.
	 */
	@JsonProperty("onSwitchHandler")
	@JsonInclude(JsonInclude.Include.NON_ABSENT)
	private final String onSwitchHandler;

	/**
	 * This keeps the caller's list itself, not a copy, so later changes to that list show up in
	 * the serialized output.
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
	 * @param activePresentation
	 *            - active presentation value.
	 * @param activeImage
	 *            - active image value.
	 * @param inactivePresentation
	 *            - inactive presentation value.
	 * @param inactiveImage
	 *            - inactive image value.
	 * @param onSwitchHandler
	 *            - switch handler method name.
	 * @param baseServiceContracts
	 *            - base service contracts.
	 */
	public SwitchableCommand(final QName englishName, final QName russianName, final boolean hasModule, final boolean enabled,
			final boolean visible, final CommandImportance importance, final Connotation connotation,
			final String activePresentation, final Object activeImage, final String inactivePresentation,
			final Object inactiveImage, final String onSwitchHandler, final List<String> baseServiceContracts)
	{
		super(englishName, russianName, hasModule);
		this.activePresentation = activePresentation;
		this.activeImage = activeImage;
		this.inactivePresentation = inactivePresentation;
		this.inactiveImage = inactiveImage;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.connotation = connotation;
		this.onSwitchHandler = onSwitchHandler;
		this.baseServiceContracts = baseServiceContracts;
	}
}
