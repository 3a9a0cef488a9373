// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.List;

/**
 * A list field of runtime metadata.
 */
public interface MdList<T> extends List<T> {

    /**
     * An empty list that cannot be changed.
     */
    static <T> MdList<T> empty() {
        return MdCollections.immutableList(MdCollections.mutableList(new java.util.ArrayList<T>()));
    }
}
