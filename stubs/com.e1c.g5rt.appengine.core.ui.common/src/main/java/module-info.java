// Stands in for the host platform: common UI definitions.
module com.e1c.g5rt.appengine.core.ui.common {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.appengine.core.mdd.model;

    exports com.e1c.g5rt.appengine.core.ui.common;
    exports com.e1c.g5rt.appengine.core.ui.common.rtmetadata;
}
