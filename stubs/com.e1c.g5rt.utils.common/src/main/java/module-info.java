// Stands in for the host platform: common utilities.
module com.e1c.g5rt.utils.common {
    exports com.e1c.g5rt.utils.common;
}
