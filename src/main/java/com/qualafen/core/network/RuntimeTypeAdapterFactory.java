/*
 * Builds a Gson adapter for one base type that routes each object to the adapter of a registered
 * subclass. registerSubtype fills two maps: label to class, and class to label. Gson calls create
 * once for each requested type, and create turns those maps into delegate adapters, one per
 * subclass. Reading parses the whole object into a tree, finds its label and hands the tree to the
 * matching delegate. Writing looks up the value's exact class, serialises it with that delegate
 * and adds the label if it is absent. Subtypes registered after Gson has built the adapter are
 * missing from its delegate maps.
 */
package com.qualafen.core.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Picks the subclass of a polymorphic base type from a type field in the JSON. Several labels may
 * name one subclass; the label written back for a subclass is the last one registered for it. The
 * type field stays in the object, so a subclass that declares it keeps the label it came with.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<?> baseType;
    private final String typeFieldName;
    /**
     * Insertion order makes create build delegates in registration order. A label maps to exactly
     * one class, but one class may sit under many labels.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new HashMap<>();

    private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
        if (typeFieldName == null || baseType == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // A repeated label is rejected before either map changes, so a failed call leaves the
        // factory as it was.
        if (labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("label already registered: " + label);
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only the exact base class is handled. Any other type, including the registered
        // subclasses themselves, returns null so Gson moves on to its other factories.
        if (type.getRawType() != baseType) {
            return null;
        }
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new HashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            TypeAdapter<?> delegate = subtypeToDelegate.get(entry.getValue());
            if (delegate == null) {
                // getDelegateAdapter skips this factory, so the subclass gets Gson's next adapter
                // rather than this one again.
                delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
                subtypeToDelegate.put(entry.getValue(), delegate);
            }
            labelToDelegate.put(entry.getKey(), delegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement jsonElement = Streams.parse(in);
                if (jsonElement.isJsonNull()) {
                    return null;
                }
                // getAsJsonObject throws for arrays and primitives, so only JSON objects can be
                // read. A missing or null type field is rejected.
                JsonElement labelJsonElement = jsonElement.getAsJsonObject().get(typeFieldName);
                if (labelJsonElement == null || labelJsonElement.isJsonNull()) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldName);
                }
                String label = labelJsonElement.getAsString();
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?");
                }
                return delegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                // Lookup is by exact runtime class, so an unregistered subclass of a registered
                // type has no delegate and is rejected below.
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                // Only a missing or JSON-null type field is filled in; a non-null value the
                // delegate wrote is left as is.
                if (!jsonObject.has(typeFieldName) || jsonObject.get(typeFieldName).isJsonNull()) {
                    jsonObject.add(typeFieldName, new JsonPrimitive(label));
                }
                Streams.write(jsonObject, out);
            }
        }.nullSafe();
    }
}
