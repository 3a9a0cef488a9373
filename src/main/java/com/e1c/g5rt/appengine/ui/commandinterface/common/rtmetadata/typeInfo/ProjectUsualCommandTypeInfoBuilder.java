/*
 * Keeps the single name in one object that works first as a builder and, once locked, as the
 * finished value. The name can be set with setName or setFieldValue until build succeeds. build
 * rejects a null name and then locks, and toRtMetadata goes through build as well. equals,
 * contentEquals and computeHash all begin with build. So comparing or hashing an unlocked instance
 * locks it, or throws if no name has been set yet.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

public final class ProjectUsualCommandTypeInfoBuilder implements
                                                     IRtMetadataBuilder,
                                                     IRtMetadataFieldSetter,
                                                     IProjectUsualCommandTypeInfo {

	/**
	 * Required by build; the only value compared by equals and contentEquals and hashed by
	 * computeHash.
	 */
	private String name;

	/**
	 * Flips to true on the first successful build and stays there, blocking every setter.
	 */
	private boolean _locked = false;

	private ProjectUsualCommandTypeInfoBuilder() {
	}

	public ProjectUsualCommandTypeInfoBuilder setName(final String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String name() {
		return name;
	}

	public static ProjectUsualCommandTypeInfoBuilder create() {
		return new ProjectUsualCommandTypeInfoBuilder();
	}

	/**
	 * Assigns the field directly, bypassing checkNotLocked, so the new builder is unlocked
	 * whatever state the source is in; a null instance throws NullPointerException.
	 */
	public static ProjectUsualCommandTypeInfoBuilder create(final IProjectUsualCommandTypeInfo instance) {
		ProjectUsualCommandTypeInfoBuilder b = create();
		b.name = instance.name();
		return b;
	}

	/**
	 * No collection fields exist here, so there is nothing to rewrap.
	 */
	@Override
	public void rewrapCollections() {
	}

	@Override
	public IProjectUsualCommandTypeInfo build() {
		// Repeated builds do nothing, so equals, contentEquals and hashing can call build() freely.
		if (_locked) {
			return this;
		}

		// Throws before locking, so a caller can still supply the name and call build again.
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
		// The only accepted field name is "name"; other names throw IllegalArgumentException, a
		// null name throws NullPointerException, and a non-String value throws ClassCastException.
		if (name.equals("name")) {
			this.name = (String)value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(final Object other) {
		// Locks this object first, so after any equality check the setters throw, and with no name
		// set this call throws.
		build();
		if (other == this) {
			return true;
		}
		if (other == null) {
			return false;
		}

		// Any IProjectUsualCommandTypeInfo with the same name compares equal, not only instances
		// of this builder.
		if (!(other instanceof IProjectUsualCommandTypeInfo)) {
			return false;
		}
		IProjectUsualCommandTypeInfo that = (IProjectUsualCommandTypeInfo)other;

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
		// Mirrors equals step for step, build call included.
		build();
		if (other == this) {
			return true;
		}
		if (other == null) {
			return false;
		}

		if (!(other instanceof IProjectUsualCommandTypeInfo)) {
			return false;
		}
		IProjectUsualCommandTypeInfo that = (IProjectUsualCommandTypeInfo)other;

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
		// Seed 58; for the name "a" this gives 58 * 31 + 97 = 1895, with overflow wrapping for
		// long names.
		int hashCode = 1 + 57;
		if (name != null) {
			hashCode = hashCode * 31 + name.hashCode();
		}
		return hashCode;
	}

	@Override
	public int hashCode() {
		// Goes through computeHash, so hashing also locks the object.
		return computeHash();
	}

	@Override
	public IRtMetadata toRtMetadata() {
		// The built object is returned as its own metadata view.
		return build();
	}

}
