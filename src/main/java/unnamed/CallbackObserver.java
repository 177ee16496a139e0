/*
 * Adapts a CountdownObserver to an ObserverCallback. onSubscribe stores the upstream handle once,
 * and each later onNext, onError and onComplete passes that stored handle to the consumer so the
 * consumer can end the upstream itself.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Forwards each observer event, together with the upstream disposable, to a callback.
 *
 * @param <T> the value type
 */
public final class CallbackObserver<T> implements CountdownObserver<T> {

    public final ObserverCallback<T> consumer;

    public DisposableHandle upstreamDisposable;

    public CallbackObserver(ObserverCallback<T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
        // validate rejects a new handle when one is already stored, and in that case the consumer
        // is not told of it.
        if (DisposableHelper.validate(this.upstreamDisposable, d)) {
            this.upstreamDisposable = d;
            consumer.onSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        consumer.onNext(t, upstreamDisposable);
    }

    @Override
    public void onError(Throwable throwable) {
        consumer.onError(throwable, upstreamDisposable);
    }

    @Override
    public void onComplete() {
        consumer.onComplete(upstreamDisposable);
    }

}
