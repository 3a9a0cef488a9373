/*
 * Holds the serialized form of a navigation command value. Every field is an Object that has
 * already been converted and is written through the G5Module typed-value serializer. This model
 * has no handler and no type set, and its only work is in the constructor, which normalises
 * formType. NavigationCommandValueFactory.convert is what creates instances.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Model for navigation command value.
 */
public final class NavigationCommandValue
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
	 * After construction this holds either the English signature string of a form type or whatever
	 * non-type object was passed in, so its runtime class can vary.
	 */
	@JsonProperty("formType")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object formType;

	/**
	 * This is kept as an Object, unlike FormCommand, which takes a primitive boolean for
	 * reuseForm.
	 */
	@JsonProperty("reuseForm")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object reuseForm;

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

	/** Constructor. */
	public NavigationCommandValue(final Object presentation, final Object image, final Object formType,
			final Object reuseForm, final Object enabled, final Object visible, final Object importance,
			final Object connotation)
	{
		this.presentation = presentation;
		this.image = image;
		// If the argument is an IG5Type, it is replaced by its English signature string; any other
		// object, including null, is stored unchanged because instanceof is false for null.
		this.formType = (formType instanceof IG5Type) ? ((IG5Type) formType).getSignature(LangAlias.English)
				: formType;
		this.reuseForm = reuseForm;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.connotation = connotation;
	}
}
