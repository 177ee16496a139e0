// Replacement for dagger-android-support's AndroidSupportInjection, built against androidx (the served one uses android.support).
package dagger.android.support;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Injects an androidx fragment from the closest HasSupportFragmentInjector around it.
 */
public final class AndroidSupportInjection {

    private static final String TAG = "dagger.android.support";

    private AndroidSupportInjection() {
    }

    /**
     * Looks for the injector in the parent fragments (innermost first), then the activity, then
     * the application, and injects fragment with it.
     *
     * @throws IllegalArgumentException if none of them is a HasSupportFragmentInjector
     */
    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        HasSupportFragmentInjector host = findHasFragmentInjector(fragment);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format("An injector for %s was found in %s",
                    fragment.getClass().getCanonicalName(), host.getClass().getCanonicalName()));
        }
        AndroidInjector<Fragment> injector = host.supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException(String.format("%s.supportFragmentInjector() returned null",
                    host.getClass()));
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findHasFragmentInjector(Fragment fragment) {
        Fragment parent = fragment;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException(
                String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }
}
