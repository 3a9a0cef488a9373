/*
 * Holds the runtime metadata of one project command and also serves as the finished metadata
 * object. Eleven fields are filled through chained setters, setFieldValue or create(src); build()
 * then checks that the seven reference fields are non-null and locks the instance, after which
 * every mutation throws RtMetadataLockedException. equals, contentEquals, hashCode, computeHash
 * and toRtMetadata all call build() first. As a result, comparing or hashing an incomplete
 * instance throws, and comparing or hashing a complete one locks it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandImportance;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

/**
 *   RT-MetadataBuilder для варианта IProjectUsualCommandRtMetadata
 */
public final class ProjectUsualCommandRtMetadataBuilder
	implements IRtMetadataBuilder, IRtMetadataFieldSetter, IProjectUsualCommandRtMetadata
{
	/**
	 * The seven reference fields must be non-null before build() succeeds; the four boolean fields
	 * default to false and are never validated.
	 */
	private String presentation;
	private MetadataValue image;
	private String handlerMethodName;
	private QNames commandName;
	private IG5Type commandType;
	private boolean includeInAutoInterface;
	private boolean hasModule;
	private boolean enabled;
	private CommandImportance importance;
	private boolean visible;
	private Connotation connotation;

	/**
	 * Becomes true only at the end of a successful build() and is never reset, so from then on the
	 * instance cannot change.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the two create factories.
	 */
	private ProjectUsualCommandRtMetadataBuilder()
	{
	}

	/**
	 * Like every setter here, it checks the lock first and returns this so calls can chain; a null
	 * argument is accepted now and rejected only later by build().
	 */
	public ProjectUsualCommandRtMetadataBuilder setPresentation(String presentation)
	{
		checkNotLocked();
		this.presentation = presentation;
		return this;
	}

	@Override
	public String presentation()
	{
		return presentation;
	}

	public ProjectUsualCommandRtMetadataBuilder setImage(MetadataValue image)
	{
		checkNotLocked();
		this.image = image;
		return this;
	}

	@Override
	public MetadataValue image()
	{
		return image;
	}

	public ProjectUsualCommandRtMetadataBuilder setHandlerMethodName(String handlerMethodName)
	{
		checkNotLocked();
		this.handlerMethodName = handlerMethodName;
		return this;
	}

	@Override
	public String handlerMethodName()
	{
		return handlerMethodName;
	}

	public ProjectUsualCommandRtMetadataBuilder setCommandName(QNames commandName)
	{
		checkNotLocked();
		this.commandName = commandName;
		return this;
	}

	@Override
	public QNames commandName()
	{
		return commandName;
	}

	public ProjectUsualCommandRtMetadataBuilder setCommandType(IG5Type commandType)
	{
		checkNotLocked();
		this.commandType = commandType;
		return this;
	}

	@Override
	public IG5Type commandType()
	{
		return commandType;
	}

	public ProjectUsualCommandRtMetadataBuilder setIncludeInAutoInterface(boolean includeInAutoInterface)
	{
		checkNotLocked();
		this.includeInAutoInterface = includeInAutoInterface;
		return this;
	}

	@Override
	public boolean includeInAutoInterface()
	{
		return includeInAutoInterface;
	}

	public ProjectUsualCommandRtMetadataBuilder setHasModule(boolean hasModule)
	{
		checkNotLocked();
		this.hasModule = hasModule;
		return this;
	}

	@Override
	public boolean hasModule()
	{
		return hasModule;
	}

	public ProjectUsualCommandRtMetadataBuilder setEnabled(boolean enabled)
	{
		checkNotLocked();
		this.enabled = enabled;
		return this;
	}

	@Override
	public boolean enabled()
	{
		return enabled;
	}

	public ProjectUsualCommandRtMetadataBuilder setImportance(CommandImportance importance)
	{
		checkNotLocked();
		this.importance = importance;
		return this;
	}

	@Override
	public CommandImportance importance()
	{
		return importance;
	}

	public ProjectUsualCommandRtMetadataBuilder setVisible(boolean visible)
	{
		checkNotLocked();
		this.visible = visible;
		return this;
	}

	@Override
	public boolean visible()
	{
		return visible;
	}

	public ProjectUsualCommandRtMetadataBuilder setConnotation(Connotation connotation)
	{
		checkNotLocked();
		this.connotation = connotation;
		return this;
	}

	@Override
	public Connotation connotation()
	{
		return connotation;
	}

	/**
	 * Returns an unlocked instance with null references and false flags; build() on it fails until
	 * all seven required references are set.
	 */
	public static ProjectUsualCommandRtMetadataBuilder create()
	{
		return new ProjectUsualCommandRtMetadataBuilder();
	}

	/**
	 * Assigns the fields directly, bypassing checkNotLocked, so the result is unlocked even when
	 * src was built. References are taken as they are, so src and the new instance share the same
	 * field objects, and src must not be null.
	 */
	public static ProjectUsualCommandRtMetadataBuilder create(IProjectUsualCommandRtMetadata src)
	{
		ProjectUsualCommandRtMetadataBuilder builder = create();
		builder.presentation = src.presentation();
		builder.image = src.image();
		builder.handlerMethodName = src.handlerMethodName();
		builder.commandName = src.commandName();
		builder.commandType = src.commandType();
		builder.includeInAutoInterface = src.includeInAutoInterface();
		builder.hasModule = src.hasModule();
		builder.enabled = src.enabled();
		builder.importance = src.importance();
		builder.visible = src.visible();
		builder.connotation = src.connotation();
		return builder;
	}

	/**
	 * The class has no collection fields, so there is nothing to rewrap.
	 */
	public void rewrapCollections()
	{
	}

	/**
	 * A locked instance returns itself at once without checking again. Otherwise the required
	 * fields are checked in declaration order and the first null one is named in the exception;
	 * for example, with both image and importance null the message names "image". On failure
	 * nothing changes and the instance stays unlocked, so it can still be completed and built
	 * again.
	 */
	public IProjectUsualCommandRtMetadata build()
	{
		if (_locked)
			return this;
		if (presentation == null)
			throw new RtMetadataFieldNotInitializedException("presentation");
		if (image == null)
			throw new RtMetadataFieldNotInitializedException("image");
		if (handlerMethodName == null)
			throw new RtMetadataFieldNotInitializedException("handlerMethodName");
		if (commandName == null)
			throw new RtMetadataFieldNotInitializedException("commandName");
		if (commandType == null)
			throw new RtMetadataFieldNotInitializedException("commandType");
		if (importance == null)
			throw new RtMetadataFieldNotInitializedException("importance");
		if (connotation == null)
			throw new RtMetadataFieldNotInitializedException("connotation");

		// Locking happens only after every check has passed, which keeps the setters usable after
		// a failed build.
		this._locked = true;
		return this;
	}
	
	/**
	 * Shared guard for both the typed setters and setFieldValue.
	 */
	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Sets a field chosen by its exact, case-sensitive name, for example setFieldValue("visible",
	 * Boolean.TRUE) sets visible to true. A null fieldName throws NullPointerException. A value of
	 * the wrong type throws ClassCastException before the field is assigned. A null value for one
	 * of the four boolean fields throws NullPointerException on unboxing. An unmatched name throws
	 * IllegalArgumentException, but only after the lock check has passed.
	 */
	public void setFieldValue(String fieldName, Object value)
	{
		checkNotLocked();
		if (fieldName.equals("presentation"))
		{
			this.presentation = (String)value;
			return;
		}
		if (fieldName.equals("image"))
		{
			this.image = (MetadataValue)value;
			return;
		}
		if (fieldName.equals("handlerMethodName"))
		{
			this.handlerMethodName = (String)value;
			return;
		}
		if (fieldName.equals("commandName"))
		{
			this.commandName = (QNames)value;
			return;
		}
		if (fieldName.equals("commandType"))
		{
			this.commandType = (IG5Type)value;
			return;
		}
		if (fieldName.equals("includeInAutoInterface"))
		{
			this.includeInAutoInterface = (Boolean)value;
			return;
		}
		if (fieldName.equals("hasModule"))
		{
			this.hasModule = (Boolean)value;
			return;
		}
		if (fieldName.equals("enabled"))
		{
			this.enabled = (Boolean)value;
			return;
		}
		if (fieldName.equals("importance"))
		{
			this.importance = (CommandImportance)value;
			return;
		}
		if (fieldName.equals("visible"))
		{
			this.visible = (Boolean)value;
			return;
		}
		if (fieldName.equals("connotation"))
		{
			this.connotation = (Connotation)value;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	/**
	 * Calls build() first, so comparing an incomplete instance throws and comparing a complete one
	 * locks it. Equality is not limited to this class: any IProjectUsualCommandRtMetadata can be
	 * equal, because the other side is read only through its interface methods.
	 */
	@Override
	public boolean equals(Object other)
	{
		build();
		if (other == this)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof IProjectUsualCommandRtMetadata))
			return false;
		IProjectUsualCommandRtMetadata otherValue = (IProjectUsualCommandRtMetadata)other;
		if (presentation() == null)
		{
			if (otherValue.presentation() != null)
				return false;
		}
		else if (!this.presentation.equals(otherValue.presentation()))
			return false;

		if (image() == null)
		{
			if (otherValue.image() != null)
				return false;
		}
		else if (!this.image.equals(otherValue.image()))
			return false;

		if (handlerMethodName() == null)
		{
			if (otherValue.handlerMethodName() != null)
				return false;
		}
		else if (!this.handlerMethodName.equals(otherValue.handlerMethodName()))
			return false;

		if (commandName() == null)
		{
			if (otherValue.commandName() != null)
				return false;
		}
		else if (!this.commandName.equals(otherValue.commandName()))
			return false;

		if (commandType() == null)
		{
			if (otherValue.commandType() != null)
				return false;
		}
		else if (!this.commandType.equals(otherValue.commandType()))
			return false;

		// The booleans are compared by value and checked in declaration order between the
		// reference fields, in the same order that hashCode folds them.
		if (includeInAutoInterface != otherValue.includeInAutoInterface())
			return false;
		if (hasModule != otherValue.hasModule())
			return false;
		if (enabled != otherValue.enabled())
			return false;
		if (importance() == null)
		{
			if (otherValue.importance() != null)
				return false;
		}
		else if (!this.importance.equals(otherValue.importance()))
			return false;

		if (visible != otherValue.visible())
			return false;
		if (connotation() == null)
		{
			if (otherValue.connotation() != null)
				return false;
		}
		else if (!this.connotation.equals(otherValue.connotation()))
			return false;

		return true;
	}
	
	/**
	 * Performs the same field-by-field comparison as equals, including the initial build() call
	 * and its locking effect.
	 */
	public boolean contentEquals(Object other)
	{
		build();
		if (other == this)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof IProjectUsualCommandRtMetadata))
			return false;
		IProjectUsualCommandRtMetadata otherValue = (IProjectUsualCommandRtMetadata)other;
		if (presentation() == null)
		{
			if (otherValue.presentation() != null)
				return false;
		}
		else if (!this.presentation.equals(otherValue.presentation()))
			return false;

		if (image() == null)
		{
			if (otherValue.image() != null)
				return false;
		}
		else if (!this.image.equals(otherValue.image()))
			return false;

		if (handlerMethodName() == null)
		{
			if (otherValue.handlerMethodName() != null)
				return false;
		}
		else if (!this.handlerMethodName.equals(otherValue.handlerMethodName()))
			return false;

		if (commandName() == null)
		{
			if (otherValue.commandName() != null)
				return false;
		}
		else if (!this.commandName.equals(otherValue.commandName()))
			return false;

		if (commandType() == null)
		{
			if (otherValue.commandType() != null)
				return false;
		}
		else if (!this.commandType.equals(otherValue.commandType()))
			return false;

		if (includeInAutoInterface != otherValue.includeInAutoInterface())
			return false;
		if (hasModule != otherValue.hasModule())
			return false;
		if (enabled != otherValue.enabled())
			return false;
		if (importance() == null)
		{
			if (otherValue.importance() != null)
				return false;
		}
		else if (!this.importance.equals(otherValue.importance()))
			return false;

		if (visible != otherValue.visible())
			return false;
		if (connotation() == null)
		{
			if (otherValue.connotation() != null)
				return false;
		}
		else if (!this.connotation.equals(otherValue.connotation()))
			return false;

		return true;
	}
	
	/**
	 * Starts from 58 and folds each field in declaration order as 31 * result + part, building the
	 * hash and locking the instance first. A null reference skips its step rather than adding 0.
	 */
	@Override
	public int hashCode()
	{
		build();
		int result = 58;
		if (presentation != null)
			result = 31 * result + presentation.hashCode();
		if (image != null)
			result = 31 * result + image.hashCode();
		if (handlerMethodName != null)
			result = 31 * result + handlerMethodName.hashCode();
		if (commandName != null)
			result = 31 * result + commandName.hashCode();
		if (commandType != null)
			result = 31 * result + commandType.hashCode();
		// Each boolean adds 1 or 0 after multiplying. For a running value r,
		// includeInAutoInterface true gives 31r + 1, then hasModule false gives 31(31r + 1) = 961r
		// + 31.
		result = 31 * result + (includeInAutoInterface ? 1 : 0);
		result = 31 * result + (hasModule ? 1 : 0);
		result = 31 * result + (enabled ? 1 : 0);
		if (importance != null)
			result = 31 * result + importance.hashCode();
		result = 31 * result + (visible ? 1 : 0);
		if (connotation != null)
			result = 31 * result + connotation.hashCode();

		return result;
	}
	
	/**
	 * Uses the same arithmetic as hashCode, so both return the same value for the same instance.
	 */
	public int computeHash()
	{
		build();
		int result = 58;
		if (presentation != null)
			result = 31 * result + presentation.hashCode();
		if (image != null)
			result = 31 * result + image.hashCode();
		if (handlerMethodName != null)
			result = 31 * result + handlerMethodName.hashCode();
		if (commandName != null)
			result = 31 * result + commandName.hashCode();
		if (commandType != null)
			result = 31 * result + commandType.hashCode();
		result = 31 * result + (includeInAutoInterface ? 1 : 0);
		result = 31 * result + (hasModule ? 1 : 0);
		result = 31 * result + (enabled ? 1 : 0);
		if (importance != null)
			result = 31 * result + importance.hashCode();
		result = 31 * result + (visible ? 1 : 0);
		if (connotation != null)
			result = 31 * result + connotation.hashCode();

		return result;
	}

	/**
	 * Returns this same instance after validating and locking it; later calls return it unchanged.
	 */
	public IRtMetadata toRtMetadata()
	{
		return build();
	}

}
