/*
 * Extends the type generation info of a project element with a list of qualified contract type
 * names for a project command, registered under the name TypeGenInfoForProjectCommand.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadataType(name = "TypeGenInfoForProjectCommand")
public interface ITypeGenInfoForProjectCommand extends ITypeGenInfoForProjectElement {
	@RtMetadataField
	MdList<QNames> contractTypeNames();
}
