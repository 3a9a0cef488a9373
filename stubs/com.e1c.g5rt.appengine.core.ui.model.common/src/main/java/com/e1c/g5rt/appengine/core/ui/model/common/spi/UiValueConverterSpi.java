// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Set;

/**
 * The host's knowledge of the modules of project elements.
 */
public interface UiValueConverterSpi {

    ModuleInfo getModuleInfo(G5TypeSpec spec, RtMetadataSnapshot snapshot);

    /**
     * The specs of the types the module uses.
     */
    Set<? extends G5TypeSpec> getModuleTypes(ModuleInfo moduleInfo, RtMetadataSnapshot snapshot);
}
