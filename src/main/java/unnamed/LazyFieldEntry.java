/*
 * Map entry over a raw entry whose value is a LazyField, exposing that field's message as the
 * entry value. getKey passes through and getValue unwraps the LazyField. setValue replaces the
 * message in place and accepts only MessageLite values. The EntryToken argument is not stored.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyField> rawEntry;

    public LazyFieldEntry(Map.Entry<K, LazyField> entry, EntryToken token) {
        this.rawEntry = entry;
    }

    @Override
    public final K getKey() {
        return this.rawEntry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField lazyField = (LazyField) this.rawEntry.getValue();
        // A missing LazyField reads as null instead of throwing.
        if (lazyField == null) {
            return null;
        }
        // The static initialization check runs before the message is read.
        LazyField.checkInitialized();
        return lazyField.value;
    }

    @Override
    public final Object setValue(Object value) {
        if (value instanceof MessageLite) {
            LazyFieldBase lazyField = (LazyField) this.rawEntry.getValue();
            MessageLite previous = lazyField.value;
            // cached is reset so it no longer stands for the previous message, and the old message
            // is returned as the Map.Entry contract requires.
            lazyField.cached = null;
            lazyField.value = (MessageLite) value;
            return previous;
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
