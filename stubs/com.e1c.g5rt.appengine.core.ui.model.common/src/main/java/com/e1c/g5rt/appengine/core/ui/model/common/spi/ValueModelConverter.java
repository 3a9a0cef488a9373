// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * A value factory that converts value metadata field by field, nested values through its context.
 */
public interface ValueModelConverter<M extends MetadataValue, V> extends UiValueFactorySpi<M, V> {

    V convert(M metadata, ConversionContext context);

    /**
     * The specs of the types the value model holds; a converter that does not override this
     * collects none.
     */
    default Set<G5TypeSpec> collectTypeSpecs(Object value, RtMetadataSnapshot snapshot, ConversionContext context) {
        return new HashSet<>();
    }

    /**
     * Converts nested values and collects their specs the way the host does.
     */
    interface ConversionContext {

        Object convert(MetadataValue value);

        Set<G5TypeSpec> collectTypeSpecs(Object value, RtMetadataSnapshot snapshot);
    }
}
