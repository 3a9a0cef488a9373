// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * A required field of runtime metadata was not set before build.
 */
public class RtMetadataFieldNotInitializedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String field;

    public RtMetadataFieldNotInitializedException(String field) {
        super("Field is not initialized: " + field);
        this.field = field;
    }

    public String getField() {
        return field;
    }
}
