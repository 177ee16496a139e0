/*
 * Pairs an object's identity with a name to form a map key; reset does nothing.
 */
package unnamed;

public final class Scoped<V> {

    public final void reset() {
    }

    /**
     * Key made of an object's identity and a name.
     */
    public static final class Key<V> {

        public V identity;
        public String name;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Key)) {
                return false;
            }
            Key key = (Key) o;
            // identity is compared by reference, so two equal but distinct objects give different
            // keys. name must be non-null, or equals throws.
            return this.identity == key.identity && this.name.equals(key.name);
        }

        @Override
        public final int hashCode() {
            // identityHashCode matches the reference comparison in equals.
            return System.identityHashCode(this.identity) * 31 + this.name.hashCode();
        }

    }
}
