// Stands in for the host platform: serialization of G5 values with Jackson.
module com.e1c.g5rt.serialization {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.fasterxml.jackson.databind;

    exports com.e1c.g5rt.serialization;
}
