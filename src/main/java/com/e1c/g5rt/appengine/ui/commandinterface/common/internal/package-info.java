/**
 * Parameters in this package are non-null unless marked nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
