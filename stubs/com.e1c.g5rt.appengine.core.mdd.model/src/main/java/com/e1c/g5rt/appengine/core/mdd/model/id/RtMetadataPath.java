// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.model.id;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The place of runtime metadata in a snapshot: a path of segments.
 */
public final class RtMetadataPath {

    private final List<String> segments;

    public RtMetadataPath(String... segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(segments)));
    }

    public RtMetadataPath createChildPath(String segment) {
        final List<String> child = new ArrayList<>(segments);
        child.add(segment);
        return new RtMetadataPath(child.toArray(new String[0]));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RtMetadataPath && segments.equals(((RtMetadataPath) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
