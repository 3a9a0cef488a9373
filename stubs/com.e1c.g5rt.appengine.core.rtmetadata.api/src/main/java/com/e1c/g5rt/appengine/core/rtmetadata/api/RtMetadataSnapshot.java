// Stands in for the host platform: a plain snapshot that holds runtime metadata by path.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

import java.util.HashMap;
import java.util.Map;

/**
 * The runtime metadata of a project at one moment, by path.
 */
public final class RtMetadataSnapshot {

    private final Map<RtMetadataPath, IRtMetadata> metadata = new HashMap<>();

    public RtMetadataSnapshot put(RtMetadataPath path, IRtMetadata value) {
        metadata.put(path, value);
        return this;
    }

    /**
     * @throws IllegalArgumentException no metadata under the path
     */
    public IRtMetadata get(RtMetadataPath path) {
        final IRtMetadata value = metadata.get(path);
        if (value == null) {
            throw new IllegalArgumentException("No runtime metadata at " + path);
        }
        return value;
    }
}
