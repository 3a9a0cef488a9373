/*
 * Builds and then freezes the runtime metadata of a fragment type, whose only field is
 * fragmentNames. The setters and setFieldValue work only before build. build requires
 * fragmentNames to be non-null, locks the object and returns the same instance, after which any
 * change throws RtMetadataLockedException. equals, contentEquals, hashCode, computeHash and
 * toRtMetadata all call build first, so they throw on an unset field.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;

public final class ProjectFragmentTypeInfoBuilder
implements IRtMetadataBuilder, IRtMetadataFieldSetter, IProjectFragmentTypeInfo {
/**
 * Private, so instances come only from the create factories.
 */
private ProjectFragmentTypeInfoBuilder() {}

public ProjectFragmentTypeInfoBuilder setFragmentNames(final QNames value) {
    checkNotLocked(); this.fragmentNames = value;
    return this;
}

@Override
public QNames fragmentNames() {
    return fragmentNames;
}

private QNames fragmentNames;

public static ProjectFragmentTypeInfoBuilder create() {
    return new ProjectFragmentTypeInfoBuilder();
}

public static ProjectFragmentTypeInfoBuilder create(final IProjectFragmentTypeInfo src) {
    final ProjectFragmentTypeInfoBuilder result = create();
    // Copies the reference without checks; a null source value is accepted here and rejected only
    // when build runs.
    result.fragmentNames = src.fragmentNames();
    return result;
}

@Override
public void rewrapCollections() {
}

public IProjectFragmentTypeInfo build() {
    // Returns at once when already locked. Otherwise a null fragmentNames throws
    // RtMetadataFieldNotInitializedException and leaves the object unlocked, so it can still be
    // set and built.
    if(_locked) return this;
    if(fragmentNames == null) throw new RtMetadataFieldNotInitializedException("fragmentNames");
    _locked = true;
    return this;
}

private void checkNotLocked() {
    // Called first by every mutator, so nothing changes after build.
    if (_locked) throw new RtMetadataLockedException();
}

@Override
public void setFieldValue(final String name, final Object value) {
    // Only "fragmentNames" is known; any other name throws IllegalArgumentException, and a value
    // that is not a QNames fails the cast.
    checkNotLocked(); if (name.equals("fragmentNames")) { fragmentNames = (QNames)value; return; }
    throw new IllegalArgumentException("Unknown field: " + name);
}

@Override
public boolean equals(final Object o) {
    // Comparing locks this builder and throws if fragmentNames is still unset.
    build();
    if (o == this) return true;
    if (o == null) return false;
    if (!(o instanceof IProjectFragmentTypeInfo)) return false;
    final IProjectFragmentTypeInfo other = (IProjectFragmentTypeInfo)o;
    if (fragmentNames() == null) {
        if (other.fragmentNames() != null) return false;
    } else {
        if (!fragmentNames.equals(other.fragmentNames())) return false;
    }
    return true;
}

@Override
public boolean contentEquals(final Object o) {
    // Same locking and the same comparison as equals.
    build();
    if (o == this) return true;
    if (o == null) return false;
    if (!(o instanceof IProjectFragmentTypeInfo)) return false;
    final IProjectFragmentTypeInfo other = (IProjectFragmentTypeInfo)o;
    if (fragmentNames() == null) {
        if (other.fragmentNames() != null) return false;
    } else {
        if (!fragmentNames.equals(other.fragmentNames())) return false;
    }
    return true;
}

@Override
public int hashCode() {
    build();
    // With fragmentNames present the hash is 31*58 + fragmentNames.hashCode(), that is 1798 plus
    // its hash; computeHash yields the same value.
    int result = 58;
    if (fragmentNames != null) {
        result = 31 * result + fragmentNames.hashCode();
    }
    return result;
}

@Override
public int computeHash() {
    build();
    int result = 58;
    if (fragmentNames != null) {
        result = 31 * result + fragmentNames.hashCode();
    }
    return result;
}

@Override
public IRtMetadata toRtMetadata() {
    // Returns this object, locked, or throws if fragmentNames is missing.
    return build();
}

private boolean _locked = false;

}
