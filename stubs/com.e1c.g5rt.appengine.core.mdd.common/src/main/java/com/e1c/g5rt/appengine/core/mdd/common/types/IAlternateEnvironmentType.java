// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

/**
 * A type that may also live in a second environment.
 */
public interface IAlternateEnvironmentType {

    EnvironmentKind getAlternateEnvironmentKind();
}
