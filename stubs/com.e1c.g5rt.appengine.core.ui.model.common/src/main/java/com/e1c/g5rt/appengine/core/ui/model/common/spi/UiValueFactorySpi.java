// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;

/**
 * Turns one kind of value metadata M into value models V.
 */
public interface UiValueFactorySpi<M extends MetadataValue, V> {

    boolean isMetadataValue(MetadataValue value);

    boolean isValueModel(Object value);
}
