// Stands in for the host platform.
package com.e1c.g5rt.appengine.ui.core.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;

/**
 * The meaning a UI element conveys.
 */
public enum Connotation implements IG5EnumItem {
    NONE,
    POSITIVE,
    NEGATIVE;

    @Override
    public G5EnumType getG5Type() {
        return ConnotationEnumType.instance;
    }
}
