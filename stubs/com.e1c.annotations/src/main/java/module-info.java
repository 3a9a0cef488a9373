// Stands in for the host platform: the annotations module.
module com.e1c.annotations {
    exports com.e1c.annotations;
}
