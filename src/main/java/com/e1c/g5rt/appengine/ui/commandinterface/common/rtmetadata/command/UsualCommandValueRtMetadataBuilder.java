/*
 * Collects the seven fields of a usual command value through fluent setters, the copying factory
 * or the string-keyed setFieldValue. Once build succeeds, the builder itself serves as the
 * finished value. Build rejects any null field and then sets a lock flag that every setter checks,
 * so all writes must come before the first successful build. Equality, hashing and toRtMetadata
 * each call build first, so they also validate and lock the instance.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

@SuppressWarnings("unused")
public final class UsualCommandValueRtMetadataBuilder 
	implements IRtMetadataBuilder, IRtMetadataFieldSetter, IUsualCommandValueRtMetadata
{

	/**
	 * Private, so instances come only from the create factories.
	 */
	private UsualCommandValueRtMetadataBuilder() {
		// No-op
	}

private MetadataValue presentation;

	/**
	 * Like every setter here, it throws RtMetadataLockedException once build has succeeded, and it
	 * returns this for chaining.
	 */
	public UsualCommandValueRtMetadataBuilder setPresentation(MetadataValue presentation) {
		checkNotLocked();
		this.presentation = presentation;
		return this;
	}

	@Override
	public MetadataValue presentation() {
		return presentation;
	}

private MetadataValue image;

	public UsualCommandValueRtMetadataBuilder setImage(MetadataValue image) {
		checkNotLocked();
		this.image = image;
		return this;
	}

	@Override
	public MetadataValue image() {
		return image;
	}

private MetadataValue enabled;

	public UsualCommandValueRtMetadataBuilder setEnabled(MetadataValue enabled) {
		checkNotLocked();
		this.enabled = enabled;
		return this;
	}

	@Override
	public MetadataValue enabled() {
		return enabled;
	}

private MetadataValue importance;

	public UsualCommandValueRtMetadataBuilder setImportance(MetadataValue importance) {
		checkNotLocked();
		this.importance = importance;
		return this;
	}

	@Override
	public MetadataValue importance() {
		return importance;
	}

private MetadataValue visible;

	public UsualCommandValueRtMetadataBuilder setVisible(MetadataValue visible) {
		checkNotLocked();
		this.visible = visible;
		return this;
	}

	@Override
	public MetadataValue visible() {
		return visible;
	}

private MetadataValue connotation;

	public UsualCommandValueRtMetadataBuilder setConnotation(MetadataValue connotation) {
		checkNotLocked();
		this.connotation = connotation;
		return this;
	}

	@Override
	public MetadataValue connotation() {
		return connotation;
	}

private String handlerMethodName;

	public UsualCommandValueRtMetadataBuilder setHandlerMethodName(String handlerMethodName) {
		checkNotLocked();
		this.handlerMethodName = handlerMethodName;
		return this;
	}

	@Override
	public String handlerMethodName() {
		return handlerMethodName;
	}

	public static UsualCommandValueRtMetadataBuilder create() {
		return new UsualCommandValueRtMetadataBuilder();
	}

	/**
	 * Copies all seven references directly, without checkNotLocked. The new builder therefore
	 * starts unlocked even when copyFrom is a locked builder, and it can be edited and built
	 * again. The MetadataValue objects themselves are shared between the two.
	 */
	public static UsualCommandValueRtMetadataBuilder create(IUsualCommandValueRtMetadata copyFrom) {
		UsualCommandValueRtMetadataBuilder result = create();
		result.presentation = copyFrom.presentation();
		result.image = copyFrom.image();
		result.enabled = copyFrom.enabled();
		result.importance = copyFrom.importance();
		result.visible = copyFrom.visible();
		result.connotation = copyFrom.connotation();
		result.handlerMethodName = copyFrom.handlerMethodName();
		return result;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void rewrapCollections() {

	}

	/**
	 * An already locked builder returns this without any check. Otherwise fields are checked in
	 * declaration order and the first null one is named in the exception. For example, with
	 * presentation and image set but enabled null, the exception names enabled. The lock is set
	 * only after all checks pass, so a failed build leaves the builder writable.
	 */
	public IUsualCommandValueRtMetadata build() {
		if (this._locked) {
			return this;
		}
		if (presentation == null) {
			throw new RtMetadataFieldNotInitializedException("presentation");
		}
		if (image == null) {
			throw new RtMetadataFieldNotInitializedException("image");
		}
		if (enabled == null) {
			throw new RtMetadataFieldNotInitializedException("enabled");
		}
		if (importance == null) {
			throw new RtMetadataFieldNotInitializedException("importance");
		}
		if (visible == null) {
			throw new RtMetadataFieldNotInitializedException("visible");
		}
		if (connotation == null) {
			throw new RtMetadataFieldNotInitializedException("connotation");
		}
		if (handlerMethodName == null) {
			throw new RtMetadataFieldNotInitializedException("handlerMethodName");
		}
		_locked = true;
		return this;
	}

	/**
	 * Set once by a successful build and never cleared. checkNotLocked reads it before every
	 * write.
	 */
	private boolean _locked = false;

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Writes a field by its exact name. The lock check runs first, so a locked builder throws even
	 * for unknown keys. A value of the wrong type fails the cast with ClassCastException. A null
	 * value is stored and is rejected only by a later build. An unknown key throws
	 * IllegalArgumentException, and a null key throws NullPointerException from key.equals.
	 */
	public void setFieldValue(String key, Object value) {
		checkNotLocked();
		if (key.equals("presentation")) {
			this.presentation = (MetadataValue) value;
			return;
		}
		if (key.equals("image")) {
			this.image = (MetadataValue) value;
			return;
		}
		if (key.equals("enabled")) {
			this.enabled = (MetadataValue) value;
			return;
		}
		if (key.equals("importance")) {
			this.importance = (MetadataValue) value;
			return;
		}
		if (key.equals("visible")) {
			this.visible = (MetadataValue) value;
			return;
		}
		if (key.equals("connotation")) {
			this.connotation = (MetadataValue) value;
			return;
		}
		if (key.equals("handlerMethodName")) {
			this.handlerMethodName = (String) value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + key);
	}

	@Override
	public boolean equals(Object o) {
		// Because build runs here, comparing an incomplete builder throws, and comparing a
		// complete one locks it against further writes.
		build();
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// Any implementation of the interface can be equal, not only another builder. Fields are
		// compared through its accessors, and a null is equal only to a null.
		if (!(o instanceof IUsualCommandValueRtMetadata)) {
			return false;
		}
		final IUsualCommandValueRtMetadata other = (IUsualCommandValueRtMetadata) o;
		if (this.presentation() == null) {
			if (other.presentation() != null) return false;
		} else if(! this.presentation.equals(other.presentation())) return false;
		if (this.image() == null) {
			if (other.image() != null) return false;
		} else if(! this.image.equals(other.image())) return false;
		if (this.enabled() == null) {
			if (other.enabled() != null) return false;
		} else if(! this.enabled.equals(other.enabled())) return false;
		if (this.importance() == null) {
			if (other.importance() != null) return false;
		} else if(! this.importance.equals(other.importance())) return false;
		if (this.visible() == null) {
			if (other.visible() != null) return false;
		} else if(! this.visible.equals(other.visible())) return false;
		if (this.connotation() == null) {
			if (other.connotation() != null) return false;
		} else if(! this.connotation.equals(other.connotation())) return false;
		if (this.handlerMethodName() == null) {
			if (other.handlerMethodName() != null) return false;
		} else if(! this.handlerMethodName.equals(other.handlerMethodName())) return false;
		return true;
	}

	/**
	 * Performs the same build and field-by-field comparison as equals.
	 */
	public boolean contentEquals(Object o) {
		build();
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (!(o instanceof IUsualCommandValueRtMetadata)) {
			return false;
		}
		final IUsualCommandValueRtMetadata other = (IUsualCommandValueRtMetadata) o;
		if (this.presentation() == null) {
			if (other.presentation() != null) return false;
		} else if(! this.presentation.equals(other.presentation())) return false;
		if (this.image() == null) {
			if (other.image() != null) return false;
		} else if(! this.image.equals(other.image())) return false;
		if (this.enabled() == null) {
			if (other.enabled() != null) return false;
		} else if(! this.enabled.equals(other.enabled())) return false;
		if (this.importance() == null) {
			if (other.importance() != null) return false;
		} else if(! this.importance.equals(other.importance())) return false;
		if (this.visible() == null) {
			if (other.visible() != null) return false;
		} else if(! this.visible.equals(other.visible())) return false;
		if (this.connotation() == null) {
			if (other.connotation() != null) return false;
		} else if(! this.connotation.equals(other.connotation())) return false;
		if (this.handlerMethodName() == null) {
			if (other.handlerMethodName() != null) return false;
		} else if(! this.handlerMethodName.equals(other.handlerMethodName())) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Validates and locks first, so after this call no field is null and every field is mixed
		// in. The hash starts at 58 and folds in each field as 31 * result + field hash, in
		// declaration order, with int overflow wrapping. For example, a presentation hashing to 1
		// makes the running value 31 * 58 + 1 = 1799.
		build();
		int result = 58;
		if (presentation != null) {
			result = 31 * result + presentation.hashCode();
		}
		if (image != null) {
			result = 31 * result + image.hashCode();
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
	 * Same validation, locking and hash formula as hashCode.
	 */
	public int computeHash() {
		build();
		int result = 58;
		if (presentation != null) {
			result = 31 * result + presentation.hashCode();
		}
		if (image != null) {
			result = 31 * result + image.hashCode();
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
	 * Hands out the builder itself as the runtime metadata, with the same checks and locking as
	 * build.
	 */
	public IRtMetadata toRtMetadata() {
		return build();
	}

}
