// Stands in for the host platform: common services of the application engine.
module com.e1c.g5rt.appengine.core.commons {
    requires transitive com.e1c.g5rt.serialization;
    requires transitive javax.inject;

    exports com.e1c.g5rt.appengine.core.commons.di;
    exports com.e1c.g5rt.appengine.core.commons.spi;
}
