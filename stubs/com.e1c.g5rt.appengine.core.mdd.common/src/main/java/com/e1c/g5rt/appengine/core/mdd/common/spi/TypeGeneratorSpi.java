// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

/**
 * A module's type generator, as the host collects them.
 */
public interface TypeGeneratorSpi {
}
