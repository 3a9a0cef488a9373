// Stands in for the host platform: the runtime metadata model.
module com.e1c.g5rt.appengine.core.mdd.model {
    requires transitive streamsupport;

    exports com.e1c.g5rt.appengine.core.mdd.model.collections;
    exports com.e1c.g5rt.appengine.core.mdd.model.id;
    exports com.e1c.g5rt.appengine.core.mdd.model.markup;
    exports com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;
    exports com.e1c.g5rt.appengine.core.mdd.model.spi;
}
