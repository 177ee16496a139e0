// Replacement for lifecycle-reactivestreams' LiveDataReactiveStreams (not served here): turns a LiveData into a Reactive Streams Publisher.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Bridges LiveData to Reactive Streams.
 */
public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    /**
     * Each subscriber observes liveData for as long as lifecycle is at least STARTED (LiveData's
     * rule) and until it cancels. Values are delivered as requested; while nothing is requested
     * only the latest value is held back. LiveData emits no errors and never completes; a request
     * of zero or less fails the subscriber with IllegalArgumentException.
     */
    public static <T> Publisher<T> toPublisher(final LifecycleOwner lifecycle, final LiveData<T> liveData) {
        return new Publisher<T>() {
            @Override
            public void subscribe(Subscriber<? super T> subscriber) {
                new LiveDataSubscription<T>(subscriber, lifecycle, liveData).start();
            }
        };
    }

    /**
     * All its state is touched on the main thread only; request and cancel may come from any
     * thread and are posted there.
     */
    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        private final Subscriber<? super T> subscriber;
        private final LifecycleOwner lifecycle;
        private final LiveData<T> liveData;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private volatile boolean canceled;
        private boolean observing;
        private long requested;
        private T latest;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner lifecycle, LiveData<T> liveData) {
            this.subscriber = subscriber;
            this.lifecycle = lifecycle;
            this.liveData = liveData;
        }

        void start() {
            subscriber.onSubscribe(this);
        }

        @Override
        public void onChanged(T value) {
            if (canceled) {
                return;
            }
            if (requested > 0) {
                latest = null;
                subscriber.onNext(value);
                if (requested != Long.MAX_VALUE) {
                    requested--;
                }
            } else {
                latest = value;
            }
        }

        @Override
        public void request(final long n) {
            if (canceled) {
                return;
            }
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (canceled) {
                        return;
                    }
                    if (n <= 0L) {
                        canceled = true;
                        if (observing) {
                            liveData.removeObserver(LiveDataSubscription.this);
                            observing = false;
                        }
                        latest = null;
                        subscriber.onError(new IllegalArgumentException("Non-positive request"));
                        return;
                    }
                    requested = requested + n >= requested ? requested + n : Long.MAX_VALUE;
                    if (!observing) {
                        observing = true;
                        liveData.observe(lifecycle, LiveDataSubscription.this);
                    } else if (latest != null) {
                        T value = latest;
                        latest = null;
                        onChanged(value);
                    }
                }
            });
        }

        @Override
        public void cancel() {
            if (canceled) {
                return;
            }
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (canceled) {
                        return;
                    }
                    canceled = true;
                    if (observing) {
                        liveData.removeObserver(LiveDataSubscription.this);
                        observing = false;
                    }
                    latest = null;
                }
            });
        }

        private void runOnMain(Runnable action) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.run();
            } else {
                mainHandler.post(action);
            }
        }
    }
}
