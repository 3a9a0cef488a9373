// Stands in for the host platform: UI components.
module com.e1c.g5rt.appengine.core.ui.components.common {
    requires transitive com.e1c.g5rt.types;

    exports com.e1c.g5rt.appengine.core.ui.components.common.types.ui;
}
