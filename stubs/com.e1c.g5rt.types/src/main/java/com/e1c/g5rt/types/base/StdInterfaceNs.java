// Stands in for the host platform.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * The namespace of the standard interface types.
 */
public final class StdInterfaceNs {

    public static final NamespaceTerm STD_INTERFACE =
            NamespaceTerm.create(new Namespace("Std", "Interface"), new Namespace("Стд", "Интерфейс"));

    private StdInterfaceNs() {
    }
}
