/*
 * Collects a fragment value's items and command type set through fluent setters, the copying
 * factory or setFieldValue. Once build has checked that both are non-null and locked it, the
 * builder serves as the finished value. Every setter checks the lock flag, so writes must come
 * before the first successful build. equals, contentEquals, hashCode, computeHash and toRtMetadata
 * each call build first, so they also validate and lock.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;

@SuppressWarnings("unused")
public final class CommandInterfaceFragmentValueRtMetadataBuilder 
	implements IRtMetadataBuilder, IRtMetadataFieldSetter, ICommandInterfaceFragmentValueRtMetadata
{

	private CommandInterfaceFragmentValueRtMetadataBuilder() {
		// No-op
	}

private MetadataValue items;

	public CommandInterfaceFragmentValueRtMetadataBuilder setItems(MetadataValue items) {
		checkNotLocked();
		this.items = items;
		return this;
	}

	@Override
	public MetadataValue items() {
		return items;
	}

private G5TypeSet commandType;

	public CommandInterfaceFragmentValueRtMetadataBuilder setCommandType(G5TypeSet commandType) {
		checkNotLocked();
		this.commandType = commandType;
		return this;
	}

	@Override
	public G5TypeSet commandType() {
		return commandType;
	}

	public static CommandInterfaceFragmentValueRtMetadataBuilder create() {
		return new CommandInterfaceFragmentValueRtMetadataBuilder();
	}

	/**
	 * Copies both references directly, so the result starts unlocked whatever the state of
	 * copyFrom.
	 */
	public static CommandInterfaceFragmentValueRtMetadataBuilder create(ICommandInterfaceFragmentValueRtMetadata copyFrom) {
		CommandInterfaceFragmentValueRtMetadataBuilder result = create();
		result.items = copyFrom.items();
		result.commandType = copyFrom.commandType();
		return result;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void rewrapCollections() {

	}

	/**
	 * An already locked builder returns this without re-checking. Otherwise items is checked
	 * before commandType, so if both are null the exception names items. A failed check leaves the
	 * builder writable.
	 */
	public ICommandInterfaceFragmentValueRtMetadata build() {
		if (this._locked) {
			return this;
		}
		if (items == null) {
			throw new RtMetadataFieldNotInitializedException("items");
		}
		if (commandType == null) {
			throw new RtMetadataFieldNotInitializedException("commandType");
		}
		_locked = true;
		return this;
	}

	private boolean _locked = false;

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * The lock check runs before the key is matched, so a locked builder throws
	 * RtMetadataLockedException even for unknown keys. A value of the wrong type fails the cast
	 * with ClassCastException.
	 */
	public void setFieldValue(String key, Object value) {
		checkNotLocked();
		if (key.equals("items")) {
			this.items = (MetadataValue) value;
			return;
		}
		if (key.equals("commandType")) {
			this.commandType = (G5TypeSet) value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + key);
	}

	@Override
	public boolean equals(Object o) {
		// Comparing an incomplete builder throws here, and comparing a complete one locks it.
		build();
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (!(o instanceof ICommandInterfaceFragmentValueRtMetadata)) {
			return false;
		}
		final ICommandInterfaceFragmentValueRtMetadata other = (ICommandInterfaceFragmentValueRtMetadata) o;
		if (this.items() == null) {
			if (other.items() != null) return false;
		} else if(! this.items.equals(other.items())) return false;
		if (this.commandType() == null) {
			if (other.commandType() != null) return false;
		} else if(! this.commandType.equals(other.commandType())) return false;
		return true;
	}

	public boolean contentEquals(Object o) {
		build();
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (!(o instanceof ICommandInterfaceFragmentValueRtMetadata)) {
			return false;
		}
		final ICommandInterfaceFragmentValueRtMetadata other = (ICommandInterfaceFragmentValueRtMetadata) o;
		if (this.items() == null) {
			if (other.items() != null) return false;
		} else if(! this.items.equals(other.items())) return false;
		if (this.commandType() == null) {
			if (other.commandType() != null) return false;
		} else if(! this.commandType.equals(other.commandType())) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The hash starts at 58 and folds in each field as 31 * result + hash. With items hashing
		// to 1 and commandType to 2, the result is 31 * (31 * 58 + 1) + 2 = 31 * 1799 + 2 = 55771.
		build();
		int result = 58;
		if (items != null) {
			result = 31 * result + items.hashCode();
		}
		if (commandType != null) {
			result = 31 * result + commandType.hashCode();
		}
		return result;
	}

	public int computeHash() {
		build();
		int result = 58;
		if (items != null) {
			result = 31 * result + items.hashCode();
		}
		if (commandType != null) {
			result = 31 * result + commandType.hashCode();
		}
		return result;
	}

	/**
	 * Applies the same checks and locking as build.
	 */
	public IRtMetadata toRtMetadata() {
		return build();
	}

}
