// Replacement for dagger-android-support's DaggerFragment_MembersInjector, built against androidx (the served one uses android.support).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the @Inject field of DaggerFragment, as Dagger's generated components call it.
 */
public final class DaggerFragment_MembersInjector implements MembersInjector<DaggerFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public DaggerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<DaggerFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new DaggerFragment_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(DaggerFragment instance) {
        injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }

    public static void injectChildFragmentInjector(DaggerFragment instance,
                                                   DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
