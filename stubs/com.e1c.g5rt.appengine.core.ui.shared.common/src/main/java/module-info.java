// Stands in for the host platform: shared UI definitions. The command-interface module requires it and imports nothing from it.
module com.e1c.g5rt.appengine.core.ui.shared.common {
}
