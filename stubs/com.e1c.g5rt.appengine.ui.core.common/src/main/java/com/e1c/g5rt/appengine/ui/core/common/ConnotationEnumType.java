// Stands in for the host platform.
package com.e1c.g5rt.appengine.ui.core.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.Arrays;
import java.util.List;

/**
 * The enum type of {@link Connotation}.
 */
public final class ConnotationEnumType extends G5EnumType {

    public static final ConnotationEnumType instance = new ConnotationEnumType();

    public static final QNames qNames = QNames.create(StdInterfaceNs.STD_INTERFACE, "Connotation", "Коннотация");

    private ConnotationEnumType() {
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }

    @Override
    public String getUniqueId() {
        return "Std::Connotation";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return Arrays.asList(Connotation.values());
    }
}
