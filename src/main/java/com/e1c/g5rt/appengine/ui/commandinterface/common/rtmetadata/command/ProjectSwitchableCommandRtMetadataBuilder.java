package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.annotations.Nullable;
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
 * Билдер RT-метаданных переключаемой команды проекта
 */
public final class ProjectSwitchableCommandRtMetadataBuilder
		implements IRtMetadataBuilder, IRtMetadataFieldSetter, IProjectSwitchableCommandRtMetadata
{

	private String activePresentation;
	private MetadataValue activeImage;
	private String inactivePresentation;
	private MetadataValue inactiveImage;
	private String onSwitchHandler;
	private QNames commandName;
	private IG5Type commandType;
	private boolean includeInAutoInterface;
	private boolean hasModule;
	private boolean enabled;
	private CommandImportance importance;
	private boolean visible;
	private Connotation connotation;
	/**
	 * Once set to true, nothing in this class sets it back. The object stays read-only for its
	 * whole lifetime.
	 */
	private boolean _locked = false;

	/**
	 * Конструктор для создания RT-метаданных
	 */
	private ProjectSwitchableCommandRtMetadataBuilder()
	{
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля activePresentation
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setActivePresentation(String pNewValue)
	{
		// The lock check runs before the assignment. A rejected call leaves the old value in
		// place.
		checkNotLocked();
		activePresentation = pNewValue;
		return this;
	}

	/**
	 * Accessors neither validate nor lock. Before build() they may return null for fields that
	 * build() later requires.
	 */
	@Override
	public String activePresentation()
	{
		return activePresentation;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля activeImage
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setActiveImage(MetadataValue pNewValue)
	{
		checkNotLocked();
		activeImage = pNewValue;
		return this;
	}

	@Override
	public MetadataValue activeImage()
	{
		return activeImage;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля inactivePresentation
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setInactivePresentation(String pNewValue)
	{
		checkNotLocked();
		inactivePresentation = pNewValue;
		return this;
	}

	@Override
	public String inactivePresentation()
	{
		return inactivePresentation;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля inactiveImage
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setInactiveImage(MetadataValue pNewValue)
	{
		checkNotLocked();
		inactiveImage = pNewValue;
		return this;
	}

	@Override
	public MetadataValue inactiveImage()
	{
		return inactiveImage;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля onSwitchHandler
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setOnSwitchHandler(@Nullable String pNewValue)
	{
		checkNotLocked();
		onSwitchHandler = pNewValue;
		return this;
	}

	@Override
	public String onSwitchHandler()
	{
		return onSwitchHandler;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля commandName
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setCommandName(QNames pNewValue)
	{
		checkNotLocked();
		commandName = pNewValue;
		return this;
	}

	@Override
	public QNames commandName()
	{
		return commandName;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля commandType
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setCommandType(IG5Type pNewValue)
	{
		checkNotLocked();
		commandType = pNewValue;
		return this;
	}

	@Override
	public IG5Type commandType()
	{
		return commandType;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля includeInAutoInterface
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setIncludeInAutoInterface(boolean pNewValue)
	{
		checkNotLocked();
		includeInAutoInterface = pNewValue;
		return this;
	}

	@Override
	public boolean includeInAutoInterface()
	{
		return includeInAutoInterface;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля hasModule
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setHasModule(boolean pNewValue)
	{
		checkNotLocked();
		hasModule = pNewValue;
		return this;
	}

	@Override
	public boolean hasModule()
	{
		return hasModule;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля enabled
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setEnabled(boolean pNewValue)
	{
		checkNotLocked();
		enabled = pNewValue;
		return this;
	}

	@Override
	public boolean enabled()
	{
		return enabled;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля importance
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setImportance(CommandImportance pNewValue)
	{
		checkNotLocked();
		importance = pNewValue;
		return this;
	}

	@Override
	public CommandImportance importance()
	{
		return importance;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля visible
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setVisible(boolean pNewValue)
	{
		checkNotLocked();
		visible = pNewValue;
		return this;
	}

	@Override
	public boolean visible()
	{
		return visible;
	}

	/**
	 * @param pNewValue
	 *            Новое значение поля connotation
	 * @return This (ProjectSwitchableCommandRtMetadataBuilder) for call-chaining
	 * @throws RtMetadataLockedException
	 *             If metadata object is locked
	 */
	public ProjectSwitchableCommandRtMetadataBuilder setConnotation(Connotation pNewValue)
	{
		checkNotLocked();
		connotation = pNewValue;
		return this;
	}

	@Override
	public Connotation connotation()
	{
		return connotation;
	}

	/**
	 * Создаёт новый пустой Builder для создания RT-метаданных
	 */
	public static ProjectSwitchableCommandRtMetadataBuilder create()
	{
		// The private constructor makes this and create(IProjectSwitchableCommandRtMetadata) the
		// only ways to obtain an instance. A fresh builder has all references null and all
		// booleans false.
		return new ProjectSwitchableCommandRtMetadataBuilder();
	}

	/**
	 * Создаёт новые RT-метаданные на основе указанных
	 * 
	 * @param pData
	 *            Метаданные, на основе которых должен быть создан билдер
	 * @return Новый билдер со скопированными значениями полей
	 */
	public static ProjectSwitchableCommandRtMetadataBuilder create(IProjectSwitchableCommandRtMetadata pData)
	{
		// Fields are assigned directly, not through setters. The new builder starts unlocked and
		// unvalidated even when pData is locked, so it can be edited and must be built again.
		final ProjectSwitchableCommandRtMetadataBuilder result = create();

		// copy data
		result.activePresentation = pData.activePresentation();
		// Values are taken from the accessors as returned. No deep copy is made here, so the new
		// builder and pData share the same referenced objects.
		result.activeImage = pData.activeImage();
		result.inactivePresentation = pData.inactivePresentation();
		result.inactiveImage = pData.inactiveImage();
		result.onSwitchHandler = pData.onSwitchHandler();
		result.commandName = pData.commandName();
		result.commandType = pData.commandType();
		result.includeInAutoInterface = pData.includeInAutoInterface();
		result.hasModule = pData.hasModule();
		result.enabled = pData.enabled();
		result.importance = pData.importance();
		result.visible = pData.visible();
		result.connotation = pData.connotation();

		return result;
	}

	/**
	 * Нет коллекций, которые нужно переупаковывать
	 */
	public void rewrapCollections()
	{
	}

	/**
	 * Если объект не зафиксирован, выполняет его фиксацию
	 * 
	 * @return this (IProjectSwitchableCommandRtMetadata), как ссылка на только что зафиксированный интерфейс
	 * @throws RtMetadataFieldNotInitializedException
	 *             У объекта есть поле, которое не было проинициализировано
	 */
	public IProjectSwitchableCommandRtMetadata build()
	{
		// Once locked, build returns immediately without checking the fields again. Repeated calls
		// are cheap and never throw after the first successful one.
		if (_locked) {
			return this;
		}

		// Every reference field except onSwitchHandler must be non-null here. onSwitchHandler is
		// the one nullable field. The booleans need no check because they default to false.
		if (activePresentation == null) {
			throw new RtMetadataFieldNotInitializedException("activePresentation");
		}
		if (activeImage == null) {
			throw new RtMetadataFieldNotInitializedException("activeImage");
		}
		if (inactivePresentation == null) {
			throw new RtMetadataFieldNotInitializedException("inactivePresentation");
		}
		if (inactiveImage == null) {
			throw new RtMetadataFieldNotInitializedException("inactiveImage");
		}
		if (commandName == null) {
			throw new RtMetadataFieldNotInitializedException("commandName");
		}
		if (commandType == null) {
			throw new RtMetadataFieldNotInitializedException("commandType");
		}
		if (importance == null) {
			throw new RtMetadataFieldNotInitializedException("importance");
		}
		if (connotation == null) {
			throw new RtMetadataFieldNotInitializedException("connotation");
		}
		// The lock is set only after every check passes. A failed build throws
		// RtMetadataFieldNotInitializedException and leaves the builder unlocked, so the caller
		// can still set the missing field and retry.
		_locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		// Every mutator calls this first, including setFieldValue. A locked object is left
		// unchanged when the exception propagates.
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Установка значения произвольному полю RT-метаданных.
	 * 
	 * @param pFieldName
	 *            Имя устанавливаемого поля
	 * @param pValue
	 *            Устанавливаемое значение
	 * @throws RtMetadataLockedException
	 *             Объект заблокирован и не допускает изменения
	 * @throws IllegalArgumentException
	 *             Неизвестное имя поля
	 */
	public void setFieldValue(String pFieldName, Object pValue)
	{
		// Names match the field names exactly and are case-sensitive. A null pFieldName fails with
		// NullPointerException at the first equals call.
		checkNotLocked();

		if (pFieldName.equals("activePresentation")) {
			// The cast fails with ClassCastException if pValue has the wrong type. A null is
			// accepted for any reference field and is caught only later by build().
			activePresentation = (String) pValue;
			return;
		}
		if (pFieldName.equals("activeImage")) {
			activeImage = (MetadataValue) pValue;
			return;
		}
		if (pFieldName.equals("inactivePresentation")) {
			inactivePresentation = (String) pValue;
			return;
		}
		if (pFieldName.equals("inactiveImage")) {
			inactiveImage = (MetadataValue) pValue;
			return;
		}
		if (pFieldName.equals("onSwitchHandler")) {
			onSwitchHandler = (String) pValue;
			return;
		}
		if (pFieldName.equals("commandName")) {
			commandName = (QNames) pValue;
			return;
		}
		if (pFieldName.equals("commandType")) {
			commandType = (IG5Type) pValue;
			return;
		}
		if (pFieldName.equals("includeInAutoInterface")) {
			// Unboxing a null pValue throws NullPointerException, so boolean fields cannot be
			// reset through this method by passing null.
			includeInAutoInterface = ((Boolean) pValue);
			return;
		}
		if (pFieldName.equals("hasModule")) {
			hasModule = ((Boolean) pValue);
			return;
		}
		if (pFieldName.equals("enabled")) {
			enabled = ((Boolean) pValue);
			return;
		}
		if (pFieldName.equals("importance")) {
			importance = (CommandImportance) pValue;
			return;
		}
		if (pFieldName.equals("visible")) {
			visible = ((Boolean) pValue);
			return;
		}
		if (pFieldName.equals("connotation")) {
			connotation = (Connotation) pValue;
			return;
		}

		// Reached only when no known name matched. Nothing has been modified at this point.
		throw new IllegalArgumentException("Unknown field: " + pFieldName);
	}

	/**
	 * Неглубокое сравнение объектов
	 * 
	 * @param pObject
	 *            {@inheritDoc}
	 */
	@Override
	public boolean equals(Object pObject)
	{
		// Comparing has side effects. It locks this object, so later setters throw
		// RtMetadataLockedException. If a required field is still null, it throws instead of
		// returning false.
		build();

		if (pObject == this) {
			return true; // shortcut
		}
		if (pObject == null) {
			return false;
		}

		// Any implementation of the interface can match, not only this class. Values are read
		// through the other object's accessors, so two different implementations holding the same
		// values compare equal.
		if (!(pObject instanceof IProjectSwitchableCommandRtMetadata)) {
			return false;
		}
		final IProjectSwitchableCommandRtMetadata _other = (IProjectSwitchableCommandRtMetadata) pObject;

		// After build() only onSwitchHandler can be null on this side. The null branches for the
		// other fields still cover the other object's values.
		if (activePresentation() == null) {
			if (_other.activePresentation() != null) {
				return false;
			}
		} else {
			if (!activePresentation.equals(_other.activePresentation())) {
				return false;
			}
		}
		if (activeImage() == null) {
			if (_other.activeImage() != null) {
				return false;
			}
		} else {
			if (!activeImage.equals(_other.activeImage())) {
				return false;
			}
		}
		if (inactivePresentation() == null) {
			if (_other.inactivePresentation() != null) {
				return false;
			}
		} else {
			if (!inactivePresentation.equals(_other.inactivePresentation())) {
				return false;
			}
		}
		if (inactiveImage() == null) {
			if (_other.inactiveImage() != null) {
				return false;
			}
		} else {
			if (!inactiveImage.equals(_other.inactiveImage())) {
				return false;
			}
		}
		if (onSwitchHandler() == null) {
			if (_other.onSwitchHandler() != null) {
				return false;
			}
		} else {
			if (!onSwitchHandler.equals(_other.onSwitchHandler())) {
				return false;
			}
		}
		if (commandName() == null) {
			if (_other.commandName() != null) {
				return false;
			}
		} else {
			if (!commandName.equals(_other.commandName())) {
				return false;
			}
		}
		if (commandType() == null) {
			if (_other.commandType() != null) {
				return false;
			}
		} else {
			if (!commandType.equals(_other.commandType())) {
				return false;
			}
		}
		// Booleans compare by value. The reference fields use their own equals, so this comparison
		// is only as deep as those methods.
		if (includeInAutoInterface != _other.includeInAutoInterface()) {
			return false;
		}
		if (hasModule != _other.hasModule()) {
			return false;
		}
		if (enabled != _other.enabled()) {
			return false;
		}
		if (importance() == null) {
			if (_other.importance() != null) {
				return false;
			}
		} else {
			if (!importance.equals(_other.importance())) {
				return false;
			}
		}
		if (visible != _other.visible()) {
			return false;
		}
		if (connotation() == null) {
			if (_other.connotation() != null) {
				return false;
			}
		} else {
			if (!connotation.equals(_other.connotation())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Неглубокое сравнение объектов, то же, что {@link #equals(Object)}
	 */
	public boolean contentEquals(Object pObject)
	{
		// This body repeats equals(Object) line for line. Any change there must be mirrored here,
		// or the two methods will disagree.
		build();

		if (pObject == this) {
			return true; // shortcut
		}
		if (pObject == null) {
			return false;
		}

		if (!(pObject instanceof IProjectSwitchableCommandRtMetadata)) {
			return false;
		}
		final IProjectSwitchableCommandRtMetadata _other = (IProjectSwitchableCommandRtMetadata) pObject;

		if (activePresentation() == null) {
			if (_other.activePresentation() != null) {
				return false;
			}
		} else {
			if (!activePresentation.equals(_other.activePresentation())) {
				return false;
			}
		}
		if (activeImage() == null) {
			if (_other.activeImage() != null) {
				return false;
			}
		} else {
			if (!activeImage.equals(_other.activeImage())) {
				return false;
			}
		}
		if (inactivePresentation() == null) {
			if (_other.inactivePresentation() != null) {
				return false;
			}
		} else {
			if (!inactivePresentation.equals(_other.inactivePresentation())) {
				return false;
			}
		}
		if (inactiveImage() == null) {
			if (_other.inactiveImage() != null) {
				return false;
			}
		} else {
			if (!inactiveImage.equals(_other.inactiveImage())) {
				return false;
			}
		}
		if (onSwitchHandler() == null) {
			if (_other.onSwitchHandler() != null) {
				return false;
			}
		} else {
			if (!onSwitchHandler.equals(_other.onSwitchHandler())) {
				return false;
			}
		}
		if (commandName() == null) {
			if (_other.commandName() != null) {
				return false;
			}
		} else {
			if (!commandName.equals(_other.commandName())) {
				return false;
			}
		}
		if (commandType() == null) {
			if (_other.commandType() != null) {
				return false;
			}
		} else {
			if (!commandType.equals(_other.commandType())) {
				return false;
			}
		}
		if (includeInAutoInterface != _other.includeInAutoInterface()) {
			return false;
		}
		if (hasModule != _other.hasModule()) {
			return false;
		}
		if (enabled != _other.enabled()) {
			return false;
		}
		if (importance() == null) {
			if (_other.importance() != null) {
				return false;
			}
		} else {
			if (!importance.equals(_other.importance())) {
				return false;
			}
		}
		if (visible != _other.visible()) {
			return false;
		}
		if (connotation() == null) {
			if (_other.connotation() != null) {
				return false;
			}
		} else {
			if (!connotation.equals(_other.connotation())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Неглубокий расчёт хеш-суммы объекта
	 */
	@Override
	public int hashCode()
	{
		// Hashing also locks the object and can throw for an uninitialised field, just like
		// equals. Objects used as map keys must therefore already be complete.
		build();

		// Each field folds in as result = 31 * result + hash, with seed 58. For example, the first
		// step with an activePresentation hash of 5 gives 31 * 58 + 5 = 1803. The int arithmetic
		// wraps silently on overflow.
		int _result = 58;

		// A null field is skipped rather than folded in as 0. After build() that only affects
		// onSwitchHandler. Field order matters: swapping two steps changes the result for the same
		// values.
		if (activePresentation != null) {
			_result = 31 * _result + activePresentation.hashCode();
		}
		if (activeImage != null) {
			_result = 31 * _result + activeImage.hashCode();
		}
		if (inactivePresentation != null) {
			_result = 31 * _result + inactivePresentation.hashCode();
		}
		if (inactiveImage != null) {
			_result = 31 * _result + inactiveImage.hashCode();
		}
		if (onSwitchHandler != null) {
			_result = 31 * _result + onSwitchHandler.hashCode();
		}
		if (commandName != null) {
			_result = 31 * _result + commandName.hashCode();
		}
		if (commandType != null) {
			_result = 31 * _result + commandType.hashCode();
		}
		// A boolean contributes 1 or 0. Example: a running value of 10 with includeInAutoInterface
		// true becomes 31 * 10 + 1 = 311.
		_result = 31 * _result + (includeInAutoInterface ? 1 : 0);
		_result = 31 * _result + (hasModule ? 1 : 0);
		_result = 31 * _result + (enabled ? 1 : 0);
		if (importance != null) {
			_result = 31 * _result + importance.hashCode();
		}
		_result = 31 * _result + (visible ? 1 : 0);
		if (connotation != null) {
			_result = 31 * _result + connotation.hashCode();
		}

		return _result;
	}

	/**
	 * Неглубокий расчёт хеш-суммы объекта, то же, что {@link #hashCode()}
	 */
	public int computeHash()
	{
		// This body must stay identical to hashCode(). Equal objects need equal hashes under both
		// methods.
		build();

		int _result = 58;

		if (activePresentation != null) {
			_result = 31 * _result + activePresentation.hashCode();
		}
		if (activeImage != null) {
			_result = 31 * _result + activeImage.hashCode();
		}
		if (inactivePresentation != null) {
			_result = 31 * _result + inactivePresentation.hashCode();
		}
		if (inactiveImage != null) {
			_result = 31 * _result + inactiveImage.hashCode();
		}
		if (onSwitchHandler != null) {
			_result = 31 * _result + onSwitchHandler.hashCode();
		}
		if (commandName != null) {
			_result = 31 * _result + commandName.hashCode();
		}
		if (commandType != null) {
			_result = 31 * _result + commandType.hashCode();
		}
		_result = 31 * _result + (includeInAutoInterface ? 1 : 0);
		_result = 31 * _result + (hasModule ? 1 : 0);
		_result = 31 * _result + (enabled ? 1 : 0);
		if (importance != null) {
			_result = 31 * _result + importance.hashCode();
		}
		_result = 31 * _result + (visible ? 1 : 0);
		if (connotation != null) {
			_result = 31 * _result + connotation.hashCode();
		}

		return _result;
	}

	/**
	 * Фиксирует объект и возвращает его как RT-метаданные
	 */
	public IRtMetadata toRtMetadata()
	{
		// Delegates to build(). It therefore locks the object and throws if a required field is
		// missing.
		return build();
	}
}
