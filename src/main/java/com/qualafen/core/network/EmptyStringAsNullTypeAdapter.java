/*
 * Gson deserializer that turns a zero-length JSON string into null and passes every other element
 * back to the deserialization context for the requested type. For example "" yields null, while "
 * " or 0 go on to normal parsing.
 */
package com.qualafen.core.network;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public final class EmptyStringAsNullTypeAdapter<T> implements JsonDeserializer<T> {

    @Override
    public T deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException {
        // Objects, arrays and non-string primitives skip both checks.
        if (json.isJsonPrimitive()) {
            final JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();

            if (jsonPrimitive.isString()) {
                final String string = jsonPrimitive.getAsString();
                if (string.isEmpty()) {
                    return null;
                }
            }
        }

        // Let Gson deserialize everything else
        return context.deserialize(json, type);
    }
}
