/*
 * Holds the serialized form of a command that takes a parameter: the converted display and state
 * values, a raw set of parameter types, and a handler method name.
 * ParameterCommandValueFactory.convert fills it, and its collectTypeSpecs reads parameterType back
 * through getParameterType. Each field is written by Jackson under its @JsonProperty key.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

/**
 * Parameter command value model.
 */
public final class ParameterCommandValue
{
	@JsonProperty("presentation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object presentation;

	@JsonProperty("image")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object image;

	/**
	 * With contentUsing, each IG5Type element of the set goes through the typed-value serializer
	 * one by one, rather than the set being passed to it as a single value.
	 */
	@JsonProperty("parameterType")
	@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	private final Set<IG5Type> parameterType;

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
	 * This field has no serializer annotation, so the method name is written as a plain string.
	 */
	@JsonProperty("handler")
	private final String handler;

	/**
	 * Parameter order is presentation, image, type set, enabled, visible, importance, connotation,
	 * handler, which differs from the field order; callers must follow the signature.
	 */
	public ParameterCommandValue(final Object presentation, final Object image, final Set<IG5Type> parameterType,
			final Object enabled, final Object visible, final Object importance, final Object connotation,
			final String handler)
	{
		this.presentation = presentation;
		this.image = image;
		this.parameterType = parameterType;
		this.handler = handler;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.connotation = connotation;
	}

	/**
	 * Returns the same set instance that was stored, so collectTypeSpecs in the factory works on
	 * the original set.
	 */
	public Set<IG5Type> getParameterType()
	{
		return parameterType;
	}
}
