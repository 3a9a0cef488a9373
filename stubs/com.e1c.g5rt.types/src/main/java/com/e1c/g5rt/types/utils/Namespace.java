// Stands in for the host platform.
package com.e1c.g5rt.types.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A namespace: a path of segments, written with dots.
 */
public final class Namespace {

    private final List<String> segments;

    public Namespace(String... segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(segments)));
    }

    Namespace child(String segment) {
        final List<String> inner = new ArrayList<>(segments);
        inner.add(segment);
        return new Namespace(inner.toArray(new String[0]));
    }

    public String asString() {
        return String.join(".", segments);
    }

    public List<String> asStrings() {
        return segments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Namespace && segments.equals(((Namespace) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }
}
