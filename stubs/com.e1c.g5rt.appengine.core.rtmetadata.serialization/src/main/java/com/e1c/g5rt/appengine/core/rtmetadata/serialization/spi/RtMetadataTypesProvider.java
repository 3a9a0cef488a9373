// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;

import java.util.Set;

/**
 * Gives the runtime metadata interfaces of a module.
 */
public interface RtMetadataTypesProvider {

    Set<Class<?>> getRtMetadataTypes();
}
