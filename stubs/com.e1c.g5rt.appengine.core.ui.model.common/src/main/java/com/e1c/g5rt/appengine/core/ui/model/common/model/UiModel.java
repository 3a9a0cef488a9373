// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.model.common.model;

/**
 * The UI model of a type, as a UiModelProviderSpi makes it.
 */
public interface UiModel {
}
