/*
 * Declares the runtime metadata of a project command interface fragment and places fragments under
 * CommandInterface/Fragments. The root fragment goes at Root, and every other fragment goes under
 * Child, then its namespace, then its name.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.UiConstants;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadataType(name = "CfgFragment")
public interface IProjectCommandInterfaceFragmentRtMetadata extends IRtMetadata {

	public static final RtMetadataPath FRAGMENTS = new RtMetadataPath("CommandInterface").createChildPath("Fragments");
	
	public static final RtMetadataPath ROOT_FRAGMENT = FRAGMENTS.createChildPath("Root");
	
	public static final RtMetadataPath CHILD_FRAGMENTS = FRAGMENTS.createChildPath("Child");
	
	public static RtMetadataPath pathForFragment(QNames qName) {
		// Resolves the path by the en() form of the names.
		return pathForFragment(qName.en());
	}
	
	/**
	 * The root fragment name maps to the fixed Root path whatever its namespace. Otherwise
	 * asString joins the namespace into one string, which is used as a single segment, unlike
	 * CommandPaths, which adds one segment per namespace item.
	 */
	public static RtMetadataPath pathForFragment(QName qName) {
		if(UiConstants.ROOT_FRAGMENT_NAME.equals(qName)) {
			return ROOT_FRAGMENT;
		}
		
		return pathForSubsystem(qName.getNamespace().asString()).createChildPath(qName.getName());
		
	}
	
	public static RtMetadataPath pathForSubsystem(String namespace) {
		return CHILD_FRAGMENTS.createChildPath(namespace);
	}
	
	@RtMetadataField
	QNames fragmentNames();

	@RtMetadataField
	IG5Type fragmentType();

	@RtMetadataField
	MdList<MetadataValue> items();

	@RtMetadataField
	G5TypeSet commandType();

	@RtMetadataField
	boolean hasModule();

	@RtMetadataField
	boolean includeInAutoInterface();

}
