/*
 * Records suppressed throwables for a primary throwable without holding the primary strongly. The
 * lists live in a ThrowableCache map keyed by weak references registered with a reference queue.
 * Each call first removes keys whose throwables were collected, then appends the suppressed
 * throwable to that primary's list.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class WeakSuppressionStrategy extends SuppressionStrategy {
    public final ThrowableCache suppressedMap;

    public WeakSuppressionStrategy() {
        this.suppressedMap = new ThrowableCache();
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable throwable2) {
        // Self-suppression and a null suppressed throwable are rejected, as
        // Throwable.addSuppressed does.
        if (throwable2 == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", throwable2);
        }
        if (throwable2 != null) {
            ThrowableCache cache = this.suppressedMap;

            // drop entries whose throwables have been garbage collected
            for(Reference poll = cache.referenceQueue.poll(); poll != null; poll = cache.referenceQueue.poll()) {
                cache.throwablesMap.remove(poll);
            }

            // The lookup key has no queue; only the stored key is registered with it. If another
            // list was stored between get and putIfAbsent, that list is used. The Vector
            // synchronises its adds.
            WeakThrowableKey KeySrc = new WeakThrowableKey(throwable, null);
            List list = (List)cache.throwablesMap.get(KeySrc);
            if (list == null) {
                Vector list2 = new Vector(2);
                list = (List)cache.throwablesMap.putIfAbsent(new WeakThrowableKey(throwable, cache.referenceQueue), list2);
                if (list == null) {
                    list = list2;
                }
            }

            list.add(throwable2);
        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}
