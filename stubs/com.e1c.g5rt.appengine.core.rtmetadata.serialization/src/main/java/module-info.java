// Stands in for the host platform: serialization of runtime metadata.
module com.e1c.g5rt.appengine.core.rtmetadata.serialization {
    exports com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;
}
