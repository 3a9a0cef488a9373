/*
 * Collects a list of QNames entries plus scope, uuid, cfgObjName, cfgObjectType and namespace in
 * one object that is both builder and built value. The setters, the list helpers and setFieldValue
 * all go through ensureUnlocked. build checks the five scalar fields, replaces the list with the
 * result of immutableList and sets the lock; equals, hashing and toRtMetadata all call build
 * first. The list is optional and is stored as null when absent or set empty, while its getter
 * reports an empty MdList instead, so callers never receive null.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataFieldSetter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TypeGenInfoForProjectCommandBuilder implements com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder, IRtMetadataFieldSetter, ITypeGenInfoForProjectCommand{

	
	/**
	 * Optional, unlike the other five fields: null stands for no entries, and build never rejects
	 * it. Before build, the add and clear methods change this list in place.
	 */
	private com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.types.utils.QNames> contractTypeNames;

	private com.e1c.g5rt.types.utils.VisibilityScope scope;

	private String uuid;

	private String cfgObjName;

	private String cfgObjectType;

	private com.e1c.g5rt.types.utils.Namespace namespace;

	/**
	 * Set once by a successful build and never cleared; all mutators check it through
	 * ensureUnlocked.
	 */
	private boolean _locked = false;

	/**
	 * Appends one item to the end of the list, creating the list on first use, so a builder that
	 * never adds anything keeps null.
	 */
	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder addContractTypeNames(com.e1c.g5rt.types.utils.QNames item) {
		ensureUnlocked();

		// The cast to List assumes the stored MdList is also a java.util.List. A list handed in
		// through setContractTypeNames or setFieldValue is kept as given, so later adds go to that
		// caller-supplied object.
		if (this.contractTypeNames == null) {
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections.mutableList(new java.util.ArrayList<com.e1c.g5rt.types.utils.QNames>());
		}
		((List<com.e1c.g5rt.types.utils.QNames>) this.contractTypeNames).add(item);

		return this;
	}

	/**
	 * Adds the items one by one in iteration order; a null iterable fails in the for loop, after
	 * the empty list may already have been created.
	 */
	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder addAllContractTypeNames(Iterable<com.e1c.g5rt.types.utils.QNames> iterable) {
		ensureUnlocked();

		if (contractTypeNames == null) {
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections.mutableList(new java.util.ArrayList<com.e1c.g5rt.types.utils.QNames>());
		}

        for (final com.e1c.g5rt.types.utils.QNames name : iterable) {
            ((List<com.e1c.g5rt.types.utils.QNames>) this.contractTypeNames).add(name);
        }

		return this;
	}

	/**
	 * Same effect as the Iterable overload, but in one addAll call; Java picks this more specific
	 * overload whenever the argument's static type is a Collection.
	 */
	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder addAllContractTypeNames(Collection<com.e1c.g5rt.types.utils.QNames> collection) {
		ensureUnlocked();

		if (contractTypeNames == null) {
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections.mutableList(new java.util.ArrayList<com.e1c.g5rt.types.utils.QNames>());
		}

		((List<com.e1c.g5rt.types.utils.QNames>) this.contractTypeNames).addAll(collection);
		return this;
	}

	/**
	 * Leaves an empty, non-null list, whereas setContractTypeNames with an empty list leaves null;
	 * the getter, equals and hashCode treat both states alike.
	 */
	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder clearContractTypeNames() {
		ensureUnlocked();

		if (contractTypeNames == null) {
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections.mutableList(new java.util.ArrayList<com.e1c.g5rt.types.utils.QNames>());
		}

		((List<com.e1c.g5rt.types.utils.QNames>) contractTypeNames).clear();
		return this;
	}

	/**
	 * Stores items by reference without copying, and maps an empty list to null so that empty and
	 * absent are one state; items itself must not be null, since isEmpty is called on it.
	 */
	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder setContractTypeNames(com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.types.utils.QNames> items) {
		ensureUnlocked();

		if (items.isEmpty()) {
			this.contractTypeNames = null;
			return this;
		}

		this.contractTypeNames = items;
		return this;
	}

	/**
	 * Never returns null: a missing list is reported as MdList.empty(), so callers can iterate
	 * without a null check.
	 */
	@Override
	public com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.types.utils.QNames> contractTypeNames() {
		if (contractTypeNames == null){
			return com.e1c.g5rt.appengine.core.mdd.model.collections.MdList.empty();
		}

		return contractTypeNames;
	}

	/**
	 * Scope and the four fields after it are required by build; null is accepted here and rejected
	 * only there.
	 */
	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder setScope(com.e1c.g5rt.types.utils.VisibilityScope value) {
		ensureUnlocked();
		this.scope = value;
		return this;
	}

	@Override
	public com.e1c.g5rt.types.utils.VisibilityScope scope() {
		return scope;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder setUuid(String value) {
		ensureUnlocked();
		this.uuid = value;
		return this;
	}

	@Override
	public String uuid() {
		return uuid;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder setCfgObjName(String value) {
		ensureUnlocked();
		this.cfgObjName = value;
		return this;
	}

	@Override
	public String cfgObjName() {
		return cfgObjName;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder setCfgObjectType(String value) {
		ensureUnlocked();
		this.cfgObjectType = value;
		return this;
	}

	@Override
	public String cfgObjectType() {
		return cfgObjectType;
	}

	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder setNamespace(com.e1c.g5rt.types.utils.Namespace value) {
		ensureUnlocked();
		this.namespace = value;
		return this;
	}

	@Override
	public com.e1c.g5rt.types.utils.Namespace namespace() {
		return namespace;
	}

	/**
	 * The constructor is private, so a builder is obtained only through the two create methods; it
	 * starts unlocked with every field null.
	 */
	public static com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder create(){
		return new com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder();
	}

	/**
	 * Copies references, and the list into a new one that the copy can extend. Because the source
	 * getter may return an empty list instead of null, the copy can hold an empty list where the
	 * source held null. The new builder starts unlocked.
	 */
	public static com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder create(com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ITypeGenInfoForProjectCommand instance){
		final com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.TypeGenInfoForProjectCommandBuilder builder = create();

		builder.addAllContractTypeNames(instance.contractTypeNames());
		builder.scope = instance.scope();
		builder.uuid = instance.uuid();
		builder.cfgObjName = instance.cfgObjName();
		builder.cfgObjectType = instance.cfgObjectType();
		builder.namespace = instance.namespace();

		return builder;
	}

	public void rewrapCollections() {

	}

	private TypeGenInfoForProjectCommandBuilder(){
	}

	/**
	 * A locked object returns at once. Once the required checks pass, the list is replaced with the
	 * result of immutableList.
	 * The required fields are checked in the order scope, uuid, cfgObjName, cfgObjectType,
	 * namespace, and only the first null one is named.
	 */
	public com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ITypeGenInfoForProjectCommand build(){
		if (_locked) {
			return this;
		}
		
		if (scope == null){
			throw new RtMetadataFieldNotInitializedException("scope");
		}
		
		if (uuid == null){
			throw new RtMetadataFieldNotInitializedException("uuid");
		}
		
		if (cfgObjName == null){
			throw new RtMetadataFieldNotInitializedException("cfgObjName");
		}
		
		if (cfgObjectType == null){
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");
		}
		
		if (namespace == null){
			throw new RtMetadataFieldNotInitializedException("namespace");
		}

		// Freezing happens only after all five checks pass, so a failed build leaves the list
		// mutable and the builder unlocked for another attempt; a null list stays null.
		if (contractTypeNames != null) {
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections.immutableList(this.contractTypeNames);
		}

		_locked = true;
		return this;
	}

	/**
	 * Проверка разблокированности объекта.
	 * Используется в сеттерах.
	 */

	private void ensureUnlocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Generic entry point by field name. The name must be non-null and exact, a value of the wrong
	 * type fails the cast with ClassCastException, and names not listed throw
	 * IllegalArgumentException.
	 */
	public void setFieldValue(String name, Object value) {
		ensureUnlocked();
		if (name.equals("contractTypeNames")) {
			final com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.types.utils.QNames> items = (com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.types.utils.QNames>) value;

			// Mirrors setContractTypeNames: an empty list becomes null, otherwise the given list
			// is kept by reference; a null value throws here because isEmpty is called on it.
			if (items.isEmpty()) {
				this.contractTypeNames = null;
				return;
			}

			this.contractTypeNames = items;
			return;
		}
		
		if (name.equals("scope")) {
			this.scope = (
			com.e1c.g5rt.types.utils.VisibilityScope) value;
			return;
		}
		
		if (name.equals("uuid")) {
			this.uuid = (
			String) value;
			return;
		}
		
		if (name.equals("cfgObjName")) {
			this.cfgObjName = (
			String) value;
			return;
		}
		
		if (name.equals("cfgObjectType")) {
			this.cfgObjectType = (
			String) value;
			return;
		}
		
		if (name.equals("namespace")) {
			this.namespace = (
			com.e1c.g5rt.types.utils.Namespace) value;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object object) {
		// build runs first, so an incomplete object throws RtMetadataFieldNotInitializedException
		// and a complete one is locked by the comparison.
		build();
		if (object == this) {
			return true;
		}
		if (object == null) {
			return false;
		}
		if (!(object instanceof ITypeGenInfoForProjectCommand)) {
			return false;
		}

		final ITypeGenInfoForProjectCommand other = (ITypeGenInfoForProjectCommand)object;
			// The list is read through both getters, so a stored null and an empty list on either
			// side compare equal.
			if (contractTypeNames() == null){
				if (other.contractTypeNames() != null){
					return false;
				}
			} else {
				if (other.contractTypeNames() == null) {
					return false;
				} else {

					// Walks both lists in step and compares elements with Objects.equals, so order
					// matters and a null element matches only null; [a, b] against [b, a] fails at
					// the first step.
					final Iterator<com.e1c.g5rt.types.utils.QNames> lhs = contractTypeNames().iterator();
					final Iterator<com.e1c.g5rt.types.utils.QNames> rhs = other.contractTypeNames().iterator();
					while (lhs.hasNext()) {
						if (!rhs.hasNext()) {
							return false;
						}

						if (!java.util.Objects.equals(lhs.next(), rhs.next())) {
							return false;
						}
					}

					// Elements left on the right mean that side is longer, for example [a] against
					// [a, b], which is unequal.
					if (rhs.hasNext()) {
						return false;
					}
				}
			}

		// The five scalar fields follow in declaration order, each equal only when both sides are
		// null or equals holds.
		if (scope() == null){
			if (other.scope() != null){
				return false;
			}
		} else {
			if (!scope.equals(other.scope())){
				return false;
			}
		}

		if (uuid() == null){
			if (other.uuid() != null){
				return false;
			}
		} else {
			if (!uuid.equals(other.uuid())){
				return false;
			}
		}

		if (cfgObjName() == null){
			if (other.cfgObjName() != null){
				return false;
			}
		} else {
			if (!cfgObjName.equals(other.cfgObjName())){
				return false;
			}
		}

		if (cfgObjectType() == null){
			if (other.cfgObjectType() != null){
				return false;
			}
		} else {
			if (!cfgObjectType.equals(other.cfgObjectType())){
				return false;
			}
		}

		if (namespace() == null){
			if (other.namespace() != null){
				return false;
			}
		} else {
			if (!namespace.equals(other.namespace())){
				return false;
			}
		}

		return true;
	}

	/**
	 * Same build call and the same comparison as equals, with the same side effects, under a name
	 * that does not override Object.
	 */
	public boolean contentEquals(Object object) {
		build();
		if (object == this) {
			return true;
		}
		if (object == null) {
			return false;
		}
		if (!(object instanceof ITypeGenInfoForProjectCommand)) {
			return false;
		}

		final ITypeGenInfoForProjectCommand other = (ITypeGenInfoForProjectCommand)object;
			if (contractTypeNames() == null){
				if (other.contractTypeNames() != null){
					return false;
				}
			} else {
				if (other.contractTypeNames() == null) {
					return false;
				} else {

					final Iterator<com.e1c.g5rt.types.utils.QNames> lhs = contractTypeNames().iterator();
					final Iterator<com.e1c.g5rt.types.utils.QNames> rhs = other.contractTypeNames().iterator();
					while (lhs.hasNext()) {
						if (!rhs.hasNext()) {
							return false;
						}

						if (!java.util.Objects.equals(lhs.next(), rhs.next())) {
							return false;
						}
					}

					if (rhs.hasNext()) {
						return false;
					}
				}
			}

		if (scope() == null){
			if (other.scope() != null){
				return false;
			}
		} else {
			if (!scope.equals(other.scope())){
				return false;
			}
		}

		if (uuid() == null){
			if (other.uuid() != null){
				return false;
			}
		} else {
			if (!uuid.equals(other.uuid())){
				return false;
			}
		}

		if (cfgObjName() == null){
			if (other.cfgObjName() != null){
				return false;
			}
		} else {
			if (!cfgObjName.equals(other.cfgObjName())){
				return false;
			}
		}

		if (cfgObjectType() == null){
			if (other.cfgObjectType() != null){
				return false;
			}
		} else {
			if (!cfgObjectType.equals(other.cfgObjectType())){
				return false;
			}
		}

		if (namespace() == null){
			if (other.namespace() != null){
				return false;
			}
		} else {
			if (!namespace.equals(other.namespace())){
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Locking first means the setters and list helpers can no longer change any field after
		// the hash is taken.
		build();
		// Starts at 58 and folds in each list element as result * 31 + Objects.hashCode(element),
		// then each non-null scalar field the same way. With list element hashes 1 and 2: 58 * 31
		// + 1 = 1799, then 1799 * 31 + 2 = 55771. An empty list adds nothing, which matches equals
		// treating empty and null alike.
		int result = 58;

		if (contractTypeNames() != null) {
			final Iterator<com.e1c.g5rt.types.utils.QNames> iterator = contractTypeNames().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + java.util.Objects.hashCode(iterator.next());
			}
		}

		if (scope != null) {
			result = 31 * result + scope.hashCode();
		}

		if (uuid != null) {
			result = 31 * result + uuid.hashCode();
		}

		if (cfgObjName != null) {
			result = 31 * result + cfgObjName.hashCode();
		}

		if (cfgObjectType != null) {
			result = 31 * result + cfgObjectType.hashCode();
		}

		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}

		return result;
	}

	/**
	 * Step-for-step copy of hashCode, giving the same value and also locking the object.
	 */
	public int computeHash() {
		build();
		int result = 58;

		if (contractTypeNames() != null) {
			final Iterator<com.e1c.g5rt.types.utils.QNames> iterator = contractTypeNames().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + java.util.Objects.hashCode(iterator.next());
			}
		}

		if (scope != null) {
			result = 31 * result + scope.hashCode();
		}

		if (uuid != null) {
			result = 31 * result + uuid.hashCode();
		}

		if (cfgObjName != null) {
			result = 31 * result + cfgObjName.hashCode();
		}

		if (cfgObjectType != null) {
			result = 31 * result + cfgObjectType.hashCode();
		}

		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}

		return result;
	}

	/**
	 * Returns this same object, built and locked, under the IRtMetadata type; an incomplete object
	 * throws instead.
	 */
	public IRtMetadata toRtMetadata() {
		final ITypeGenInfoForProjectCommand value = build();

		return value;
	}

}
