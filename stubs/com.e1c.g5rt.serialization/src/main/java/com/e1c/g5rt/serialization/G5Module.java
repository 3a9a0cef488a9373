// Stands in for the host platform.
package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.NopAnnotationIntrospector;
import com.fasterxml.jackson.databind.introspect.VisibilityChecker;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Jackson module of G5 values. A mapper with it writes objects by their annotated members only,
 * and {@link SerializeTypedValue} writes values together with their type.
 */
public final class G5Module extends SimpleModule {

    private static final long serialVersionUID = 1L;

    private final Map<Class<?>, SystemSerializationType> pojoTypes;

    private G5Module(Map<Class<?>, SystemSerializationType> pojoTypes) {
        super("G5Module");
        this.pojoTypes = pojoTypes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void setupModule(SetupContext context) {
        super.setupModule(context);
        context.insertAnnotationIntrospector(new AnnotatedMembersOnly());
        final ObjectMapper mapper = context.getOwner();
        mapper.setConfig(mapper.getSerializationConfig().withAttribute(G5Module.class, this));
    }

    /**
     * Collects the POJO classes of the host's modules with their serialization types.
     */
    public static final class Builder {

        private final Map<Class<?>, SystemSerializationType> pojoTypes = new HashMap<>();

        public Builder registerSupportForPojoType(SystemSerializationType type, Class<?> pojoClass) {
            pojoTypes.put(pojoClass, type);
            return this;
        }

        public G5Module build() {
            return new G5Module(new HashMap<>(pojoTypes));
        }
    }

    /**
     * Writes a value with its type: a registered POJO as {"type": its serialization type, "value":
     * its fields}, a G5 enum item as {"type": its enum type, "value": its name}, a type as {"type":
     * "Type", "value": its signature}, a string, boolean or number as itself, and the elements of a
     * collection each so.
     */
    public static final class SerializeTypedValue extends StdSerializer<Object> {

        private static final long serialVersionUID = 1L;

        public SerializeTypedValue() {
            super(Object.class);
        }

        @Override
        public void serialize(Object value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            if (value instanceof String || value instanceof Boolean || value instanceof Number) {
                provider.defaultSerializeValue(value, gen);
            } else if (value instanceof IG5EnumItem) {
                final IG5EnumItem item = (IG5EnumItem) value;
                writeTyped(item.getG5Type().getQNames().getFullNameInDefault(), item.name(), gen, provider);
            } else if (value instanceof IG5Type) {
                writeTyped("Type", ((IG5Type) value).getSignature(LangAlias.English), gen, provider);
            } else if (value instanceof Collection) {
                gen.writeStartArray();
                for (Object element : (Collection<?>) value) {
                    if (element == null) {
                        gen.writeNull();
                    } else {
                        serialize(element, gen, provider);
                    }
                }
                gen.writeEndArray();
            } else {
                final G5Module module = (G5Module) provider.getAttribute(G5Module.class);
                final SystemSerializationType type = module == null ? null : module.pojoTypes.get(value.getClass());
                if (type == null) {
                    provider.reportMappingProblem("No G5 serialization type is registered for %s",
                            value.getClass().getName());
                }
                writeTyped(type.getFullName(), value, gen, provider);
            }
        }

        private static void writeTyped(String type, Object value, JsonGenerator gen, SerializerProvider provider)
                throws IOException {
            gen.writeStartObject();
            gen.writeStringField("type", type);
            gen.writeFieldName("value");
            provider.defaultSerializeValue(value, gen);
            gen.writeEndObject();
        }
    }

    /**
     * Leaves out members that carry no Jackson annotation.
     */
    private static final class AnnotatedMembersOnly extends NopAnnotationIntrospector {

        private static final long serialVersionUID = 1L;

        @Override
        public VisibilityChecker<?> findAutoDetectVisibility(AnnotatedClass ac, VisibilityChecker<?> checker) {
            return checker.with(JsonAutoDetect.Visibility.NONE);
        }
    }
}
