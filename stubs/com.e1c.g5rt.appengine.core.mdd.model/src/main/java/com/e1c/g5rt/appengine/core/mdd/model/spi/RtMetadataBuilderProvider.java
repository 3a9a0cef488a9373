// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.model.spi;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Gives the builders of a module's runtime metadata by type name.
 */
public interface RtMetadataBuilderProvider {

    Map<String, Supplier<IRtMetadataBuilder>> getBuilders();
}
