// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

/**
 * A value given in metadata: a constant, or value metadata that the UI turns into a value model.
 */
public interface MetadataValue {

    /**
     * Value metadata whose values are of a known type.
     */
    interface ValueTypeProvider extends MetadataValue {

        Set<IG5Type> getValueType();
    }
}
