// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Builder of runtime metadata, created by type name through a RtMetadataBuilderProvider.
 */
public interface IRtMetadataBuilder extends IRtMetadataFieldSetter {

    /**
     * Checks the required fields, locks the builder and gives the built metadata; once built,
     * gives it again.
     *
     * @throws RtMetadataFieldNotInitializedException a required field is not set
     */
    IRtMetadata build();

    /**
     * The built metadata, as {@link #build()} gives it.
     */
    IRtMetadata toRtMetadata();

    /**
     * Wraps the collection fields again after they were replaced from outside.
     */
    void rewrapCollections();
}
