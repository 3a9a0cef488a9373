// Stands in for the host platform.
package com.e1c.g5rt.types.vals;

import com.e1c.g5rt.types.G5EnumType;

/**
 * An item of a G5 enum type. Java enums implement {@link #name()} themselves.
 */
public interface IG5EnumItem {

    G5EnumType getG5Type();

    String name();
}
