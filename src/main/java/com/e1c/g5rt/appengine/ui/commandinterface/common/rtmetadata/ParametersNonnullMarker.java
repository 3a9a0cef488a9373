package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Carries the non-null-parameters default annotation and declares no members.
 */
@ParametersAreNonnullByDefault
interface ParametersNonnullMarker {
}
