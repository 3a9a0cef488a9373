/*
 * Holds the serialized form of a two-state command value, with a presentation and an image for
 * each of the active and inactive states, plus enabled, visible, importance, connotation and a
 * handler name. All fields except handler are converted objects written through the G5Module
 * typed-value serializer. SwitchableCommandValueFactory.convert builds instances.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Model for switchable command value.
 */
public final class SwitchableCommandValue
{
	/**
	 * The active and inactive presentation and image fields come as two parallel pairs, one pair
	 * for each state of the command.
	 */
	@JsonProperty("activePresentation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object activePresentation;

	@JsonProperty("activeImage")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object activeImage;

	@JsonProperty("inactivePresentation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object inactivePresentation;

	@JsonProperty("inactiveImage")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object inactiveImage;

	@JsonProperty("enabled")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object enabled;

	@JsonProperty("importance")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object importance;

	@JsonProperty("visible")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object visible;

	@JsonProperty("connotation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object connotation;

	/**
	 * This field has no typed serializer, so Jackson writes it as a plain string under "handler";
	 * SwitchableCommand names its own handler key "onSwitchHandler".
	 */
	@JsonProperty("handler")
	private final String handler;

	/** Constructor. */
	public SwitchableCommandValue(final Object activePresentation, final Object activeImage,
			final Object inactivePresentation, final Object inactiveImage, final Object enabled,
			final Object visible, final Object importance, final Object connotation, final String handler)
	{
		this.activePresentation = activePresentation;
		this.activeImage = activeImage;
		this.inactivePresentation = inactivePresentation;
		this.inactiveImage = inactiveImage;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.connotation = connotation;
		this.handler = handler;
	}
}
