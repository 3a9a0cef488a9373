// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Built runtime metadata cannot be changed.
 */
public class RtMetadataLockedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RtMetadataLockedException() {
        super("Runtime metadata is locked");
    }
}
