// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Access to the content of runtime metadata by field name.
 */
public interface IRtMetadataFieldSetter {

    /**
     * Sets the field of the given name.
     *
     * @throws IllegalArgumentException unknown field name
     * @throws RtMetadataLockedException the metadata is built already
     */
    void setFieldValue(String fieldName, Object value);

    /**
     * Compares the content with another implementation of the same metadata interface.
     */
    boolean contentEquals(Object other);

    /**
     * The hash of the content, consistent with {@link #contentEquals(Object)}.
     */
    int computeHash();
}
