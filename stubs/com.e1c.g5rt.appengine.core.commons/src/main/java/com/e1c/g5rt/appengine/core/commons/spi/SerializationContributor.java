// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.commons.spi;

/**
 * A module's contribution to the host's serialization, as the host collects them.
 */
public interface SerializationContributor {
}
