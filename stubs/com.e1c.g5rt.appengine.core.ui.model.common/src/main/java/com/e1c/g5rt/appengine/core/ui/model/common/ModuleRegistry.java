// Stands in for the host platform: a plain UiValueConverterSpi that knows the modules registered with it.
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleInfo;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiValueConverterSpi;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The modules of project elements and the specs each module uses.
 */
public final class ModuleRegistry implements UiValueConverterSpi {

    private final Map<G5TypeSpec, ModuleInfo> modules = new HashMap<>();
    private final Map<ModuleInfo, Set<G5TypeSpec>> moduleTypes = new HashMap<>();

    public ModuleRegistry register(G5TypeSpec spec, ModuleInfo moduleInfo, Set<? extends G5TypeSpec> usedTypes) {
        modules.put(spec, moduleInfo);
        moduleTypes.put(moduleInfo, new HashSet<>(usedTypes));
        return this;
    }

    /**
     * @throws IllegalArgumentException no module is registered for the spec
     */
    @Override
    public ModuleInfo getModuleInfo(G5TypeSpec spec, RtMetadataSnapshot snapshot) {
        final ModuleInfo moduleInfo = modules.get(spec);
        if (moduleInfo == null) {
            throw new IllegalArgumentException("No module of " + spec);
        }
        return moduleInfo;
    }

    @Override
    public Set<? extends G5TypeSpec> getModuleTypes(ModuleInfo moduleInfo, RtMetadataSnapshot snapshot) {
        return moduleTypes.getOrDefault(moduleInfo, new HashSet<>());
    }
}
