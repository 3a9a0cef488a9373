package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceNames;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Form command model.
 */
public class FormCommand extends CommandInterfaceNames
{
	/**
	 * These JSON keys are the serialized contract of the command, so renaming a key changes the
	 * output for everything that reads it.
	 */
	@JsonProperty("presentation")
	private final String presentation;

	@JsonProperty("image")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object image;

	/**
	 * This holds the English signature of the form type rather than the type object. The JSON
	 * value is therefore a plain string.
	 */
	@JsonProperty("formType")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final String formType;

	@JsonProperty("reuseForm")
	private final boolean reuseForm;

	/**
	 * The field is boxed, but the constructor accepts only primitive booleans, so enabled and
	 * visible are never null here.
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
	 * @param formType
	 *            - form type.
	 * @param reuseForm
	 *            - reuse form or not.
	 */
	public FormCommand(final QName englishName, final QName russianName, final boolean hasModule, final boolean enabled,
			final boolean visible, final CommandImportance importance, final Connotation connotation,
			final String presentation, final Object image, final IG5Type formType, final boolean reuseForm)
	{
		super(englishName, russianName, hasModule);
		this.presentation = presentation;
		this.image = image;
		// formType must not be null, because getSignature is called on it directly. English is
		// fixed here, so the stored signature never depends on a caller-chosen language.
		this.formType = formType.getSignature(LangAlias.English);
		this.reuseForm = reuseForm;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.connotation = connotation;
	}

	/**
	 * Gets form type value.
	 *
	 * @return form type.
	 */
	public String getFormType()
	{
		return formType;
	}
}
