// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/**
 * Paths of the UI's runtime metadata.
 */
public final class UiRtMetadataPaths {

    public static final RtMetadataPath SUBSYSTEMS = new RtMetadataPath("Ui", "Subsystems");

    private UiRtMetadataPaths() {
    }

    public static RtMetadataPath subsystemPath(String subsystem) {
        return SUBSYSTEMS.createChildPath(subsystem);
    }
}
