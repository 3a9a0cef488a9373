// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Type generation info of a project element.
 */
public interface ITypeGenInfoForProjectElement extends ITypeGenInfo {

    Namespace namespace();

    String cfgObjName();

    VisibilityScope scope();

    String uuid();

    String cfgObjectType();
}
