package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * Builder and implementation for ICommandWithParameterValueRtMetadata
 * <p>
 * Usage:
 * <pre><code>
 * {@code
 * CommandWithParameterValueRtMetadataBuilder b = CommandWithParameterValueRtMetadataBuilder.create();
 * // or
 * CommandWithParameterValueRtMetadataBuilder b = CommandWithParameterValueRtMetadataBuilder.create(otherInstance);
 *
 * b.setSomeField(someNewFieldValue);
 *
 * ICommandWithParameterValueRtMetadata instance = b.build();
 * }
 * </code></pre>
 */
public final class CommandWithParameterValueRtMetadataBuilder
	implements IRtMetadataBuilder, IRtMetadataFieldSetter, ICommandWithParameterValueRtMetadata
{
	/**
	 * All eight fields are required. build() checks them in this order and names the first null
	 * one in RtMetadataFieldNotInitializedException.
	 */
	private MetadataValue presentation;
	private MetadataValue image;
	private MetadataValue enabled;
	private MetadataValue importance;
	private MetadataValue visible;
	private MetadataValue connotation;
	private String handlerMethodName;
	private G5TypeSet parameterType;

	/**
	 * Becomes true only through a successful build() and is never reset. From then on this object
	 * is the immutable ICommandWithParameterValueRtMetadata and every mutator throws
	 * RtMetadataLockedException.
	 */
	private boolean _locked = false;

	private CommandWithParameterValueRtMetadataBuilder() {
	}

	/**
	 * Sets value of Presentation field to the new value
	 *
	 * @param presentation New field value
	 * @return This builder for-chaining
	 */
	public CommandWithParameterValueRtMetadataBuilder setPresentation(MetadataValue presentation)
	{
		// Lock check first, so a call on a locked builder changes nothing.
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
	public CommandWithParameterValueRtMetadataBuilder setImage(MetadataValue image)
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
	public CommandWithParameterValueRtMetadataBuilder setEnabled(MetadataValue enabled)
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
	public CommandWithParameterValueRtMetadataBuilder setImportance(MetadataValue importance)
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
	public CommandWithParameterValueRtMetadataBuilder setVisible(MetadataValue visible)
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
	public CommandWithParameterValueRtMetadataBuilder setConnotation(MetadataValue connotation)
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
	public CommandWithParameterValueRtMetadataBuilder setHandlerMethodName(String handlerMethodName)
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
	 * Sets value of ParameterType field to the new value
	 *
	 * @param parameterType New field value
	 * @return This builder for-chaining
	 */
	public CommandWithParameterValueRtMetadataBuilder setParameterType(G5TypeSet parameterType)
	{
		checkNotLocked();
		this.parameterType = parameterType;
		return this;
	}

	/**
	 * Gets value of ParameterType field
	 *
	 * @return Current field value
	 */
	@Override
	public G5TypeSet parameterType()
	{
		return this.parameterType;
	}

	/**
	 * Creates new empty unlocked builder
	 *
	 * @return New builder
	 */
	public static CommandWithParameterValueRtMetadataBuilder create()
	{
		return new CommandWithParameterValueRtMetadataBuilder();
	}

	/**
	 * Creates new unlocked builder and initialize it with other instance field values.
	 *
	 * @param other Instance to take field values from
	 * @return New builder
	 */
	public static CommandWithParameterValueRtMetadataBuilder create(ICommandWithParameterValueRtMetadata other)
	{
		CommandWithParameterValueRtMetadataBuilder result = CommandWithParameterValueRtMetadataBuilder.create();

		// Copies references straight into the fields, bypassing the setters. The result is
		// unlocked whatever the state of other, nulls are carried over unchecked, and the
		// MetadataValue and G5TypeSet objects end up shared between other and the new builder.
		result.presentation = other.presentation();
		result.image = other.image();
		result.enabled = other.enabled();
		result.importance = other.importance();
		result.visible = other.visible();
		result.connotation = other.connotation();
		result.handlerMethodName = other.handlerMethodName();
		result.parameterType = other.parameterType();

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
	public ICommandWithParameterValueRtMetadata build()
	{
		// Repeated build() calls are cheap and never rethrow once locked.
		if (this._locked)
		{
			return this;
		}

		// A throw here leaves _locked false, so the caller can set the missing field and call
		// build() again.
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
		if(this.parameterType == null)
		{
			throw new RtMetadataFieldNotInitializedException("parameterType");
		}

		// Reached only when every field is non-null.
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
		// Runs before the name lookup, so a locked builder rejects even unknown names with
		// RtMetadataLockedException rather than IllegalArgumentException.
		checkNotLocked();

		// Exact, case-sensitive match on the field name. A null fieldName throws
		// NullPointerException, a wrongly typed value throws ClassCastException, and a null value
		// is stored and only caught by build().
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
		if(fieldName.equals("parameterType"))
		{
			this.parameterType = (G5TypeSet)value; return;
		}
		// No field has been changed when this is thrown.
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
		// Builds before anything else. An incomplete builder throws
		// RtMetadataFieldNotInitializedException even when compared with itself, and any
		// comparison locks the builder.
		this.build();
		if (other == this) {
			return true;
		}

		if (other == null) {
			return false;
		}

		// Accepts any implementation of the interface, reading the other side only through its
		// accessors.
		if(!(other instanceof ICommandWithParameterValueRtMetadata))
		{
			return false;
		}

		ICommandWithParameterValueRtMetadata otherInstance = (ICommandWithParameterValueRtMetadata)other;

		// The set of fields compared here must match the set hashed in hashCode, or equal objects
		// could get different hashes.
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
		if(this.parameterType() == null) {
			if(otherInstance.parameterType() != null) {
				return false;
			}
		}
		else
		{
			if(!this.parameterType.equals(otherInstance.parameterType()))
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
		// Identical to equals, including building and locking this builder.
		this.build();
		if (other == this) {
			return true;
		}

		if (other == null) {
			return false;
		}

		if(!(other instanceof ICommandWithParameterValueRtMetadata))
		{
			return false;
		}

		ICommandWithParameterValueRtMetadata otherInstance = (ICommandWithParameterValueRtMetadata)other;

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
		if(this.parameterType() == null) {
			if(otherInstance.parameterType() != null) {
				return false;
			}
		}
		else
		{
			if(!this.parameterType.equals(otherInstance.parameterType()))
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
		// Hashing builds and locks too, so the hash cannot change after the object is placed in a
		// hash-based collection.
		this.build();

		final int prime = 31;

		// Each field is mixed in declaration order as result = 31 * result + fieldHash, wrapping
		// on int overflow. For example, a presentation hash of 0 gives 31 * 58 = 1798 before image
		// is added.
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

		if(parameterType != null) {
			result = prime * result + parameterType.hashCode(); 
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
		// Must stay the same computation as hashCode.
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

		if(parameterType != null) {
			result = prime * result + parameterType.hashCode(); 
		}

		return result;
	}

	/**
	 * Builds this instance and returns it as IRtMetadata
	 *
	 * @return this
	 */
	public IRtMetadata toRtMetadata() {
		// The returned object is this builder, now locked.
		return this.build();
	}
}
