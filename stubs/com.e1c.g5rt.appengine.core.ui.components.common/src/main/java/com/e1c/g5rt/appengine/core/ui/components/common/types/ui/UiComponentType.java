// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The base type of UI components.
 */
public final class UiComponentType extends G5SimpleType {

    public static final UiComponentType instance = new UiComponentType();

    public static final QNames qNames = QNames.create(StdInterfaceNs.STD_INTERFACE, "UiComponent", "КомпонентИнтерфейса");

    private UiComponentType() {
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }

    @Override
    public String getUniqueId() {
        return "Std::UiComponent";
    }

    @Override
    public boolean isAbstract() {
        return true;
    }
}
