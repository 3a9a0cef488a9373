// Stands in for the host platform.
package com.e1c.g5rt.types.utils;

/**
 * Where a type may be seen from.
 */
public enum VisibilityScope {
    PUBLIC,
    PROJECT
}
