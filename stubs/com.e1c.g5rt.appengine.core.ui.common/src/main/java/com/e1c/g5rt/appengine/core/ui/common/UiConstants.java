// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;

/**
 * Names the UI gives meaning to.
 */
public final class UiConstants {

    /**
     * The name of the fragment at the root of the command interface.
     */
    public static final QName ROOT_FRAGMENT_NAME = new QName(new Namespace("Ui"), "RootFragment");

    private UiConstants() {
    }
}
