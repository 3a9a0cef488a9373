// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * What a type generator is given to make its types from.
 */
public interface ITypeGenInfo extends IRtMetadata {
}
