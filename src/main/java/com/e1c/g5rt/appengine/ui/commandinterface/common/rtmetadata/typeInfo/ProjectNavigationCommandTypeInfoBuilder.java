/*
 * Builds and then freezes the runtime metadata of a navigation command type, whose only field is
 * name. The setters work until build. build requires a non-null name, sets the lock and returns
 * the same instance, after which changes throw RtMetadataLockedException. Equality and hashing
 * call build first, so they fail on an unset name.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

public final class ProjectNavigationCommandTypeInfoBuilder
implements IRtMetadataBuilder, IRtMetadataFieldSetter, IProjectNavigationCommandTypeInfo {
/**
 * Private, so instances come only from the create factories.
 */
private ProjectNavigationCommandTypeInfoBuilder() {}

public ProjectNavigationCommandTypeInfoBuilder setName(final String value) {
    checkNotLocked(); this.name = value;
    return this;
}

@Override
public String name() {
    return name;
}

private String name;

public static ProjectNavigationCommandTypeInfoBuilder create() {
    return new ProjectNavigationCommandTypeInfoBuilder();
}

public static ProjectNavigationCommandTypeInfoBuilder create(final IProjectNavigationCommandTypeInfo src) {
    final ProjectNavigationCommandTypeInfoBuilder result = create();
    // Copies the reference as is; a null name passes here and fails only at build.
    result.name = src.name();
    return result;
}

@Override
public void rewrapCollections() {
}

public IProjectNavigationCommandTypeInfo build() {
    if(_locked) return this;
    // A missing name throws and leaves the builder unlocked, so it can still be set and built; an
    // already locked builder returns at once.
    if(name == null) throw new RtMetadataFieldNotInitializedException("name");
    _locked = true;
    return this;
}

private void checkNotLocked() {
    if (_locked) throw new RtMetadataLockedException();
}

@Override
public void setFieldValue(final String name, final Object value) {
    // The parameter called name hides the field, so the assignment needs this.name. Only "name" is
    // accepted; other names throw IllegalArgumentException.
    checkNotLocked(); if (name.equals("name")) { this.name = (String)value; return; }
    throw new IllegalArgumentException("Unknown field: " + name);
}

@Override
public boolean equals(final Object o) {
    // Locks the builder before comparing, so an unset name throws here.
    build();
    if (o == this) return true;
    if (o == null) return false;
    if (!(o instanceof IProjectNavigationCommandTypeInfo)) return false;
    final IProjectNavigationCommandTypeInfo other = (IProjectNavigationCommandTypeInfo)o;
    if (name() == null) {
        if (other.name() != null) return false;
    } else {
        if (!name.equals(other.name())) return false;
    }
    return true;
}

@Override
public boolean contentEquals(final Object o) {
    // Same locking and the same comparison as equals.
    build();
    if (o == this) return true;
    if (o == null) return false;
    if (!(o instanceof IProjectNavigationCommandTypeInfo)) return false;
    final IProjectNavigationCommandTypeInfo other = (IProjectNavigationCommandTypeInfo)o;
    if (name() == null) {
        if (other.name() != null) return false;
    } else {
        if (!name.equals(other.name())) return false;
    }
    return true;
}

@Override
public int hashCode() {
    build();
    // For name "a" the hash is 31*58 + 97 = 1895; computeHash returns the same value.
    int result = 58;
    if (name != null) {
        result = 31 * result + name.hashCode();
    }
    return result;
}

@Override
public int computeHash() {
    build();
    int result = 58;
    if (name != null) {
        result = 31 * result + name.hashCode();
    }
    return result;
}

@Override
public IRtMetadata toRtMetadata() {
    // Returns this object, locked, or throws if name is missing.
    return build();
}

private boolean _locked = false;

}
