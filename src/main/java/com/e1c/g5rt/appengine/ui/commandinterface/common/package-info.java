/**
 * Пакет метаданных командного интерфейса.
 */
@ParametersAreNonnullByDefault
@MetadataPackage(
        name = "UiCommandInterfaceCommon"
)
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MetadataPackage;
