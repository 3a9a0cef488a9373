// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.commons.spi;

import com.e1c.g5rt.serialization.G5Module;

/**
 * Registers a module's POJO value classes for serialization.
 */
public interface SerializationRegistrarSpi extends SerializationContributor {

    void registerPojoTypes(G5Module.Builder builder);
}
