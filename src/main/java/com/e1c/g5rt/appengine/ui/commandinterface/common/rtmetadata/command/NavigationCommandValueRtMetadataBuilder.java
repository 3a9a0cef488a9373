/*
 * Builds the NavigationCommand runtime metadata value and then serves as that value. Callers get
 * an instance from create, fill the eight fields through chained setters or by name through
 * setFieldValue, then call build or toRtMetadata. That step checks that no field is null and locks
 * the object, after which the same instance is the finished metadata and every later setter call
 * throws RtMetadataLockedException. equals, contentEquals, hashCode and computeHash all call build
 * first, so they fail on an incomplete builder and lock a complete one.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

public final class NavigationCommandValueRtMetadataBuilder implements IRtMetadataBuilder, IRtMetadataFieldSetter, INavigationCommandValueRtMetadata
{
	/**
	 * Each field stays null until it is set, and build rejects any field that is still null.
	 */
	private MetadataValue presentation;
	private MetadataValue image;
	private MetadataValue formType;
	private MetadataValue reuseForm;
	private MetadataValue enabled;
	private MetadataValue importance;
	private MetadataValue visible;
	private MetadataValue connotation;

	/**
	 * Set by the first successful build and never cleared; checkNotLocked consults it before every
	 * mutation.
	 */
	private boolean _locked = false;

    /**
     * Private, so instances come only from the create methods.
     */
    private NavigationCommandValueRtMetadataBuilder()
	{
	}
	
	/**
	 * Each setter returns this for chaining and throws once the builder is locked.
	 */
	public NavigationCommandValueRtMetadataBuilder setPresentation(MetadataValue v) 
	{
		checkNotLocked();
		presentation = v; return this;
	}
	@Override public MetadataValue presentation() { return presentation; }
	public NavigationCommandValueRtMetadataBuilder setImage(MetadataValue v) 
	{
		checkNotLocked();
		image = v; return this;
	}
	@Override public MetadataValue image() { return image; }
	public NavigationCommandValueRtMetadataBuilder setFormType(MetadataValue v) 
	{
		checkNotLocked();
		formType = v; return this;
	}
	@Override public MetadataValue formType() { return formType; }
	public NavigationCommandValueRtMetadataBuilder setReuseForm(MetadataValue v) 
	{
		checkNotLocked();
		reuseForm = v; return this;
	}
	@Override public MetadataValue reuseForm() { return reuseForm; }
	public NavigationCommandValueRtMetadataBuilder setEnabled(MetadataValue v) 
	{
		checkNotLocked();
		enabled = v; return this;
	}
	@Override public MetadataValue enabled() { return enabled; }
	public NavigationCommandValueRtMetadataBuilder setImportance(MetadataValue v) 
	{
		checkNotLocked();
		importance = v; return this;
	}
	@Override public MetadataValue importance() { return importance; }
	public NavigationCommandValueRtMetadataBuilder setVisible(MetadataValue v) 
	{
		checkNotLocked();
		visible = v; return this;
	}
	@Override public MetadataValue visible() { return visible; }
	public NavigationCommandValueRtMetadataBuilder setConnotation(MetadataValue v) 
	{
		checkNotLocked();
		connotation = v; return this;
	}
	@Override public MetadataValue connotation() { return connotation; }

	
	public static NavigationCommandValueRtMetadataBuilder create() { return new NavigationCommandValueRtMetadataBuilder(); }
	/**
	 * Copies every field straight from the given metadata without validating it, so a source with
	 * null fields yields a builder that build will reject. The copy shares the MetadataValue
	 * references with the source and starts unlocked.
	 */
	public static NavigationCommandValueRtMetadataBuilder create(INavigationCommandValueRtMetadata metadata) {
		 NavigationCommandValueRtMetadataBuilder builder = create();
		builder.presentation = metadata.presentation();
		builder.image = metadata.image();
		builder.formType = metadata.formType();
		builder.reuseForm = metadata.reuseForm();
		builder.enabled = metadata.enabled();
		builder.importance = metadata.importance();
		builder.visible = metadata.visible();
		builder.connotation = metadata.connotation();
		return builder;
	}
	
	/**
	 * None of the fields is a collection, so there is nothing to rewrap.
	 */
	public void rewrapCollections() {
		
	}
	
	public INavigationCommandValueRtMetadata build()
	{
		// A locked builder has already passed validation, so repeat calls return at once, which
		// keeps the build calls inside equals and hashCode cheap.
		if (_locked) return this;
		// Fields are checked in declaration order and the first null one is named in the
		// exception; for example, with only presentation and image set, the error names formType.
		if (presentation == null) throw new RtMetadataFieldNotInitializedException("presentation");
		if (image == null) throw new RtMetadataFieldNotInitializedException("image");
		if (formType == null) throw new RtMetadataFieldNotInitializedException("formType");
		if (reuseForm == null) throw new RtMetadataFieldNotInitializedException("reuseForm");
		if (enabled == null) throw new RtMetadataFieldNotInitializedException("enabled");
		if (importance == null) throw new RtMetadataFieldNotInitializedException("importance");
		if (visible == null) throw new RtMetadataFieldNotInitializedException("visible");
		if (connotation == null) throw new RtMetadataFieldNotInitializedException("connotation");
		// Locking happens only after every check passes, so a failed build leaves the builder
		// editable.
		_locked = true;
		return this;
	}

    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }
    
    /**
     * Assigns a field by its exact name. The lock is checked before the name, so a locked builder
     * throws RtMetadataLockedException even for an unknown name. A value that is not a
     * MetadataValue fails the cast with ClassCastException, and null is accepted here but rejected
     * later by build.
     */
    public void setFieldValue(String name, Object value)
    {
        checkNotLocked();
        if (name.equals("presentation")) { presentation = (MetadataValue)value; return; }
        if (name.equals("image")) { image = (MetadataValue)value; return; }
        if (name.equals("formType")) { formType = (MetadataValue)value; return; }
        if (name.equals("reuseForm")) { reuseForm = (MetadataValue)value; return; }
        if (name.equals("enabled")) { enabled = (MetadataValue)value; return; }
        if (name.equals("importance")) { importance = (MetadataValue)value; return; }
        if (name.equals("visible")) { visible = (MetadataValue)value; return; }
        if (name.equals("connotation")) { connotation = (MetadataValue)value; return; }
        // Reached only when no field name matched, for instance when the case differs, as in
        // Presentation.
        throw new IllegalArgumentException("Unknown field: " + name); 
    }
    
    @Override
	public boolean equals(Object other) {
		// Validates and locks this instance first, so comparing an incomplete builder throws
		// RtMetadataFieldNotInitializedException and comparing a complete one freezes it.
		build();
		if (other == this) return true;
		if (other == null) return false;
		// Any implementation of the interface can be equal, not only another builder; its fields
		// are read through the accessors.
		if (!(other instanceof INavigationCommandValueRtMetadata)) return false;
		INavigationCommandValueRtMetadata other2 = (INavigationCommandValueRtMetadata)other;
		// Field pairs are compared in declaration order, and the first mismatch returns false.
		if (this.presentation() == null) {
			if (other2.presentation() != null) return false;
		} else {
			if (!this.presentation.equals(other2.presentation())) return false;
		}
		if (this.image() == null) {
			if (other2.image() != null) return false;
		} else {
			if (!this.image.equals(other2.image())) return false;
		}
		if (this.formType() == null) {
			if (other2.formType() != null) return false;
		} else {
			if (!this.formType.equals(other2.formType())) return false;
		}
		if (this.reuseForm() == null) {
			if (other2.reuseForm() != null) return false;
		} else {
			if (!this.reuseForm.equals(other2.reuseForm())) return false;
		}
		if (this.enabled() == null) {
			if (other2.enabled() != null) return false;
		} else {
			if (!this.enabled.equals(other2.enabled())) return false;
		}
		if (this.importance() == null) {
			if (other2.importance() != null) return false;
		} else {
			if (!this.importance.equals(other2.importance())) return false;
		}
		if (this.visible() == null) {
			if (other2.visible() != null) return false;
		} else {
			if (!this.visible.equals(other2.visible())) return false;
		}
		if (this.connotation() == null) {
			if (other2.connotation() != null) return false;
		} else {
			if (!this.connotation.equals(other2.connotation())) return false;
		}
		return true;
	}
	
	/**
	 * Applies the same field-by-field comparison as equals, with the same validating and locking
	 * effect.
	 */
	@Override
	public boolean contentEquals(Object other) {
		build();
		if (other == this) return true;
		if (other == null) return false;
		if (!(other instanceof INavigationCommandValueRtMetadata)) return false;
		INavigationCommandValueRtMetadata other2 = (INavigationCommandValueRtMetadata)other;
		if (this.presentation() == null) {
			if (other2.presentation() != null) return false;
		} else {
			if (!this.presentation.equals(other2.presentation())) return false;
		}
		if (this.image() == null) {
			if (other2.image() != null) return false;
		} else {
			if (!this.image.equals(other2.image())) return false;
		}
		if (this.formType() == null) {
			if (other2.formType() != null) return false;
		} else {
			if (!this.formType.equals(other2.formType())) return false;
		}
		if (this.reuseForm() == null) {
			if (other2.reuseForm() != null) return false;
		} else {
			if (!this.reuseForm.equals(other2.reuseForm())) return false;
		}
		if (this.enabled() == null) {
			if (other2.enabled() != null) return false;
		} else {
			if (!this.enabled.equals(other2.enabled())) return false;
		}
		if (this.importance() == null) {
			if (other2.importance() != null) return false;
		} else {
			if (!this.importance.equals(other2.importance())) return false;
		}
		if (this.visible() == null) {
			if (other2.visible() != null) return false;
		} else {
			if (!this.visible.equals(other2.visible())) return false;
		}
		if (this.connotation() == null) {
			if (other2.connotation() != null) return false;
		} else {
			if (!this.connotation.equals(other2.connotation())) return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Like equals, this validates and locks before hashing, so an incomplete builder cannot be
		// hashed.
		build();
		// Starts from 58 and folds in each non-null field as 31 * result + hash in declaration
		// order, with int overflow wrapping silently; for example, a presentation hashing to 1
		// gives 31 * 58 + 1 = 1799 after the first step.
		int result = 58;
		if (this.presentation != null) {
			result = 31 * result + this.presentation.hashCode();
		}
		if (this.image != null) {
			result = 31 * result + this.image.hashCode();
		}
		if (this.formType != null) {
			result = 31 * result + this.formType.hashCode();
		}
		if (this.reuseForm != null) {
			result = 31 * result + this.reuseForm.hashCode();
		}
		if (this.enabled != null) {
			result = 31 * result + this.enabled.hashCode();
		}
		if (this.importance != null) {
			result = 31 * result + this.importance.hashCode();
		}
		if (this.visible != null) {
			result = 31 * result + this.visible.hashCode();
		}
		if (this.connotation != null) {
			result = 31 * result + this.connotation.hashCode();
		}
		return result;
	}
    
    /**
     * Returns the same value as hashCode, computed by the same steps and including the build call.
     */
    public int computeHash()
    {
    	build();
		int result = 58;
		if (this.presentation != null) {
			result = 31 * result + this.presentation.hashCode();
		}
		if (this.image != null) {
			result = 31 * result + this.image.hashCode();
		}
		if (this.formType != null) {
			result = 31 * result + this.formType.hashCode();
		}
		if (this.reuseForm != null) {
			result = 31 * result + this.reuseForm.hashCode();
		}
		if (this.enabled != null) {
			result = 31 * result + this.enabled.hashCode();
		}
		if (this.importance != null) {
			result = 31 * result + this.importance.hashCode();
		}
		if (this.visible != null) {
			result = 31 * result + this.visible.hashCode();
		}
		if (this.connotation != null) {
			result = 31 * result + this.connotation.hashCode();
		}
		return result;
    }
    
    @Override
    public IRtMetadata toRtMetadata() { return build(); }
}
