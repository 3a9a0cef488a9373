// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.UiModelBase;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleInfo;

/**
 * A UI model with a name and, when its element has a module, that module's info.
 */
public class NamedUiModel extends UiModelBase {

    private final String name;
    private ModuleInfo moduleInfo;

    public NamedUiModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ModuleInfo getModuleInfo() {
        return moduleInfo;
    }

    public void setModuleInfo(ModuleInfo moduleInfo) {
        this.moduleInfo = moduleInfo;
    }
}
