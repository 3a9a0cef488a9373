// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.ui.model.common.model.UiModel;

/**
 * Base of the UI models.
 */
public abstract class UiModelBase implements UiModel {

    /**
     * The namespace of the serialization types of UI value models.
     */
    public static final String SERIALIZATION_NAMESPACE = "Ui";
}
