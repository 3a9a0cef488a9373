// Stands in for the host platform: a plain resolver that reads the metadata stored in the snapshot.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/**
 * Reads the runtime metadata stored in a snapshot under its path.
 */
public final class SnapshotRtMetadataResolver implements IRtMetadataResolver {

    /**
     * @throws IllegalArgumentException no metadata under the path
     * @throws ClassCastException the metadata there is of another type
     */
    @Override
    public <T> T getRtMetadata(RtMetadataPath path, Class<T> type, RtMetadataSnapshot snapshot) {
        return type.cast(snapshot.get(path));
    }
}
