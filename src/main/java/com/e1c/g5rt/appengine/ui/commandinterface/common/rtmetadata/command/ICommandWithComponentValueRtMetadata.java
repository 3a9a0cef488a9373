package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithComponentSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

/**
 * Values:
 * <ul>
 * <li> presentation - - Presentation of the command
 * <li> image - - Command picture
 * <li> enabled - - Whether command is enabled or not
 * <li> importance - - Importance of the command
 * <li> visible - - Whether command is visible
 * <li> connotation - - Connotation of the command
 * <li> handlerMethodName - - Name of handler method
 * <li> componentType - - Type of associated component
 * <li> component - - Component associated with command
 * </ul>
 * <p>
 * Use {@link CommandWithComponentValueRtMetadataBuilder} to create and modify instances
 */
@RtMetadataType(name = "CommandWithComponent")
public interface ICommandWithComponentValueRtMetadata extends MetadataValue.ValueTypeProvider, IRtMetadata
{
	/**
	 * Gets field Presentation
	 *
	 * @return Presentation of the command
	 */
	@RtMetadataField
	MetadataValue presentation();

	/**
	 * Gets field Image
	 *
	 * @return Command picture
	 */
	@RtMetadataField
	MetadataValue image();

	/**
	 * Gets field Enabled
	 *
	 * @return Whether command is enabled or not
	 */
	@RtMetadataField
	MetadataValue enabled();

	/**
	 * Gets field Importance
	 *
	 * @return Importance of the command
	 */
	@RtMetadataField
	MetadataValue importance();

	/**
	 * Gets field Visible
	 *
	 * @return Whether command is visible
	 */
	@RtMetadataField
	MetadataValue visible();

	/**
	 * Gets field Connotation
	 *
	 * @return Connotation of the command
	 */
	@RtMetadataField
	MetadataValue connotation();

	/**
	 * Gets field HandlerMethodName
	 *
	 * @return Name of handler method
	 */
	@RtMetadataField
	String handlerMethodName();

	/**
	 * Gets field ComponentType
	 *
	 * @return Type of associated component
	 */
	@RtMetadataField
	G5TypeSet componentType();

	/**
	 * Gets field Component
	 *
	 * @return Component associated with command
	 */
	@RtMetadataField
	MetadataValue component();

    default Set<IG5Type> getValueType() {
        // componentType() is read on every call. On an unbuilt builder it passes whatever the
        // field currently holds, including null.
        return CommandWithComponentSpec.instance.specialize(componentType()).asTypeSet();
    }
}
