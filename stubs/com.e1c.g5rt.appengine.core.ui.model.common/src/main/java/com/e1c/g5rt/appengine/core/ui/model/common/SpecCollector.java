// Stands in for the host platform: a plain collector of the specs a model depends on.
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelProviderSpi;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects each spec once, with its base types, and finds the specs of values through the
 * CommonUiModelFactory.
 */
public final class SpecCollector implements UiModelProviderSpi.TypeCollector {

    private final CommonUiModelFactory modelFactory;

    public SpecCollector(CommonUiModelFactory modelFactory) {
        this.modelFactory = modelFactory;
    }

    @Override
    public UiModelProviderSpi.ValueTypeResolver getValueTypeResolver() {
        return modelFactory::collectTypeSpecs;
    }

    @Override
    public Set<G5TypeSpec> collectTypes(G5TypeSpec spec, Set<QName> types, RtMetadataSnapshot snapshot) {
        final Set<G5TypeSpec> specs = new HashSet<>();
        if (types.add(spec.getQNames().inDefault())) {
            specs.add(spec);
            for (IG5Type base : spec.getBaseTypes()) {
                specs.addAll(collectTypes(base.getSpec(), types, snapshot));
            }
        }
        return specs;
    }
}
