/*
 * Wraps a Callable as a maybe-style source. Each subscription runs the call once and reports a
 * non-null result as success, a null result as completion, or the thrown error. Nothing is
 * delivered after the handle passed to onSubscribe is disposed. The same call is also available
 * directly through call().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends AbstractMaybe<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeObserver(MaybeCallbacks<? super T> observer) {
        CancellableHandle d = AppUtils2.emptyDisposable();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;

            try {
                value = callable.call();
            } catch (Throwable e) {
                AppUtils2.throwIfFatal(e);
                if (!d.isDisposed()) {
                    observer.onError(e);
                } else {
                    // An error that arrives after disposal goes to the global plugin handler, so
                    // it is not silently lost.
                    RxPlugins.onError(e);
                }
                return;
            }

            if (!d.isDisposed()) {
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }
}
