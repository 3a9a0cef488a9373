// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/**
 * Where a type's values live.
 */
public enum EnvironmentKind {
    CLIENT,
    SERVER
}
