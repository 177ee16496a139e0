/*
 * Builds threads from the default factory, wraps each task in a TaskRunnable and names each thread
 * with the prefix plus the next value of a counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final AtomicLong threadCounter;

    public NamedThreadFactory(final String namePrefix, final AtomicLong threadCounter) {
        this.namePrefix = namePrefix;
        this.threadCounter = threadCounter;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable newRunnable = new TaskRunnable() {
            @Override
            public void onRun() {
                runnable.run();
            }
        };

        Thread thread = Executors.defaultThreadFactory().newThread(newRunnable);
        // getAndIncrement returns the value before incrementing, so a counter starting at 0 gives
        // prefix0, prefix1 and so on. Sharing one AtomicLong keeps the numbers unique across every
        // factory that uses it.
        thread.setName(namePrefix + threadCounter.getAndIncrement());
        return thread;
    }
}
