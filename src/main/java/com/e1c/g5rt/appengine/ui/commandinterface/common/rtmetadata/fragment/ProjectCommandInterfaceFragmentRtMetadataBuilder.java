/*
 * Holds the runtime metadata of a command interface fragment (fragment names, fragment type, item
 * values, command types and two flags) in one object that is first filled through chained setters
 * or setFieldValue and then frozen. build checks that fragmentNames, fragmentType and commandType
 * are set, switches items to an immutable list and sets the lock, after which every mutator throws
 * RtMetadataLockedException. The same instance serves as builder and result, so build and
 * toRtMetadata return this object, and equals, contentEquals, hashCode and computeHash each lock
 * it before reading its fields.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Implements the read interface itself, so fields can be read before build; items() already
 * reports an empty list when nothing was added.
 */
public final class ProjectCommandInterfaceFragmentRtMetadataBuilder
implements IRtMetadataBuilder, IRtMetadataFieldSetter, IProjectCommandInterfaceFragmentRtMetadata {
/**
 * Private, so instances come only from the create factories.
 */
private ProjectCommandInterfaceFragmentRtMetadataBuilder() {}

public ProjectCommandInterfaceFragmentRtMetadataBuilder setFragmentNames(final QNames value) {
    checkNotLocked(); this.fragmentNames = value;
    return this;
}

@Override
public QNames fragmentNames() {
    return fragmentNames;
}

private QNames fragmentNames;

public ProjectCommandInterfaceFragmentRtMetadataBuilder setFragmentType(final IG5Type value) {
    checkNotLocked(); this.fragmentType = value;
    return this;
}

@Override
public IG5Type fragmentType() {
    return fragmentType;
}

private IG5Type fragmentType;

public ProjectCommandInterfaceFragmentRtMetadataBuilder addItems(final MetadataValue vItems) {
    // The list is created on the first add, so an items field that was never touched stays null
    // until a value arrives.
    checkNotLocked(); if (items == null) items = MdCollections.mutableList(new ArrayList<MetadataValue>());
    ((java.util.List<MetadataValue>)items).add(vItems);
    return this;
}

public ProjectCommandInterfaceFragmentRtMetadataBuilder addAllItems(final Iterable<MetadataValue> vsItems) {
    // This overload accepts any Iterable and adds its elements one at a time, in iteration order.
    checkNotLocked(); if (items == null) items = MdCollections.mutableList(new ArrayList<MetadataValue>());
    for(MetadataValue __v: vsItems) ((java.util.List<MetadataValue>)items).add(__v);
    return this;
}

/**
 * This overload hands the whole collection to a single addAll call.
 */
public ProjectCommandInterfaceFragmentRtMetadataBuilder addAllItems(final Collection<MetadataValue> vsItems) {
    checkNotLocked(); if (items == null) items = MdCollections.mutableList(new ArrayList<MetadataValue>());
    ((java.util.List<MetadataValue>)items).addAll(vsItems);
    return this;
}

public ProjectCommandInterfaceFragmentRtMetadataBuilder clearItems() {
    // Leaves an empty list in place rather than null, unlike setItems with an empty argument;
    // items() reports both cases as empty.
    checkNotLocked(); if (items == null) items = MdCollections.mutableList(new ArrayList<MetadataValue>());
    ((java.util.List<MetadataValue>)items).clear();
    return this;
}

public ProjectCommandInterfaceFragmentRtMetadataBuilder setItems(final MdList<MetadataValue> vsItems) {
    // An empty argument is stored as null, so an empty list and no list look the same to items(),
    // equals and hashCode. A non-empty argument is stored by reference.
    checkNotLocked(); if(vsItems.isEmpty()) { this.items = null; return this; }
    this.items = vsItems;
    return this;
}

@Override
public MdList<MetadataValue> items() {
    // Inside the builder null means "no items"; readers get MdList.empty() in that case instead of
    // null.
    if(items == null) return MdList.empty();
    return items;
}

/**
 * Null until items are added or a non-empty list is set; build replaces it with the immutable list
 * from MdCollections.
 */
private MdList<MetadataValue> items;

public ProjectCommandInterfaceFragmentRtMetadataBuilder setCommandType(final G5TypeSet value) {
    checkNotLocked(); this.commandType = value;
    return this;
}

@Override
public G5TypeSet commandType() {
    return commandType;
}

private G5TypeSet commandType;

public ProjectCommandInterfaceFragmentRtMetadataBuilder setHasModule(final boolean value) {
    checkNotLocked(); this.hasModule = value;
    return this;
}

@Override
public boolean hasModule() {
    return hasModule;
}

/**
 * Defaults to false when never set; build does not require either flag.
 */
private boolean hasModule;

public ProjectCommandInterfaceFragmentRtMetadataBuilder setIncludeInAutoInterface(final boolean value) {
    checkNotLocked(); this.includeInAutoInterface = value;
    return this;
}

@Override
public boolean includeInAutoInterface() {
    return includeInAutoInterface;
}

private boolean includeInAutoInterface;

public static ProjectCommandInterfaceFragmentRtMetadataBuilder create() {
    return new ProjectCommandInterfaceFragmentRtMetadataBuilder();
}

/**
 * Copies references field by field without validating them. items is copied into a new list that
 * the copy can extend, so an empty source list stays a non-null empty list instead of becoming null
 * as it would through setItems.
 */
public static ProjectCommandInterfaceFragmentRtMetadataBuilder create(final IProjectCommandInterfaceFragmentRtMetadata src) {
    final ProjectCommandInterfaceFragmentRtMetadataBuilder result = create();
    result.fragmentNames = src.fragmentNames();
    result.fragmentType = src.fragmentType();
    result.addAllItems(src.items());
    result.commandType = src.commandType();
    result.hasModule = src.hasModule();
    result.includeInAutoInterface = src.includeInAutoInterface();
    return result;
}

@Override
public void rewrapCollections() {
}

/**
 * Returns at once when already locked, so repeated calls do not recheck anything. A missing
 * required field throws RtMetadataFieldNotInitializedException naming that field and leaves the
 * builder unlocked, so it can still be completed and built again.
 */
public IProjectCommandInterfaceFragmentRtMetadata build() {
    if(_locked) return this;
    if(fragmentNames == null) throw new RtMetadataFieldNotInitializedException("fragmentNames");
    if(fragmentType == null) throw new RtMetadataFieldNotInitializedException("fragmentType");
    if(commandType == null) throw new RtMetadataFieldNotInitializedException("commandType");
    // After this step, reads hand out the immutable list instead of the mutable one that the add
    // methods filled.
    if(items != null) items = MdCollections.immutableList(items);
    _locked = true;
    return this;
}

/**
 * Called first by every mutator, so nothing changes once build has run.
 */
private void checkNotLocked() {
    if (_locked) throw new RtMetadataLockedException();
}

@Override
public void setFieldValue(final String name, final Object value) {
    // Dispatches on exact, case-sensitive field names. The flag branches unbox the value, so a
    // null value for hasModule or includeInAutoInterface throws NullPointerException. A value of
    // the wrong type fails its cast, and an unknown name throws IllegalArgumentException.
    checkNotLocked(); if (name.equals("fragmentNames")) { fragmentNames = (QNames)value; return; }
    if (name.equals("fragmentType")) { fragmentType = (IG5Type)value; return; }
    // As in setItems, an empty list is stored as null.
    if (name.equals("items")) { if(((com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<MetadataValue>)
    value).isEmpty()) { items = null; return; }
    items = (MdList<MetadataValue>)value; return; }
    if (name.equals("commandType")) { commandType = (G5TypeSet)value; return; }
    if (name.equals("hasModule")) { hasModule = (boolean)value; return; }
    if (name.equals("includeInAutoInterface")) { includeInAutoInterface = (boolean)value; return; }
    throw new IllegalArgumentException("Unknown field: " + name);
}

@Override
public boolean equals(final Object o) {
    // Comparing locks this builder and throws if a required field is still null, so compare only
    // complete objects.
    build();
    if (o == this) return true;
    if (o == null) return false;
    if (!(o instanceof IProjectCommandInterfaceFragmentRtMetadata)) return false;
    final IProjectCommandInterfaceFragmentRtMetadata other = (IProjectCommandInterfaceFragmentRtMetadata)o;
    
    if (fragmentNames() == null) {
        if (other.fragmentNames() != null) return false;
    } else {
        if (!fragmentNames.equals(other.fragmentNames())) return false;
    }
    if (fragmentType() == null) {
        if (other.fragmentType() != null) return false;
    } else {
        if (!fragmentType.equals(other.fragmentType())) return false;
    }
    if (items() == null) {
        if (other.items() != null) return false;
    } else {
        if (other.items() == null) return false;
        // Items are compared pairwise in order with Objects.equals, so both lists need the same
        // length and equal elements at each position; [a, b] and [b, a] are unequal.
        final Iterator<MetadataValue> i1 = items().iterator();
        final Iterator<MetadataValue> i2 = other.items().iterator();
        while (i1.hasNext()) {
            if(!i2.hasNext()) return false;
            final MetadataValue v1 = i1.next();
            final MetadataValue v2 = i2.next();
            if(!java.util.Objects.equals(v1, v2)) return false;
        }
        if(i2.hasNext()) return false;
    }
    if (commandType() == null) {
        if (other.commandType() != null) return false;
    } else {
        if (!commandType.equals(other.commandType())) return false;
    }
    // Flags are compared by value; they have no null case.
    if (hasModule != other.hasModule()) return false;
    if (includeInAutoInterface != other.includeInAutoInterface()) return false;
    return true;
}

@Override
public boolean contentEquals(final Object o) {
    // Same locking and the same field-by-field comparison as equals.
    build();
    if (o == this) return true;
    if (o == null) return false;
    if (!(o instanceof IProjectCommandInterfaceFragmentRtMetadata)) return false;
    final IProjectCommandInterfaceFragmentRtMetadata other = (IProjectCommandInterfaceFragmentRtMetadata)o;
    
    if (fragmentNames() == null) {
        if (other.fragmentNames() != null) return false;
    } else {
        if (!fragmentNames.equals(other.fragmentNames())) return false;
    }
    if (fragmentType() == null) {
        if (other.fragmentType() != null) return false;
    } else {
        if (!fragmentType.equals(other.fragmentType())) return false;
    }
    if (items() == null) {
        if (other.items() != null) return false;
    } else {
        if (other.items() == null) return false;
        final Iterator<MetadataValue> i1 = items().iterator();
        final Iterator<MetadataValue> i2 = other.items().iterator();
        while (i1.hasNext()) {
            if(!i2.hasNext()) return false;
            final MetadataValue v1 = i1.next();
            final MetadataValue v2 = i2.next();
            if(!java.util.Objects.equals(v1, v2)) return false;
        }
        if(i2.hasNext()) return false;
    }
    if (commandType() == null) {
        if (other.commandType() != null) return false;
    } else {
        if (!commandType.equals(other.commandType())) return false;
    }
    if (hasModule != other.hasModule()) return false;
    if (includeInAutoInterface != other.includeInAutoInterface()) return false;
    return true;
}

@Override
public int hashCode() {
    // Locks the builder like equals, so hashing an incomplete builder throws.
    build();
    // Folds each field into the seed 58 with multiplier 31, skipping null fields and adding 1 or 0
    // per flag. If the folded value before the flags is r, then hasModule true and
    // includeInAutoInterface false give (31*r + 1)*31 + 0 = 961*r + 31.
    int result = 58;
    if (fragmentNames != null) {
        result = 31 * result + fragmentNames.hashCode();
    }
    if (fragmentType != null) {
        result = 31 * result + fragmentType.hashCode();
    }
    if(items() != null) {
        // Each item extends the fold, so order matters, an empty list leaves result unchanged and
        // a null element adds 0.
        for (MetadataValue i1: items()) {
            result = result * 31 + java.util.Objects.hashCode(i1);
        }
    }
    if (commandType != null) {
        result = 31 * result + commandType.hashCode();
    }
    result = 31 * result + (hasModule ? 1 : 0);
    result = 31 * result + (includeInAutoInterface ? 1 : 0);
    return result;
}

@Override
public int computeHash() {
    // Produces exactly the value hashCode does.
    build();
    int result = 58;
    if (fragmentNames != null) {
        result = 31 * result + fragmentNames.hashCode();
    }
    if (fragmentType != null) {
        result = 31 * result + fragmentType.hashCode();
    }
    if(items() != null) {
        for (MetadataValue i1: items()) {
            result = result * 31 + java.util.Objects.hashCode(i1);
        }
    }
    if (commandType != null) {
        result = 31 * result + commandType.hashCode();
    }
    result = 31 * result + (hasModule ? 1 : 0);
    result = 31 * result + (includeInAutoInterface ? 1 : 0);
    return result;
}

@Override
public IRtMetadata toRtMetadata() {
    // Returns this object after locking it, throwing if a required field is missing.
    return build();
}

/**
 * Set only by build and never reset.
 */
private boolean _locked = false;

}
