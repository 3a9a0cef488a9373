// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

/**
 * Writes a qualified name as its full name.
 */
public final class WriteQNameAsFullName {

    private WriteQNameAsFullName() {
    }

    public static final class Serializer extends StdSerializer<QName> {

        private static final long serialVersionUID = 1L;

        public Serializer() {
            super(QName.class);
        }

        @Override
        public void serialize(QName value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeString(value.getFullName());
        }
    }
}
