// Replacement for dagger-android-support's DaggerFragment_MembersInjector, built against androidx (the served one uses android.support).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the @Inject field of DaggerFragment, as Dagger's generated components call it.
 */
public final class DaggerFragment_MembersInjector {

    /**
     * Dagger's generated class also implements MembersInjector, with create and injectMembers.
     * This one has only this static setter.
     */
    public static void injectChildFragmentInjector(DaggerFragment instance,
                                                   DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
