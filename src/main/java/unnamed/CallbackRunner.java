/*
 * Runnable that, when run, calls onTimeout on its target DelayedTask with the timeout given at
 * construction.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final DelayedTask target;
    public final long timeout;

    public CallbackRunner(DelayedTask parent, long timeout) {
        target = parent;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        target.onTimeout(timeout);
    }
}
