/*
 * Maps string keys to suppliers of runtime metadata builders for commands, command groups,
 * fragments and type info, and hands that map to RtMetadataBuilderProvider consumers. Keys
 * starting with "Cfg" point to project builders, "ICfg…TypeInfo" keys point to type info builders,
 * and the other keys mostly point to value builders. Each supplier call invokes the builder's
 * static create, so a builder is made only when a consumer asks for it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuilderProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.CommandInterfaceGroupValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandWithComponentValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandWithParameterValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.NavigationCommandValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectNavigationCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectSwitchableCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectUsualCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.UsualCommandValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.CommandInterfaceFragmentValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ProjectCommandInterfaceFragmentRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectFragmentTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectNavigationCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectSwitchableCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectUsualCommandTypeInfoBuilder;

import java.util.HashMap;
import java.util.Map;

import java8.util.function.Supplier;

/**
 * Реестр построителей рантайм метаданных командного интерфейса для {@link RtMetadataBuilderProvider}
 */
public final class RtMetadataBuilderRegistry implements RtMetadataBuilderProvider {

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> getBuilders() {
        // A new HashMap is built on each call, so changes a caller makes to the returned map do
        // not reach later calls; iteration order is not the insertion order below.
        final Map<String, Supplier<IRtMetadataBuilder>> builders = new HashMap<>();
        // All 17 keys here are distinct; a repeated key would silently replace the earlier
        // supplier, because put overwrites.
        builders.put("CfgUsualCommand", ProjectUsualCommandRtMetadataBuilder::create);
        builders.put("ICfgSwitchableCommandTypeInfo", ProjectSwitchableCommandTypeInfoBuilder::create);
        builders.put("CommandWithComponent", CommandWithComponentValueRtMetadataBuilder::create);
        builders.put("SwitchableCommand", SwitchableCommandValueRtMetadataBuilder::create);
        builders.put("Fragment", CommandInterfaceFragmentValueRtMetadataBuilder::create);
        builders.put("UsualCommand", UsualCommandValueRtMetadataBuilder::create);
        builders.put("CfgFragment", ProjectCommandInterfaceFragmentRtMetadataBuilder::create);
        builders.put("ICfgNavigationCommandTypeInfo", ProjectNavigationCommandTypeInfoBuilder::create);
        builders.put("CommandWithParameter", CommandWithParameterValueRtMetadataBuilder::create);
        // Unlike the other unprefixed keys, this one maps to a type-generation info builder rather
        // than a value builder.
        builders.put("TypeGenInfoForProjectCommand", TypeGenInfoForProjectCommandBuilder::create);
        builders.put("NavigationCommand", NavigationCommandValueRtMetadataBuilder::create);
        builders.put("CfgNavigationCommand", ProjectNavigationCommandRtMetadataBuilder::create);
        builders.put("ICfgUsualCommandTypeInfo", ProjectUsualCommandTypeInfoBuilder::create);
        // The generic project command key sits beside the specific Cfg command keys; each key is
        // an exact string, so a lookup resolves to one builder with no prefix matching.
        builders.put("CfgCommand", ProjectCommandRtMetadataBuilder::create);
        builders.put("ICfgFragmentTypeInfo", ProjectFragmentTypeInfoBuilder::create);
        builders.put("GroupCommand", CommandInterfaceGroupValueRtMetadataBuilder::create);
        builders.put("CfgSwitchableCommand", ProjectSwitchableCommandRtMetadataBuilder::create);
        return builders;
    }
}
