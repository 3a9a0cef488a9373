package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Carries the non-null parameter default. The interface declares no members.
 */
@ParametersAreNonnullByDefault
interface NonnullDefaults {
}
