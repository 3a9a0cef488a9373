/**
 * Declares the command interface common module. It depends on the runtime core, metadata, UI,
 * serialization and type modules plus Jackson, Guava, Dagger, FastUUID and streamsupport. It
 * exports its model, runtime metadata, type and internal packages, and opens selected packages for
 * reflective access.
 */
module com.e1c.g5rt.appengine.ui.commandinterface.common {
    requires com.e1c.annotations;
    requires com.e1c.g5rt.appengine.core.commons;
    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.g5rt.appengine.core.mdd.model;
    requires com.e1c.g5rt.appengine.core.ui.common;
    requires com.e1c.g5rt.appengine.core.ui.model.common;
    requires com.e1c.g5rt.appengine.core.ui.components.common;
    requires com.e1c.g5rt.appengine.core.ui.shared.common;
    requires com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires com.e1c.g5rt.serialization;
    requires com.e1c.g5rt.types;
    requires com.e1c.g5rt.utils.common;
    requires com.e1c.g5rt.appengine.core.rtmetadata.serialization;
    requires com.e1c.g5rt.appengine.ui.core.common;
    requires com.e1c.g5rt.appengine.core.contracts.common;

    requires com.fasterxml.jackson.annotation;
    requires com.fasterxml.jackson.databind;
    requires com.google.common;
    // Dagger and javax.inject back CommandInterfaceModule and its factory; fast.uuid parses the
    // fixed ids in CommandImportance; streamsupport supplies the java8.util.function.Supplier used
    // by RtMetadataBuilderRegistry.
    requires dagger;
    requires java.compiler;
    requires javax.inject;
    requires fast.uuid;
    requires streamsupport;

    exports com.e1c.g5rt.appengine.ui.commandinterface.common;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.component;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.model;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.types;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

    // These internal packages are exported to every module that reads this one, just as the public
    // packages are; only the opens clauses below are limited to named modules.
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.internal;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization;
    exports com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types;

    exports com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

    // The opens give Jackson databind deep reflective access to the model packages, including
    // non-public members, which a plain exports does not give.
    opens com.e1c.g5rt.appengine.ui.commandinterface.common.model to com.fasterxml.jackson.databind;
    opens com.e1c.g5rt.appengine.ui.commandinterface.common.model.command to com.fasterxml.jackson.databind;
    opens com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment to com.fasterxml.jackson.databind;
    // The runtime metadata packages are opened only to the three mdd modules, including the
    // generator module, which this module does not require; any other module gets exported access
    // only.
    opens com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata
            to com.e1c.g5rt.appengine.core.mdd.common, com.e1c.g5rt.appengine.core.mdd.generator, com.e1c.g5rt.appengine.core.mdd.model ;
    opens com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command
            to com.e1c.g5rt.appengine.core.mdd.common, com.e1c.g5rt.appengine.core.mdd.generator, com.e1c.g5rt.appengine.core.mdd.model;
    opens com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment
            to com.e1c.g5rt.appengine.core.mdd.common, com.e1c.g5rt.appengine.core.mdd.generator, com.e1c.g5rt.appengine.core.mdd.model;

}
