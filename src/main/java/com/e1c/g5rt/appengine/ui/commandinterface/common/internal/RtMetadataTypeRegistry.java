/*
 * Supplies a fixed set of sixteen runtime metadata interface classes for the command interface
 * through the RtMetadataTypesProvider contract, which CommandTypesModule adds to a multibound set.
 * The list is grouped into type info for project commands and fragments, project-level command
 * metadata, command value metadata, fragment and group metadata, and one type generation info
 * interface.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataTypesProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.ICommandInterfaceGroupValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ICommandWithComponentValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ICommandWithParameterValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.INavigationCommandValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectNavigationCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectSwitchableCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectUsualCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ISwitchableCommandValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ITypeGenInfoForProjectCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IUsualCommandValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ICommandInterfaceFragmentValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectFragmentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectNavigationCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectSwitchableCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectUsualCommandTypeInfo;

import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

public final class RtMetadataTypeRegistry implements RtMetadataTypesProvider {

	/**
	 * An empty injectable constructor lets Dagger build the registry with no dependencies, as
	 * RtMetadataTypeRegistryFactory does.
	 */
	@Inject
	RtMetadataTypeRegistry() {
	}

	@Override
	public Set<Class<?>> getRtMetadataTypes() {
		// A new immutable set is built on each call, and Sets.of throws on duplicates, so a class
		// listed twice fails here instead of being ignored. The project metadata interfaces that
		// CommandInterfaceModelBuilder requests from IRtMetadataResolver are
		// IProjectUsualCommandRtMetadata, IProjectNavigationCommandRtMetadata,
		// IProjectSwitchableCommandRtMetadata and IProjectCommandInterfaceFragmentRtMetadata, and
		// all four are listed here.
		return Sets.of(
				IProjectUsualCommandTypeInfo.class,
				IProjectNavigationCommandTypeInfo.class,
				IProjectSwitchableCommandTypeInfo.class,
				IProjectFragmentTypeInfo.class,

				IProjectUsualCommandRtMetadata.class,
				IProjectNavigationCommandRtMetadata.class,
				IProjectSwitchableCommandRtMetadata.class,

				IUsualCommandValueRtMetadata.class,
				INavigationCommandValueRtMetadata.class,
				ISwitchableCommandValueRtMetadata.class,
				ICommandWithComponentValueRtMetadata.class,
				ICommandWithParameterValueRtMetadata.class,

				IProjectCommandInterfaceFragmentRtMetadata.class,
				ICommandInterfaceFragmentValueRtMetadata.class,
				ICommandInterfaceGroupValueRtMetadata.class,

				ITypeGenInfoForProjectCommand.class
		);
	}

}
