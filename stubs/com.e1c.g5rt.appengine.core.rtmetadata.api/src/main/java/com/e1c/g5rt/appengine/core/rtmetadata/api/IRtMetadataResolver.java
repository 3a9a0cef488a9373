// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/**
 * Finds runtime metadata of a snapshot by path.
 */
public interface IRtMetadataResolver {

    <T> T getRtMetadata(RtMetadataPath path, Class<T> type, RtMetadataSnapshot snapshot);
}
