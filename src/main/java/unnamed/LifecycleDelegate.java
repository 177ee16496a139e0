/*
 * Adapts Android's ActivityLifecycleCallbacks to an ActivityLifecycleTracker listener: each of the
 * seven callbacks passes its activity and bundle to the same-named method on delegate, with no
 * filtering and no extra state. The delegate is fixed at construction, and every callback calls it
 * directly.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleDelegate implements Application.ActivityLifecycleCallbacks {
    public final ActivityLifecycleTracker.ActivityLifecycleListener delegate;

    public LifecycleDelegate(ActivityLifecycleTracker.CallbackRegistry owner,
                             ActivityLifecycleTracker.ActivityLifecycleListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        delegate.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        delegate.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        delegate.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        delegate.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        delegate.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // outState is passed through as the same object, so anything the delegate writes into it
        // is saved with the activity's instance state.
        delegate.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        delegate.onActivityDestroyed(activity);
    }
}
