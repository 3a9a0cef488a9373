/*
 * Tests every builder in the registry by reflection: each builder's metadata interface is found
 * through its @RtMetadataType name, its abstract accessors are treated as fields, and those fields
 * are filled with cached sample values. The tests compare setting by name against typed setters,
 * check how build reports missing required fields and locks afterwards, check equality and hashing
 * against a proxy implementation and against create() copies, check the rules for list fields, and
 * check that the type registry lists every builder type except the project command base.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.e1c.g5rt.appengine.core.mdd.common.value.ConstantValue;
import com.e1c.g5rt.appengine.core.mdd.common.value.MetadataValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.RtMetadataTypeRegistryFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragment;
import com.e1c.g5rt.appengine.ui.core.common.Connotation;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Supplier;

import org.junit.jupiter.api.Test;

/**
 * Drives the rules of all the builders from the registry and the metadata interfaces: each field of
 * a metadata interface gets a sample value of its type, different for every field.
 */
class RtMetadataBuilderRegistryTest {

	/**
	 * Tests call get() once for every builder they need and rely on each call giving a separate,
	 * empty builder.
	 */
	private static final Map<String, Supplier<IRtMetadataBuilder>> BUILDERS =
			CommandInterfaceModuleFactory.provideSpi().getBuilders();

	/**
	 * The cache makes sample() return the very same object for the same type, name and alt, so
	 * values built separately compare equal; it is shared by every test and never cleared.
	 */
	private static final Map<String, Object> SAMPLES = new HashMap<>();

	@Test
	void hostBuildsEachKindByItsTypeName() throws Exception {
		// The registry is expected to hold exactly 17 builders.
		assertEquals(17, BUILDERS.size());
		for (String key : BUILDERS.keySet()) {
			final IRtMetadataBuilder byName = BUILDERS.get(key).get();
			final IRtMetadataBuilder typed = BUILDERS.get(key).get();
			final Class<?> type = metadataType(key, byName);
			for (Method field : fields(type)) {
				// Each field is set twice: by name on one builder, and through the typed setter on
				// the other, whose name comes from setter() and whose parameter type is the
				// accessor's return type.
				byName.setFieldValue(field.getName(), sample(field, false));
				typed.getClass().getMethod(setter(field), field.getReturnType()).invoke(typed, sample(field, false));
			}
			final IRtMetadata built = byName.toRtMetadata();
			assertInstanceOf(type, built, key);
			for (Method field : fields(type)) {
				// Each accessor of the built value must return exactly the sample that was set.
				assertEquals(sample(field, false), field.invoke(built), key + "." + field.getName());
			}
			// Both routes must end in equal values.
			assertEquals(built, typed.build(), key);
		}
	}

	@Test
	void buildNamesEachMissingRequiredFieldThenLocksEverySetter() throws Throwable {
		for (String key : BUILDERS.keySet()) {
			final IRtMetadataBuilder builder = BUILDERS.get(key).get();
			final Map<String, Method> fields = new HashMap<>();
			final Set<String> required = new HashSet<>();
			for (Method field : fields(metadataType(key, builder))) {
				fields.put(field.getName(), field);
				// Booleans, lists and the one @Nullable field (CLASS retention, so named here) are optional.
				if (!field.getReturnType().isPrimitive() && field.getReturnType() != MdList.class
						&& !field.getName().equals("onSwitchHandler")) {
					required.add(field.getName());
				}
			}
			// An unknown name is rejected with IllegalArgumentException before anything else is
			// set.
			assertThrows(IllegalArgumentException.class, () -> builder.setFieldValue("noSuchField", "x"), key);

			// Each failed build names a field not set yet and leaves the builder open to set it.
			final Set<String> named = new HashSet<>();
			// Each failed build names one missing field, which is then set before trying again; a
			// builder with three required fields fails three times and succeeds on the fourth try,
			// and a field named twice fails the test instead of looping.
			while (true) {
				try {
					builder.build();
					break;
				} catch (RtMetadataFieldNotInitializedException e) {
					assertTrue(named.add(e.getField()), key + " names " + e.getField() + " again");
					builder.setFieldValue(e.getField(), sample(fields.get(e.getField()), false));
				}
			}
			// The fields reported must be exactly the required set, no more and no fewer.
			assertEquals(required, named, key);

			// After a successful build, every field, set or not, must refuse a new value.
			for (Method field : fields.values()) {
				assertThrows(RtMetadataLockedException.class,
						() -> builder.setFieldValue(field.getName(), sample(field, true)), key + "." + field.getName());
			}
			// Every public non-static set, add or clear method except setFieldValue is called with
			// arguments sampled from its generic parameter types under the name "arg".
			for (Method mutator : builder.getClass().getMethods()) {
				if (!Modifier.isStatic(mutator.getModifiers()) && mutator.getName().matches("(set|add|clear)[A-Z].*")
						&& !mutator.getName().equals("setFieldValue")) {
					final Object[] args = new Object[mutator.getParameterCount()];
					for (int i = 0; i < args.length; i++) {
						args[i] = sample(mutator.getGenericParameterTypes()[i], "arg", false);
					}
					// call() unwraps InvocationTargetException, so assertThrows sees the builder's
					// own exception.
					assertThrows(RtMetadataLockedException.class, () -> call(builder, mutator, args),
							key + "." + mutator.getName());
				}
			}
		}
	}

	@Test
	void copyOfAnotherImplementationIsEqualAndHashesAlike() throws Exception {
		for (String key : BUILDERS.keySet()) {
			final IRtMetadataBuilder base = byName(key, null);
			final Class<?> type = metadataType(key, base);
			final Map<String, Object> values = new HashMap<>();
			for (Method field : fields(type)) {
				values.put(field.getName(), sample(field, false));
			}
			// The proxy implements only the metadata interface and answers each accessor with the
			// sample stored under the method's name, so it is a second, independent implementation
			// with the same content.
			final Object other = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
					(proxy, method, args) -> values.get(method.getName()));
			// Every builder class is expected to have a static create taking its metadata
			// interface, which copies the value.
			final IRtMetadataBuilder copy = (IRtMetadataBuilder) base.getClass().getMethod("create", type)
					.invoke(null, other);

			// Equality is checked in both directions between builder and copy, but only from the
			// builder's side against the proxy.
			assertEquals(base, other, key);
			assertTrue(base.contentEquals(other), key);
			assertEquals(base, copy, key);
			assertTrue(copy.contentEquals(base), key);
			assertEquals(base.hashCode(), copy.hashCode(), key);
			// hashCode must agree with computeHash, and both must agree between the original and
			// the copy.
			assertEquals(base.hashCode(), base.computeHash(), key);
			assertEquals(base.computeHash(), copy.computeHash(), key);

			// Every field takes part in the comparison, in both forms.
			for (Method field : fields(type)) {
				// Exactly one field gets its alt sample, which for a list is the empty list, so a
				// single differing field must break equality.
				final IRtMetadataBuilder differing = byName(key, field.getName());
				assertEquals(sample(field, true), field.invoke(differing), key + "." + field.getName());
				assertNotEquals(base, differing, key + "." + field.getName());
				assertFalse(base.contentEquals(differing), key + "." + field.getName());
			}
		}
	}

	@Test
	void emptyListStandsForNoneAndBuiltListIsFixed() throws Exception {
		// Counts the MdList fields across all metadata types; exactly two are expected.
		int lists = 0;
		for (String key : BUILDERS.keySet()) {
			final List<Method> fields = fields(metadataType(key, BUILDERS.get(key).get()));
			for (Method list : fields) {
				if (list.getReturnType() != MdList.class) {
					continue;
				}
				lists++;
				// This builder never has the list field set.
				final IRtMetadataBuilder none = BUILDERS.get(key).get();
				for (Method field : fields) {
					if (field != list) {
						none.setFieldValue(field.getName(), sample(field, false));
					}
				}
				// This builder gets the alt sample for the list, which is the empty list; it must
				// read and compare exactly like the one where the list was never set.
				final IRtMetadataBuilder empty = byName(key, list.getName());
				assertEquals(List.of(), list.invoke(none), key);
				assertEquals(List.of(), list.invoke(empty.build()), key);
				assertEquals(none, empty, key);
				assertEquals(none.hashCode(), empty.hashCode(), key);

				final Object element = ((List<?>) sample(list, false)).get(0);
				// The source list stays mutable so it can be changed after the build.
				final List<Object> source = new ArrayList<>(List.of(element));
				final IRtMetadataBuilder builder = byName(key, null);
				builder.setFieldValue(list.getName(), MdCollections.mutableList(source));
				@SuppressWarnings("unchecked")
				final List<Object> built = (List<Object>) list.invoke(builder.build());
				// Adding to the source after the build must not reach the built list, and the
				// built list itself must reject add.
				source.add(element);
				assertEquals(List.of(element), built, key);
				assertThrows(UnsupportedOperationException.class, () -> built.add(element), key);

				// A copy of the built value, and one of a value without the list, takes elements.
				final Type elementType = ((ParameterizedType) list.getGenericReturnType()).getActualTypeArguments()[0];
				for (Object from : List.of(builder, none)) {
					final Object copy = builder.getClass().getMethod("create", list.getDeclaringClass()).invoke(null, from);
					// The adder's name is derived from the setter, for example setItems gives
					// addItems, and it is looked up with the list's element type.
					copy.getClass().getMethod("add" + setter(list).substring(3), (Class<?>) elementType).invoke(copy, element);
					// The copy grows by one: from the built value with one element to two, and
					// from the value without the list from zero to one.
					assertEquals(((List<?>) list.invoke(from)).size() + 1, ((List<?>) list.invoke(copy)).size(), key);
				}
			}
		}
		assertEquals(2, lists);
	}

	@Test
	void listedMetadataTypesAreTheBuildersTypesButTheProjectCommandBase() {
		final Set<Class<?>> builderTypes = new HashSet<>();
		for (String key : BUILDERS.keySet()) {
			builderTypes.add(metadataType(key, BUILDERS.get(key).get()));
		}
		// The project command base has a builder but is expected to be missing from the type
		// registry's list.
		builderTypes.remove(IProjectCommandRtMetadata.class);
		final Set<Class<?>> listed = RtMetadataTypeRegistryFactory.create().get().getRtMetadataTypes();
		assertEquals(builderTypes, listed);
		for (Class<?> type : listed) {
			// The annotation's name is the registry key, and the builder under that key must
			// itself implement the listed type.
			final String key = type.getAnnotation(RtMetadataType.class).name();
			assertInstanceOf(type, BUILDERS.get(key).get(), key);
		}
	}

	/** The interface of the builder whose @RtMetadataType name is the key. */
	private static Class<?> metadataType(String key, IRtMetadataBuilder builder) {
		// Only interfaces the builder class implements directly are searched; fail() throws, and
		// its generic return type lets it stand as the return value.
		for (Class<?> type : builder.getClass().getInterfaces()) {
			final RtMetadataType mark = type.getAnnotation(RtMetadataType.class);
			if (mark != null && mark.name().equals(key)) {
				return type;
			}
		}
		return fail(key + ": its builder implements no interface of that type name");
	}

	/**
	 * The abstract accessors, which are the @RtMetadataField ones plus the five inherited from
	 * ITypeGenInfoForProjectElement (unmarked in its stand-in).
	 */
	private static List<Method> fields(Class<?> type) {
		final List<Method> fields = new ArrayList<>();
		// getMethods includes inherited public methods; default and static methods are not
		// abstract, so only the accessors are collected.
		for (Method method : type.getMethods()) {
			if (Modifier.isAbstract(method.getModifiers())) {
				fields.add(method);
			}
		}
		return fields;
	}

	/** A builder of the key with every field set by name; altField gets its other sample. */
	private static IRtMetadataBuilder byName(String key, String altField) {
		final IRtMetadataBuilder builder = BUILDERS.get(key).get();
		for (Method field : fields(metadataType(key, builder))) {
			// Passing null as altField gives every field its normal sample.
			builder.setFieldValue(field.getName(), sample(field, field.getName().equals(altField)));
		}
		return builder;
	}

	private static Object sample(Method field, boolean alt) {
		return sample(field.getGenericReturnType(), field.getName(), alt);
	}

	/** The same value for the same type, name and alt; the alt of a list is the empty list. */
	private static Object sample(Type type, String name, boolean alt) {
		// Lists are not cached: each call returns a new MdList with one sample element of the
		// argument type, or an empty one when alt, so lists are compared by content.
		if (type instanceof ParameterizedType) {
			final List<Object> items = new ArrayList<>();
			if (!alt) {
				items.add(sample(((ParameterizedType) type).getActualTypeArguments()[0], name, false));
			}
			return MdCollections.mutableList(items);
		}
		// The cache key is the type name, a space, the field name and "2" for alt; the same suffix
		// makes string samples differ, for example "commandName" and "commandName2".
		final String id = type.getTypeName() + ' ' + name + (alt ? "2" : "");
		Object value = SAMPLES.get(id);
		if (value == null) {
			value = newSample(type, name + (alt ? "2" : ""), alt);
			SAMPLES.put(id, value);
		}
		return value;
	}

	private static Object newSample(Type type, String name, boolean alt) {
		if (type == boolean.class) {
			// Booleans are true normally and false for alt.
			return !alt;
		} else if (type == String.class) {
			return name;
		} else if (type == MetadataValue.class) {
			return new ConstantValue(name);
		} else if (type == QNames.class) {
			return QNames.create(new Namespace("Sales"), Term.term(name, name + "Ru"));
		} else if (type == Namespace.class) {
			return new Namespace(name);
		} else if (type == IG5Type.class) {
			// Any IG5Type sample is a public fragment type named after the field, with the same
			// string as its uuid.
			return new CommandInterfaceFragment(new Namespace("Sales"), name, VisibilityScope.PUBLIC, name);
		} else if (type == G5TypeSet.class) {
			// A type set holds the single IG5Type sample for the same name, so it differs from
			// field to field.
			return G5TypeSet.typeSet((IG5Type) sample(IG5Type.class, name, false));
		} else if (type == CommandImportance.class) {
			return alt ? CommandImportance.LOW : CommandImportance.HIGH;
		} else if (type == Connotation.class) {
			return alt ? Connotation.NEGATIVE : Connotation.POSITIVE;
		} else if (type == VisibilityScope.class) {
			return alt ? VisibilityScope.PROJECT : VisibilityScope.PUBLIC;
		}
		// A field type with no rule here fails the test.
		return fail("no sample of " + type);
	}

	private static String setter(Method field) {
		// For example, "commandName" gives "setCommandName".
		return "set" + Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
	}

	/**
	 * Rethrows the cause of a reflective call's failure, so callers see the method's own
	 * exception.
	 */
	private static void call(Object target, Method method, Object[] args) throws Throwable {
		try {
			method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
