// Stands in for the host platform: a plain factory of UI values over the value factories the
// host's modules provide.
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.mdd.common.value.ConstantValue;
import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiValueFactorySpi;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueModelConverter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns metadata values into UI values: a constant as itself (a list constant element by element),
 * value metadata through the first value factory that supports it.
 */
public class CommonUiModelFactory {

    private final List<UiValueFactorySpi<?, ?>> factories;

    public CommonUiModelFactory(Collection<? extends UiValueFactorySpi<?, ?>> factories) {
        this.factories = new ArrayList<>(factories);
    }

    /**
     * @return the UI value; null for no value
     * @throws IllegalArgumentException no factory supports the value
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object createValue(MetadataValue value, RtMetadataSnapshot snapshot) {
        if (value == null) {
            return null;
        }
        if (value instanceof ConstantValue) {
            final Object constant = ((ConstantValue) value).getValue();
            if (!(constant instanceof List)) {
                return constant;
            }
            final List<Object> values = new ArrayList<>();
            for (Object element : (List<?>) constant) {
                values.add(createValue((MetadataValue) element, snapshot));
            }
            return values;
        }
        for (UiValueFactorySpi<?, ?> factory : factories) {
            if (factory.isMetadataValue(value)) {
                return ((ValueModelConverter) factory).convert(value, context(snapshot));
            }
        }
        throw new IllegalArgumentException("No value factory for " + value.getClass().getName());
    }

    /**
     * The specs of the types a UI value holds: a type's inner specs, a value model's through the
     * factory of its class, a list's of its elements; none for a constant.
     */
    public Set<G5TypeSpec> collectTypeSpecs(Object value, RtMetadataSnapshot snapshot) {
        final Set<G5TypeSpec> specs = new HashSet<>();
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                specs.addAll(collectTypeSpecs(element, snapshot));
            }
        } else if (value instanceof IG5Type) {
            specs.addAll(IG5Type.getInnerSpecs(((IG5Type) value).asTypeSet()));
        } else {
            for (UiValueFactorySpi<?, ?> factory : factories) {
                if (factory.isValueModel(value)) {
                    specs.addAll(((ValueModelConverter<?, ?>) factory).collectTypeSpecs(value, snapshot, context(snapshot)));
                    break;
                }
            }
        }
        return specs;
    }

    private ValueModelConverter.ConversionContext context(RtMetadataSnapshot snapshot) {
        return new ValueModelConverter.ConversionContext() {
            @Override
            public Object convert(MetadataValue value) {
                return createValue(value, snapshot);
            }

            @Override
            public Set<G5TypeSpec> collectTypeSpecs(Object value, RtMetadataSnapshot rootSnapshot) {
                return CommonUiModelFactory.this.collectTypeSpecs(value, rootSnapshot);
            }
        };
    }
}
