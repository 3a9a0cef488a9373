/*
 * Holds the nine values that describe a switchable command: active and inactive presentation and
 * image, plus enabled, importance, visible, connotation and a handler method name. Values arrive
 * through the fluent setters, through setFieldValue by field name, or by copying another instance
 * with create(instance). The copy writes fields directly, while the setters and setFieldValue pass
 * through ensureUnlocked first. All nine fields are required. equals, hashCode and their twins
 * call build before reading anything, so they either lock the object or throw. toRtMetadata
 * exposes the same object under the IRtMetadata type.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

/**
 * Mutable builder that is also its own built value. build() checks the required fields, sets the
 * lock and returns this same object. After that, every setter and setFieldValue throws
 * RtMetadataLockedException.
 */
public final class SwitchableCommandValueRtMetadataBuilder implements com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder, IRtMetadataFieldSetter, ISwitchableCommandValueRtMetadata{

	
	/**
	 * Like the eight fields after it, this starts null and must be set before build succeeds; the
	 * getters return it as stored, with no default.
	 */
	private com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue activePresentation;

	private com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue activeImage;

	private com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue inactivePresentation;

	private com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue inactiveImage;

	private com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue enabled;

	private com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue importance;

	private com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue visible;

	private com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue connotation;

	private String handlerMethodName;

	/**
	 * Flips from false to true only in a successful build and never goes back; while true,
	 * ensureUnlocked makes every mutator throw and build returns at once.
	 */
	private boolean _locked = false;

	/**
	 * Returns this so calls can be chained. Null is accepted here and is only rejected later, when
	 * build checks the field; each of the other setters follows the same pattern.
	 */
	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder setActivePresentation(com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue value) {
		ensureUnlocked();
		this.activePresentation = value;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue activePresentation() {
		return activePresentation;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder setActiveImage(com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue value) {
		ensureUnlocked();
		this.activeImage = value;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue activeImage() {
		return activeImage;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder setInactivePresentation(com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue value) {
		ensureUnlocked();
		this.inactivePresentation = value;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue inactivePresentation() {
		return inactivePresentation;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder setInactiveImage(com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue value) {
		ensureUnlocked();
		this.inactiveImage = value;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue inactiveImage() {
		return inactiveImage;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder setEnabled(com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue value) {
		ensureUnlocked();
		this.enabled = value;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue enabled() {
		return enabled;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder setImportance(com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue value) {
		ensureUnlocked();
		this.importance = value;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue importance() {
		return importance;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder setVisible(com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue value) {
		ensureUnlocked();
		this.visible = value;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue visible() {
		return visible;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder setConnotation(com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue value) {
		ensureUnlocked();
		this.connotation = value;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue connotation() {
		return connotation;
	}

	/**
	 * handlerMethodName is the only String field, and like the others build requires it to be
	 * non-null.
	 */
	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder setHandlerMethodName(String value) {
		ensureUnlocked();
		this.handlerMethodName = value;
		return this;
	}

	@Override
	public String handlerMethodName() {
		return handlerMethodName;
	}

	/**
	 * The constructor is private, so this and create(instance) are the only ways to get a builder;
	 * the new object is unlocked with every field null.
	 */
	public static com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder create(){
		return new com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder();
	}

	/**
	 * Copies each of the nine references straight into the fields, skipping the setters and
	 * ensureUnlocked. The copy is a separate, unlocked object even when instance is locked, so it
	 * can be changed and built again. The field values themselves are shared by reference, and a
	 * null instance fails on its first getter call.
	 */
	public static com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder create(com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ISwitchableCommandValueRtMetadata instance){
		final com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder builder = create();

		builder.activePresentation = instance.activePresentation();
		builder.activeImage = instance.activeImage();
		builder.inactivePresentation = instance.inactivePresentation();
		builder.inactiveImage = instance.inactiveImage();
		builder.enabled = instance.enabled();
		builder.importance = instance.importance();
		builder.visible = instance.visible();
		builder.connotation = instance.connotation();
		builder.handlerMethodName = instance.handlerMethodName();

		return builder;
	}

	public void rewrapCollections() {

	}

	private SwitchableCommandValueRtMetadataBuilder(){
	}

	/**
	 * An already-locked object comes back at once without being checked again, so build can be
	 * called any number of times. A failed check leaves the object unlocked and unchanged, so the
	 * caller can set the missing field and call build again.
	 */
	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ISwitchableCommandValueRtMetadata build(){
		if (_locked) {
			return this;
		}
		
		// Fields are checked in declaration order and only the first null one is named; with both
		// activeImage and visible null, the exception names activeImage.
		if (activePresentation == null){
			throw new RtMetadataFieldNotInitializedException("activePresentation");
		}
		
		if (activeImage == null){
			throw new RtMetadataFieldNotInitializedException("activeImage");
		}
		
		if (inactivePresentation == null){
			throw new RtMetadataFieldNotInitializedException("inactivePresentation");
		}
		
		if (inactiveImage == null){
			throw new RtMetadataFieldNotInitializedException("inactiveImage");
		}
		
		if (enabled == null){
			throw new RtMetadataFieldNotInitializedException("enabled");
		}
		
		if (importance == null){
			throw new RtMetadataFieldNotInitializedException("importance");
		}
		
		if (visible == null){
			throw new RtMetadataFieldNotInitializedException("visible");
		}
		
		if (connotation == null){
			throw new RtMetadataFieldNotInitializedException("connotation");
		}

		
		if (handlerMethodName == null){
			throw new RtMetadataFieldNotInitializedException("handlerMethodName");
		}

		// The lock is set only after every check has passed, so a partly filled object is never
		// locked.
		_locked = true;
		return this;
	}

	/**
	 * Проверка разблокированности объекта.
	 * Используется в сеттерах.
	 */

	private void ensureUnlocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Lets generic code fill the object by field name. The name must be non-null and match
	 * exactly, because equals is called on it. A value of the wrong type fails the cast with
	 * ClassCastException before any field changes. A null value is stored and only rejected by
	 * build.
	 */
	public void setFieldValue(String name, Object value) {
		ensureUnlocked();
		// Each match assigns one field and returns, so at most one field changes per call.
		if (name.equals("activePresentation")) {
			this.activePresentation = (
			com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue) value;
			return;
		}
		
		if (name.equals("activeImage")) {
			this.activeImage = (
			com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue) value;
			return;
		}
		
		if (name.equals("inactivePresentation")) {
			this.inactivePresentation = (
			com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue) value;
			return;
		}
		
		if (name.equals("inactiveImage")) {
			this.inactiveImage = (
			com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue) value;
			return;
		}
		
		if (name.equals("enabled")) {
			this.enabled = (
			com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue) value;
			return;
		}
		
		if (name.equals("importance")) {
			this.importance = (
			com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue) value;
			return;
		}
		
		if (name.equals("visible")) {
			this.visible = (
			com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue) value;
			return;
		}
		
		if (name.equals("connotation")) {
			this.connotation = (
			com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue) value;
			return;
		}
		
		if (name.equals("handlerMethodName")) {
			this.handlerMethodName = (
			String) value;
			return;
		}
		
		// Reached only when no name matched, so unknown or misspelt names are never silently
		// ignored.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object object) {
		// Because build runs first, comparing an incomplete object throws
		// RtMetadataFieldNotInitializedException, and comparing a complete one locks it so later
		// setters throw.
		build();
		if (object == this) {
			return true;
		}
		if (object == null) {
			return false;
		}
		if (!(object instanceof ISwitchableCommandValueRtMetadata)) {
			return false;
		}

		// Any implementation of the interface can be compared, since the other side is read only
		// through its getters; fields are compared in declaration order and the first difference
		// returns false.
		final ISwitchableCommandValueRtMetadata other = (ISwitchableCommandValueRtMetadata)object;
			if (activePresentation() == null){
				if (other.activePresentation() != null){
					return false;
				}
			} else {
				if (!activePresentation.equals(other.activePresentation())){
					return false;
				}
			}

		if (activeImage() == null){
			if (other.activeImage() != null){
				return false;
			}
		} else {
			if (!activeImage.equals(other.activeImage())){
				return false;
			}
		}

		if (inactivePresentation() == null){
			if (other.inactivePresentation() != null){
				return false;
			}
		} else {
			if (!inactivePresentation.equals(other.inactivePresentation())){
				return false;
			}
		}

		if (inactiveImage() == null){
			if (other.inactiveImage() != null){
				return false;
			}
		} else {
			if (!inactiveImage.equals(other.inactiveImage())){
				return false;
			}
		}

		if (enabled() == null){
			if (other.enabled() != null){
				return false;
			}
		} else {
			if (!enabled.equals(other.enabled())){
				return false;
			}
		}

		if (importance() == null){
			if (other.importance() != null){
				return false;
			}
		} else {
			if (!importance.equals(other.importance())){
				return false;
			}
		}

		if (visible() == null){
			if (other.visible() != null){
				return false;
			}
		} else {
			if (!visible.equals(other.visible())){
				return false;
			}
		}

		if (connotation() == null){
			if (other.connotation() != null){
				return false;
			}
		} else {
			if (!connotation.equals(other.connotation())){
				return false;
			}
		}

		if (handlerMethodName() == null){
			if (other.handlerMethodName() != null){
				return false;
			}
		} else {
			if (!handlerMethodName.equals(other.handlerMethodName())){
				return false;
			}
		}

		return true;
	}

	/**
	 * Performs the same build call and field-by-field comparison as equals, with the same side
	 * effects, under a name that does not override Object.
	 */
	public boolean contentEquals(Object object) {
		build();
		if (object == this) {
			return true;
		}
		if (object == null) {
			return false;
		}
		if (!(object instanceof ISwitchableCommandValueRtMetadata)) {
			return false;
		}

		final ISwitchableCommandValueRtMetadata other = (ISwitchableCommandValueRtMetadata)object;
			if (activePresentation() == null){
				if (other.activePresentation() != null){
					return false;
				}
			} else {
				if (!activePresentation.equals(other.activePresentation())){
					return false;
				}
			}

		if (activeImage() == null){
			if (other.activeImage() != null){
				return false;
			}
		} else {
			if (!activeImage.equals(other.activeImage())){
				return false;
			}
		}

		if (inactivePresentation() == null){
			if (other.inactivePresentation() != null){
				return false;
			}
		} else {
			if (!inactivePresentation.equals(other.inactivePresentation())){
				return false;
			}
		}

		if (inactiveImage() == null){
			if (other.inactiveImage() != null){
				return false;
			}
		} else {
			if (!inactiveImage.equals(other.inactiveImage())){
				return false;
			}
		}

		if (enabled() == null){
			if (other.enabled() != null){
				return false;
			}
		} else {
			if (!enabled.equals(other.enabled())){
				return false;
			}
		}

		if (importance() == null){
			if (other.importance() != null){
				return false;
			}
		} else {
			if (!importance.equals(other.importance())){
				return false;
			}
		}

		if (visible() == null){
			if (other.visible() != null){
				return false;
			}
		} else {
			if (!visible.equals(other.visible())){
				return false;
			}
		}

		if (connotation() == null){
			if (other.connotation() != null){
				return false;
			}
		} else {
			if (!connotation.equals(other.connotation())){
				return false;
			}
		}

		if (handlerMethodName() == null){
			if (other.handlerMethodName() != null){
				return false;
			}
		} else {
			if (!handlerMethodName.equals(other.handlerMethodName())){
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Locking before hashing keeps the hash stable, because no setter can change a field
		// afterwards.
		build();
		// Starts at 58 and folds in each non-null field as result = 31 * result + field hash, in
		// declaration order, with int overflow wrapping. With two fields hashing to 1 and 2: 31 *
		// 58 + 1 = 1799, then 31 * 1799 + 2 = 55771. After build all nine fields are non-null, so
		// every one contributes.
		int result = 58;

		if (activePresentation != null) {
			result = 31 * result + activePresentation.hashCode();
		}

		if (activeImage != null) {
			result = 31 * result + activeImage.hashCode();
		}

		if (inactivePresentation != null) {
			result = 31 * result + inactivePresentation.hashCode();
		}

		if (inactiveImage != null) {
			result = 31 * result + inactiveImage.hashCode();
		}

		if (enabled != null) {
			result = 31 * result + enabled.hashCode();
		}

		if (importance != null) {
			result = 31 * result + importance.hashCode();
		}

		if (visible != null) {
			result = 31 * result + visible.hashCode();
		}

		if (connotation != null) {
			result = 31 * result + connotation.hashCode();
		}

		if (handlerMethodName != null) {
			result = 31 * result + handlerMethodName.hashCode();
		}

		return result;
	}

	/**
	 * Repeats hashCode step by step, so it returns the same value for the same object and also
	 * locks it.
	 */
	public int computeHash() {
		build();
		int result = 58;

		if (activePresentation != null) {
			result = 31 * result + activePresentation.hashCode();
		}

		if (activeImage != null) {
			result = 31 * result + activeImage.hashCode();
		}

		if (inactivePresentation != null) {
			result = 31 * result + inactivePresentation.hashCode();
		}

		if (inactiveImage != null) {
			result = 31 * result + inactiveImage.hashCode();
		}

		if (enabled != null) {
			result = 31 * result + enabled.hashCode();
		}

		if (importance != null) {
			result = 31 * result + importance.hashCode();
		}

		if (visible != null) {
			result = 31 * result + visible.hashCode();
		}

		if (connotation != null) {
			result = 31 * result + connotation.hashCode();
		}

		if (handlerMethodName != null) {
			result = 31 * result + handlerMethodName.hashCode();
		}

		return result;
	}

	/**
	 * build returns this object, so the result is the builder itself seen as IRtMetadata; an
	 * incomplete object throws instead of returning.
	 */
	public IRtMetadata toRtMetadata() {
		final ISwitchableCommandValueRtMetadata value = build();

		return value;
	}

}
