// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.model.UiModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Set;

/**
 * Makes the UI models of the types it supports.
 */
public interface UiModelProviderSpi {

    UiModel createModel(G5TypeSpec spec, RtMetadataSnapshot snapshot);

    boolean isSupported(G5TypeSpec spec);

    /**
     * The specs the model of the spec depends on.
     *
     * @param types names of the types collected so far
     */
    Set<G5TypeSpec> resolveSpecs(G5TypeSpec spec, Set<QName> types, RtMetadataSnapshot snapshot, TypeCollector collector);

    /**
     * The host's collector of the specs a model depends on.
     */
    interface TypeCollector {

        ValueTypeResolver getValueTypeResolver();

        /**
         * The spec and the specs it depends on that are not yet among the names collected.
         */
        Set<G5TypeSpec> collectTypes(G5TypeSpec spec, Set<QName> types, RtMetadataSnapshot snapshot);
    }

    /**
     * Finds the specs of the types a value model holds.
     */
    interface ValueTypeResolver {

        Set<? extends G5TypeSpec> resolveTypes(Object value, RtMetadataSnapshot snapshot);
    }
}
