// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Built runtime metadata. Each kind is an interface marked with a type annotation whose name is
 * the key of its builder.
 */
public interface IRtMetadata {
}
