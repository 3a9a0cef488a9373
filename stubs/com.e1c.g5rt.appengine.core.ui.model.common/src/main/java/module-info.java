// Stands in for the host platform: UI models and value models.
module com.e1c.g5rt.appengine.core.ui.model.common {
    requires transitive com.e1c.g5rt.appengine.core.mdd.common;
    requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires transitive com.e1c.g5rt.types;
    requires transitive com.fasterxml.jackson.databind;

    exports com.e1c.g5rt.appengine.core.ui.model.common;
    exports com.e1c.g5rt.appengine.core.ui.model.common.model;
    exports com.e1c.g5rt.appengine.core.ui.model.common.serialization;
    exports com.e1c.g5rt.appengine.core.ui.model.common.spi;
}
