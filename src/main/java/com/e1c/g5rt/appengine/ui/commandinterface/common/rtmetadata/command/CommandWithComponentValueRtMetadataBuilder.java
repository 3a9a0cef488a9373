package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * Builder and implementation for ICommandWithComponentValueRtMetadata
 * <p>
 * Usage:
 * <pre><code>
 * {@code
 * CommandWithComponentValueRtMetadataBuilder b = CommandWithComponentValueRtMetadataBuilder.create();
 * // or
 * CommandWithComponentValueRtMetadataBuilder b = CommandWithComponentValueRtMetadataBuilder.create(otherInstance);
 *
 * b.setSomeField(someNewFieldValue);
 *
 * ICommandWithComponentValueRtMetadata instance = b.build();
 * }
 * </code></pre>
 */
public final class CommandWithComponentValueRtMetadataBuilder
	implements IRtMetadataBuilder, IRtMetadataFieldSetter, ICommandWithComponentValueRtMetadata
{
	/**
	 * Every field below must be non-null for build() to succeed. build() checks them in this
	 * declaration order and reports the first null one by name.
	 */
	private MetadataValue presentation;
	private MetadataValue image;
	private MetadataValue enabled;
	private MetadataValue importance;
	private MetadataValue visible;
	private MetadataValue connotation;
	private String handlerMethodName;
	private G5TypeSet componentType;
	private MetadataValue component;

	/**
	 * Set once by a successful build() and never cleared. After that, every setter and
	 * setFieldValue throws RtMetadataLockedException, and this same object serves as the finished
	 * ICommandWithComponentValueRtMetadata.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the create factories.
	 */
	private CommandWithComponentValueRtMetadataBuilder() {
	}

	/**
	 * Sets value of Presentation field to the new value
	 *
	 * @param presentation New field value
	 * @return This builder for-chaining
	 */
	public CommandWithComponentValueRtMetadataBuilder setPresentation(MetadataValue presentation)
	{
		// The lock check runs before the assignment, so a rejected call leaves the field
		// unchanged.
		checkNotLocked();
		this.presentation = presentation;
		return this;
	}

	/**
	 * Gets value of Presentation field
	 *
	 * @return Current field value
	 */
	@Override
	public MetadataValue presentation()
	{
		return this.presentation;
	}

	/**
	 * Sets value of Image field to the new value
	 *
	 * @param image New field value
	 * @return This builder for-chaining
	 */
	public CommandWithComponentValueRtMetadataBuilder setImage(MetadataValue image)
	{
		checkNotLocked();
		this.image = image;
		return this;
	}

	/**
	 * Gets value of Image field
	 *
	 * @return Current field value
	 */
	@Override
	public MetadataValue image()
	{
		return this.image;
	}

	/**
	 * Sets value of Enabled field to the new value
	 *
	 * @param enabled New field value
	 * @return This builder for-chaining
	 */
	public CommandWithComponentValueRtMetadataBuilder setEnabled(MetadataValue enabled)
	{
		checkNotLocked();
		this.enabled = enabled;
		return this;
	}

	/**
	 * Gets value of Enabled field
	 *
	 * @return Current field value
	 */
	@Override
	public MetadataValue enabled()
	{
		return this.enabled;
	}

	/**
	 * Sets value of Importance field to the new value
	 *
	 * @param importance New field value
	 * @return This builder for-chaining
	 */
	public CommandWithComponentValueRtMetadataBuilder setImportance(MetadataValue importance)
	{
		checkNotLocked();
		this.importance = importance;
		return this;
	}

	/**
	 * Gets value of Importance field
	 *
	 * @return Current field value
	 */
	@Override
	public MetadataValue importance()
	{
		return this.importance;
	}

	/**
	 * Sets value of Visible field to the new value
	 *
	 * @param visible New field value
	 * @return This builder for-chaining
	 */
	public CommandWithComponentValueRtMetadataBuilder setVisible(MetadataValue visible)
	{
		checkNotLocked();
		this.visible = visible;
		return this;
	}

	/**
	 * Gets value of Visible field
	 *
	 * @return Current field value
	 */
	@Override
	public MetadataValue visible()
	{
		return this.visible;
	}

	/**
	 * Sets value of Connotation field to the new value
	 *
	 * @param connotation New field value
	 * @return This builder for-chaining
	 */
	public CommandWithComponentValueRtMetadataBuilder setConnotation(MetadataValue connotation)
	{
		checkNotLocked();
		this.connotation = connotation;
		return this;
	}

	/**
	 * Gets value of Connotation field
	 *
	 * @return Current field value
	 */
	@Override
	public MetadataValue connotation()
	{
		return this.connotation;
	}

	/**
	 * Sets value of HandlerMethodName field to the new value
	 *
	 * @param handlerMethodName New field value
	 * @return This builder for-chaining
	 */
	public CommandWithComponentValueRtMetadataBuilder setHandlerMethodName(String handlerMethodName)
	{
		checkNotLocked();
		this.handlerMethodName = handlerMethodName;
		return this;
	}

	/**
	 * Gets value of HandlerMethodName field
	 *
	 * @return Current field value
	 */
	@Override
	public String handlerMethodName()
	{
		return this.handlerMethodName;
	}

	/**
	 * Sets value of ComponentType field to the new value
	 *
	 * @param componentType New field value
	 * @return This builder for-chaining
	 */
	public CommandWithComponentValueRtMetadataBuilder setComponentType(G5TypeSet componentType)
	{
		checkNotLocked();
		this.componentType = componentType;
		return this;
	}

	/**
	 * Gets value of ComponentType field
	 *
	 * @return Current field value
	 */
	@Override
	public G5TypeSet componentType()
	{
		return this.componentType;
	}

	/**
	 * Sets value of Component field to the new value
	 *
	 * @param component New field value
	 * @return This builder for-chaining
	 */
	public CommandWithComponentValueRtMetadataBuilder setComponent(MetadataValue component)
	{
		checkNotLocked();
		this.component = component;
		return this;
	}

	/**
	 * Gets value of Component field
	 *
	 * @return Current field value
	 */
	@Override
	public MetadataValue component()
	{
		return this.component;
	}

	/**
	 * Creates new empty unlocked builder
	 *
	 * @return New builder
	 */
	public static CommandWithComponentValueRtMetadataBuilder create()
	{
		return new CommandWithComponentValueRtMetadataBuilder();
	}

	/**
	 * Creates new unlocked builder and initialize it with other instance field values.
	 *
	 * @param other Instance to take field values from
	 * @return New builder
	 */
	public static CommandWithComponentValueRtMetadataBuilder create(ICommandWithComponentValueRtMetadata other)
	{
		CommandWithComponentValueRtMetadataBuilder result = CommandWithComponentValueRtMetadataBuilder.create();

		// Fields are assigned directly rather than through the setters. The new builder is
		// unlocked even when other is locked, and nothing is validated, so any null from other
		// stays null until build() rejects it. The returned references are stored as they are, so
		// both objects refer to the same MetadataValue and G5TypeSet objects.
		result.presentation = other.presentation();
		result.image = other.image();
		result.enabled = other.enabled();
		result.importance = other.importance();
		result.visible = other.visible();
		result.connotation = other.connotation();
		result.handlerMethodName = other.handlerMethodName();
		result.componentType = other.componentType();
		result.component = other.component();

		return result;
	}

	/**
	 * Does nothing: this class holds no collections to rewrap
	 */
	public void rewrapCollections() { }

	/**
	 * Locks this builder and returns this
	 * <p>
	 * All further change attempts will cause an exception
	 *
	 * @return This instance as built object
	 */
	public ICommandWithComponentValueRtMetadata build()
	{
		// Calling build() again on a locked builder returns at once without revalidating, since
		// fields cannot have changed since locking.
		if (this._locked)
		{
			return this;
		}

		// Each failing check throws before _locked is set, so after a failed build() the builder
		// stays editable and can be completed and built again.
		if(this.presentation == null)
		{
			throw new RtMetadataFieldNotInitializedException("presentation");
		}
		if(this.image == null)
		{
			throw new RtMetadataFieldNotInitializedException("image");
		}
		if(this.enabled == null)
		{
			throw new RtMetadataFieldNotInitializedException("enabled");
		}
		if(this.importance == null)
		{
			throw new RtMetadataFieldNotInitializedException("importance");
		}
		if(this.visible == null)
		{
			throw new RtMetadataFieldNotInitializedException("visible");
		}
		if(this.connotation == null)
		{
			throw new RtMetadataFieldNotInitializedException("connotation");
		}
		if(this.handlerMethodName == null)
		{
			throw new RtMetadataFieldNotInitializedException("handlerMethodName");
		}
		if(this.componentType == null)
		{
			throw new RtMetadataFieldNotInitializedException("componentType");
		}
		if(this.component == null)
		{
			throw new RtMetadataFieldNotInitializedException("component");
		}

		// Lock only after every field has passed its null check; this is the one place the builder
		// becomes immutable.
		_locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if(this._locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets field value by field name
	 *
	 * @param fieldName One of the field names
	 * @param value New value
	 */
	public void setFieldValue(String fieldName, Object value)
	{
		// Checked first, so a locked builder throws RtMetadataLockedException even for an unknown
		// field name.
		checkNotLocked();

		// Names are matched exactly and case-sensitively against the field names, the same strings
		// build() reports. A null fieldName throws NullPointerException here. A value of the wrong
		// type throws ClassCastException from the cast, while a null value is accepted and left
		// for build() to reject.
		if(fieldName.equals("presentation"))
		{
			this.presentation = (MetadataValue)value; return;
		}
		if(fieldName.equals("image"))
		{
			this.image = (MetadataValue)value; return;
		}
		if(fieldName.equals("enabled"))
		{
			this.enabled = (MetadataValue)value; return;
		}
		if(fieldName.equals("importance"))
		{
			this.importance = (MetadataValue)value; return;
		}
		if(fieldName.equals("visible"))
		{
			this.visible = (MetadataValue)value; return;
		}
		if(fieldName.equals("connotation"))
		{
			this.connotation = (MetadataValue)value; return;
		}
		if(fieldName.equals("handlerMethodName"))
		{
			this.handlerMethodName = (String)value; return;
		}
		if(fieldName.equals("componentType"))
		{
			this.componentType = (G5TypeSet)value; return;
		}
		if(fieldName.equals("component"))
		{
			this.component = (MetadataValue)value; return;
		}
		// Reached only when no name matched, and nothing has been changed.
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	/**
	 * Compares two instances by their values
	 *
	 * @param other Instance to compare with
	 * @return True if content of other instance is as same as of this instance
	 */
	@Override
	@SuppressWarnings("PMD")
	public boolean equals(Object other) {
		// Validates and locks this builder first. Comparing an incomplete builder throws
		// RtMetadataFieldNotInitializedException, even against itself, and a successful comparison
		// leaves the builder locked so later setters fail.
		this.build();
		if (other == this) {
			return true;
		}

		if (other == null) {
			return false;
		}

		// other may be any implementation of the interface, not only this builder, so its fields
		// are read through the accessors.
		if(!(other instanceof ICommandWithComponentValueRtMetadata))
		{
			return false;
		}

		ICommandWithComponentValueRtMetadata otherInstance = (ICommandWithComponentValueRtMetadata)other;

		// Each field compared here must also be hashed in hashCode; a field added here but not
		// there breaks the equals and hashCode contract for hash-based collections.
		if(this.presentation() == null) {
			if(otherInstance.presentation() != null) {
				return false;
			}
		}
		else
		{
			if(!this.presentation.equals(otherInstance.presentation()))
			{
				return false;
			}
		}
		if(this.image() == null) {
			if(otherInstance.image() != null) {
				return false;
			}
		}
		else
		{
			if(!this.image.equals(otherInstance.image()))
			{
				return false;
			}
		}
		if(this.enabled() == null) {
			if(otherInstance.enabled() != null) {
				return false;
			}
		}
		else
		{
			if(!this.enabled.equals(otherInstance.enabled()))
			{
				return false;
			}
		}
		if(this.importance() == null) {
			if(otherInstance.importance() != null) {
				return false;
			}
		}
		else
		{
			if(!this.importance.equals(otherInstance.importance()))
			{
				return false;
			}
		}
		if(this.visible() == null) {
			if(otherInstance.visible() != null) {
				return false;
			}
		}
		else
		{
			if(!this.visible.equals(otherInstance.visible()))
			{
				return false;
			}
		}
		if(this.connotation() == null) {
			if(otherInstance.connotation() != null) {
				return false;
			}
		}
		else
		{
			if(!this.connotation.equals(otherInstance.connotation()))
			{
				return false;
			}
		}
		if(this.handlerMethodName() == null) {
			if(otherInstance.handlerMethodName() != null) {
				return false;
			}
		}
		else
		{
			if(!this.handlerMethodName.equals(otherInstance.handlerMethodName()))
			{
				return false;
			}
		}
		if(this.componentType() == null) {
			if(otherInstance.componentType() != null) {
				return false;
			}
		}
		else
		{
			if(!this.componentType.equals(otherInstance.componentType()))
			{
				return false;
			}
		}
		if(this.component() == null) {
			if(otherInstance.component() != null) {
				return false;
			}
		}
		else
		{
			if(!this.component.equals(otherInstance.component()))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares two instances by their values
	 *
	 * @param other Instance to compare with
	 * @return True if content of other instance is as same as of this instance
	 */
	@SuppressWarnings("PMD")
	public boolean contentEquals(Object other) {
		// Same checks as equals, with the same side effect of building and locking this builder.
		this.build();
		if (other == this) {
			return true;
		}

		if (other == null) {
			return false;
		}

		if(!(other instanceof ICommandWithComponentValueRtMetadata))
		{
			return false;
		}

		ICommandWithComponentValueRtMetadata otherInstance = (ICommandWithComponentValueRtMetadata)other;

		if(this.presentation() == null) {
			if(otherInstance.presentation() != null) {
				return false;
			}
		}
		else
		{
			if(!this.presentation.equals(otherInstance.presentation()))
			{
				return false;
			}
		}
		if(this.image() == null) {
			if(otherInstance.image() != null) {
				return false;
			}
		}
		else
		{
			if(!this.image.equals(otherInstance.image()))
			{
				return false;
			}
		}
		if(this.enabled() == null) {
			if(otherInstance.enabled() != null) {
				return false;
			}
		}
		else
		{
			if(!this.enabled.equals(otherInstance.enabled()))
			{
				return false;
			}
		}
		if(this.importance() == null) {
			if(otherInstance.importance() != null) {
				return false;
			}
		}
		else
		{
			if(!this.importance.equals(otherInstance.importance()))
			{
				return false;
			}
		}
		if(this.visible() == null) {
			if(otherInstance.visible() != null) {
				return false;
			}
		}
		else
		{
			if(!this.visible.equals(otherInstance.visible()))
			{
				return false;
			}
		}
		if(this.connotation() == null) {
			if(otherInstance.connotation() != null) {
				return false;
			}
		}
		else
		{
			if(!this.connotation.equals(otherInstance.connotation()))
			{
				return false;
			}
		}
		if(this.handlerMethodName() == null) {
			if(otherInstance.handlerMethodName() != null) {
				return false;
			}
		}
		else
		{
			if(!this.handlerMethodName.equals(otherInstance.handlerMethodName()))
			{
				return false;
			}
		}
		if(this.componentType() == null) {
			if(otherInstance.componentType() != null) {
				return false;
			}
		}
		else
		{
			if(!this.componentType.equals(otherInstance.componentType()))
			{
				return false;
			}
		}
		if(this.component() == null) {
			if(otherInstance.component() != null) {
				return false;
			}
		}
		else
		{
			if(!this.component.equals(otherInstance.component()))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Gets instance content hash code
	 *
	 * @return Instance hash code
	 */
	@SuppressWarnings("PMD")
	@java.lang.Override
	public int hashCode() {
		// Hashing also builds and locks. An incomplete builder therefore cannot be put into a
		// HashMap or HashSet, and one that has been put there can no longer be changed, which
		// keeps its hash stable.
		this.build();

		final int prime = 31;

		// Fields are folded in declaration order as result = 31 * result + fieldHash, with int
		// overflow wrapping silently. For example, a presentation hash of 5 gives 31 * 58 + 5 =
		// 1803 before image is added.
		int result = 58;

		if(presentation != null) {
			result = prime * result + presentation.hashCode(); 
		}

		if(image != null) {
			result = prime * result + image.hashCode(); 
		}

		if(enabled != null) {
			result = prime * result + enabled.hashCode(); 
		}

		if(importance != null) {
			result = prime * result + importance.hashCode(); 
		}

		if(visible != null) {
			result = prime * result + visible.hashCode(); 
		}

		if(connotation != null) {
			result = prime * result + connotation.hashCode(); 
		}

		if(handlerMethodName != null) {
			result = prime * result + handlerMethodName.hashCode(); 
		}

		if(componentType != null) {
			result = prime * result + componentType.hashCode(); 
		}

		if(component != null) {
			result = prime * result + component.hashCode(); 
		}

		return result;
	}

	/**
	 * Gets instance content hash code
	 *
	 * @return Instance hash code
	 */
	@SuppressWarnings("PMD")
	public int computeHash() {
		// Same computation as hashCode, so both return the same value for the same content.
		this.build();

		final int prime = 31;

		int result = 58;

		if(presentation != null) {
			result = prime * result + presentation.hashCode(); 
		}

		if(image != null) {
			result = prime * result + image.hashCode(); 
		}

		if(enabled != null) {
			result = prime * result + enabled.hashCode(); 
		}

		if(importance != null) {
			result = prime * result + importance.hashCode(); 
		}

		if(visible != null) {
			result = prime * result + visible.hashCode(); 
		}

		if(connotation != null) {
			result = prime * result + connotation.hashCode(); 
		}

		if(handlerMethodName != null) {
			result = prime * result + handlerMethodName.hashCode(); 
		}

		if(componentType != null) {
			result = prime * result + componentType.hashCode(); 
		}

		if(component != null) {
			result = prime * result + component.hashCode(); 
		}

		return result;
	}

	/**
	 * Builds this instance and returns it as IRtMetadata
	 *
	 * @return this
	 */
	public IRtMetadata toRtMetadata() {
		// Returns this builder itself, validated and locked, not a copy.
		return this.build();
	}
}
