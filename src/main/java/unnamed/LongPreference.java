/*
 * Preference holding Long values; its constructor passes null for all four base arguments.
 */
package unnamed;

public final class LongPreference extends BasePreference<Long> {

    protected LongPreference() {
        super(null, null, null, null);
    }
}
