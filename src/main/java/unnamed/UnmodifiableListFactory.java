/*
 * Gson adapter factory that wraps whatever adapter Gson would otherwise use for a type. It changes
 * only reads of List types, and writes pass straight through to the wrapped adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class UnmodifiableListFactory implements TypeAdapterFactory
{
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        // getDelegateAdapter skips this factory, so the wrapped adapter does the real parsing and
        // the wrapper does not recurse into itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
        return (TypeAdapter<T>)new TypeAdapter<T>() {
            public T read(final JsonReader jsonReader) throws IOException {
                final T value = delegate.read(jsonReader);
                // lists are never null and come back read-only
                if (List.class.isAssignableFrom(typeToken.getRawType())) {
                    if (value == null) {
                        return (T)Collections.EMPTY_LIST;
                    }
                    return (T)Collections.unmodifiableList((List<? extends T>)(List<?>)value);
                }
                else {
                    return value;
                }
            }
            
            public void write(final JsonWriter jsonWriter, final T t) throws IOException {
                delegate.write(jsonWriter, t);
            }
        };
    }
}
