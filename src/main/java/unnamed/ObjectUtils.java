/*
 * Static helpers for null checks, positive-argument checks, null-safe equality and long
 * comparison, plus a predicate built on that equality.
 */
package unnamed;

public final class ObjectUtils {
    public static final PairPredicate<Object, Object> EQUALS_COMPARATOR = new EqualsComparator();

    public static <T> T requireNonNull(T obj, String str) {
        if (obj != null) {
            return obj;
        } else {
            throw new NullPointerException(str);
        }
    }

    public static boolean equal(Object first, Object second) {
        // The same reference, including two nulls, is equal; otherwise a null first argument is
        // unequal and equals decides. Example: equal(null, null) is true and equal(null, "a") is
        // false.
        return first == second || first != null && first.equals(second);
    }

    public static int requirePositive(int value, String name) {
        // Zero and negatives throw. Example: requirePositive(0, "count") fails with "count > 0
        // required but it was 0".
        if (value <= 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(name);
            builder.append(" > 0 required but it was ");
            builder.append(value);
            throw new IllegalArgumentException(builder.toString());
        } else {
            return value;
        }
    }

    public static int compare(long first, long second) {
        // Compares rather than subtracts, so far-apart values cannot overflow; the result is
        // always -1, 0 or 1.
        return first < second ? -1 : (first > second ? 1 : 0);
    }

    /**
     * Shared through EQUALS_COMPARATOR; it delegates to equal, so nulls are handled the same way.
     */
    public static final class EqualsComparator implements PairPredicate<Object, Object> {
        @Override
        public boolean test(Object first, Object second) {
            return ObjectUtils.equal(first, second);
        }
    }
}
