// Stands in for the host platform: common metadata types and type generation.
module com.e1c.g5rt.appengine.core.mdd.common {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.appengine.core.mdd.model;
    requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires transitive com.e1c.g5rt.appengine.core.contracts.common;

    exports com.e1c.g5rt.appengine.core.mdd.common.spi;
    exports com.e1c.g5rt.appengine.core.mdd.common.types;
    exports com.e1c.g5rt.appengine.core.mdd.common.value;
}
