/*
 * Base for the app's background tasks: it holds the Context only weakly and forwards the pre- and
 * post-execute hooks to an optional callback, skipping the callback once that Context has been
 * collected. When the Context is also a LifecycleOwner, destroying that owner cancels the task and
 * drops the callback.
 */
package com.syretro.async;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BaseAsyncTask<X, Y, Z> extends AsyncTask<X, Y, Z> {

    /* Base task that notifies its callback around execution and
    * cancels itself once the owning lifecycle is destroyed */
    public static final String TAG = BaseAsyncTask.class.getSimpleName();
    public LifecycleOwner lifecycleOwner;
    public WeakReference<Context> contextRef;
    public AsyncTaskCallback<Z> callback;

    public BaseAsyncTask(Context context) {
        super();
        this.contextRef = new WeakReference<>(context);
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // On destroy the observer removes itself, interrupts the running task and
                    // clears the callback, so no result reaches a destroyed screen.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        ((LifecycleRegistry) lifecycleOwner.getLifecycle()).removeObserver(this);
                        BaseAsyncTask.this.cancel(true);
                        callback = null;
                    }
                }
            });
        }
    }

    public Context getContext() {
        return contextRef.get().getApplicationContext();
    }

    @Override
    public Z doInBackground(X[] params) {
        return null;
    }

    @Override
    public void onPostExecute(Z result) {
        if (contextRef.get() != null) {
            if (callback != null) {
                callback.onPostExecute(result);
            }
        }
        // The callback is released after this single delivery, whether or not it was invoked.
        callback = null;
    }

    @Override
    public void onPreExecute() {
        if (contextRef.get() != null) {
            if (callback != null) {
                callback.onPreExecute();
            }
        }
    }
}
