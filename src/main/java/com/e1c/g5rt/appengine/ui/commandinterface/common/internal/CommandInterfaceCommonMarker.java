package com.e1c.g5rt.appengine.ui.commandinterface.common.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Marker interface with no members that carries the non-null-by-default parameter annotation.
 */
@ParametersAreNonnullByDefault
interface CommandInterfaceCommonMarker {
}
