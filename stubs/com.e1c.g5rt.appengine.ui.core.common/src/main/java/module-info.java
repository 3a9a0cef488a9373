// Stands in for the host platform: core UI values.
module com.e1c.g5rt.appengine.ui.core.common {
    requires transitive com.e1c.g5rt.types;

    exports com.e1c.g5rt.appengine.ui.core.common;
}
