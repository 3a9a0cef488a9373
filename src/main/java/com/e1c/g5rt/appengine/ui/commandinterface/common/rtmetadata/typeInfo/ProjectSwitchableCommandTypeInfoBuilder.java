/*
 * Holds a single name and serves both as the builder and as the finished value once it is locked.
 * Callers create an instance, set the name through setName or setFieldValue, then call build.
 * build checks that the name is set and locks the object against further changes, and toRtMetadata
 * goes through build too. equals, contentEquals and computeHash each call build first. So
 * comparing or hashing also locks the object, and throws while the name is still null.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

public final class ProjectSwitchableCommandTypeInfoBuilder implements
                                                           IRtMetadataBuilder,
                                                           IRtMetadataFieldSetter,
                                                           IProjectSwitchableCommandTypeInfo {

	/**
	 * The only field; build requires it, and equals, contentEquals and computeHash compare or hash
	 * it.
	 */
	private String name;

	/**
	 * Set once by build and never cleared; after that setName and setFieldValue throw
	 * RtMetadataLockedException.
	 */
	private boolean _locked = false;

	private ProjectSwitchableCommandTypeInfoBuilder() {
	}

	public ProjectSwitchableCommandTypeInfoBuilder setName(final String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String name() {
		return name;
	}

	public static ProjectSwitchableCommandTypeInfoBuilder create() {
		return new ProjectSwitchableCommandTypeInfoBuilder();
	}

	/**
	 * Copies the name straight into the field without checkNotLocked, so the copy starts unlocked
	 * even when the source was built; a null instance throws NullPointerException.
	 */
	public static ProjectSwitchableCommandTypeInfoBuilder create(final IProjectSwitchableCommandTypeInfo instance) {
		ProjectSwitchableCommandTypeInfoBuilder b = create();
		b.name = instance.name();
		return b;
	}

	/**
	 * Empty, since the only field is a String and there is no collection to rewrap.
	 */
	@Override
	public void rewrapCollections() {
	}

	@Override
	public IProjectSwitchableCommandTypeInfo build() {
		// Repeated builds do nothing, which lets equals, contentEquals and hashing call build() freely.
		if (_locked) {
			return this;
		}

		// A null name is the only way build fails, and it fails before locking, so the name can
		// still be set and build retried.
		if (name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}

		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldValue(final String name, final Object value) {
		checkNotLocked();
		// Only the field name "name" is known; a null field name throws NullPointerException and a
		// non-String value throws ClassCastException.
		if (name.equals("name")) {
			this.name = (String)value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(final Object other) {
		// Locks this object as a side effect, and throws RtMetadataFieldNotInitializedException
		// instead of returning false when no name was set.
		build();
		if (other == this) {
			return true;
		}
		if (other == null) {
			return false;
		}

		// Checks the interface rather than this class, so any IProjectSwitchableCommandTypeInfo
		// with an equal name is equal.
		if (!(other instanceof IProjectSwitchableCommandTypeInfo)) {
			return false;
		}
		IProjectSwitchableCommandTypeInfo that = (IProjectSwitchableCommandTypeInfo)other;

		if (this.name() == null) {
			if (that.name() != null) {
				return false;
			}
		} else {
			if (!this.name.equals(that.name())) {
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean contentEquals(final Object other) {
		// Same checks as equals, including the lock taken by build.
		build();
		if (other == this) {
			return true;
		}
		if (other == null) {
			return false;
		}

		if (!(other instanceof IProjectSwitchableCommandTypeInfo)) {
			return false;
		}
		IProjectSwitchableCommandTypeInfo that = (IProjectSwitchableCommandTypeInfo)other;

		if (this.name() == null) {
			if (that.name() != null) {
				return false;
			}
		} else {
			if (!this.name.equals(that.name())) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int computeHash() {
		build();
		// Starts at 58; for the name "ab" the result is 58 * 31 + 3105 = 4903, and long names let
		// the int arithmetic wrap.
		int hashCode = 1 + 57;
		if (name != null) {
			hashCode = hashCode * 31 + name.hashCode();
		}
		return hashCode;
	}

	@Override
	public int hashCode() {
		// Delegates so that hashCode agrees with computeHash and, like equals, locks the object.
		return computeHash();
	}

	@Override
	public IRtMetadata toRtMetadata() {
		// Returns this same object after build, so the metadata view and the builder are one
		// instance.
		return build();
	}

}
