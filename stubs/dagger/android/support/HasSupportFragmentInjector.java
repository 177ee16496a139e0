// Replacement for dagger-android-support's HasSupportFragmentInjector, built against androidx (the served one uses android.support).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Provides the injector for the androidx fragments it hosts.
 */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
