/*
 * Holds the serialized form of a command whose value is tied to a component: presentation, image,
 * component, enabled, visible, importance and connotation are kept as already-converted objects,
 * beside a raw set of component types and a handler method name.
 * ComponentCommandValueFactory.convert builds instances, and its collectTypeSpecs reads the type
 * set back through getComponentType. Jackson writes each field under its @JsonProperty key, and
 * most of them go through the G5Module typed-value serializer.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

/**
 * Component command value model.
 */
public final class ComponentCommandValue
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
	 * Because this uses contentUsing rather than using, the typed-value serializer is applied to
	 * each IG5Type element of the set on its own, not to the set as a whole.
	 */
	@JsonProperty("componentType")
	@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	private final Set<IG5Type> componentType;

	/**
	 * No custom serializer is set here, so Jackson writes the handler method name as a plain JSON
	 * string.
	 */
	@JsonProperty("handler")
	private final String handler;

	/**
	 * Only the "value" domain is listed here, while the other typed fields also list "G5".
	 */
	@JsonProperty("component")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "value" })
	private final Object component;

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
	 * The argument order differs from the field order (visible comes before importance, and
	 * handler comes last), so callers must follow this signature;
	 * ComponentCommandValueFactory.convert passes the arguments in exactly this order.
	 */
	public ComponentCommandValue(final Object presentation, final Object image, final Set<IG5Type> componentType,
			final Object component, final Object enabled, final Object visible, final Object importance,
			final Object connotation, final String handler)
	{
		this.presentation = presentation;
		this.image = image;
		this.componentType = componentType;
		this.component = component;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.connotation = connotation;
		this.handler = handler;
	}

	/**
	 * Returns the stored set reference itself, so ComponentCommandValueFactory.collectTypeSpecs
	 * sees the same set that was given at construction.
	 */
	public Set<IG5Type> getComponentType()
	{
		return componentType;
	}

}
