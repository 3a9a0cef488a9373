// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes the list fields of runtime metadata.
 */
public final class MdCollections {

    private MdCollections() {
    }

    /**
     * A list field that writes through to the given list.
     */
    public static <T> MdList<T> mutableList(List<T> list) {
        return new ListField<>(list);
    }

    /**
     * A copy of the list that cannot be changed.
     */
    public static <T> MdList<T> immutableList(MdList<T> list) {
        return new ListField<>(Collections.unmodifiableList(new ArrayList<>(list)));
    }

    private static final class ListField<T> extends AbstractList<T> implements MdList<T> {

        private final List<T> items;

        ListField(List<T> items) {
            this.items = items;
        }

        @Override
        public T get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public T set(int index, T element) {
            return items.set(index, element);
        }

        @Override
        public void add(int index, T element) {
            items.add(index, element);
        }

        @Override
        public T remove(int index) {
            return items.remove(index);
        }
    }
}
