// Stands in for the host platform.
package com.e1c.g5rt.types;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * A set of types, kept in the order they were added.
 */
public class G5TypeSet extends LinkedHashSet<IG5Type> {

    private static final long serialVersionUID = 1L;

    public G5TypeSet() {
    }

    public G5TypeSet(Collection<? extends IG5Type> types) {
        super(types);
    }

    public static G5TypeSet typeSet(IG5Type... types) {
        return new G5TypeSet(Arrays.asList(types));
    }

    public static G5TypeSet emptyTypeSet() {
        return new G5TypeSet();
    }
}
