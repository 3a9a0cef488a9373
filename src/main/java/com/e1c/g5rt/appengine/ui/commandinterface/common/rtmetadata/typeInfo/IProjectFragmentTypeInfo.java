/*
 * Declares the runtime metadata of a fragment type, which carries only its fragment names. It also
 * builds the path under which such types are placed: the subsystem path, then "Fragments", then
 * the type name.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.UiRtMetadataPaths;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadataType(name = "ICfgFragmentTypeInfo")
public interface IProjectFragmentTypeInfo extends IRtMetadata {
	@RtMetadataField
	public QNames fragmentNames();
	
	// Common helpers
	
	public static RtMetadataPath pathForFragmentType(final QName fragmentTypeName) {
		// For a name with namespace N and local name T, the result is subsystemPath(N) / Fragments
		// / T.
		return pathForSubsystem(fragmentTypeName.getNamespace().asString()).createChildPath(fragmentTypeName.getName());
	}
	
	public static RtMetadataPath pathForSubsystem(final String subsystem) {
		return UiRtMetadataPaths.subsystemPath(subsystem).createChildPath("Fragments");
	}
}
