// Replacement for dagger-android-support's DaggerDialogFragment_MembersInjector, built against androidx (the served one uses android.support).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the @Inject field of DaggerDialogFragment, as Dagger's generated components call it.
 */
public final class DaggerDialogFragment_MembersInjector implements MembersInjector<DaggerDialogFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public DaggerDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<DaggerDialogFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new DaggerDialogFragment_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(DaggerDialogFragment instance) {
        injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }

    public static void injectChildFragmentInjector(DaggerDialogFragment instance,
                                                   DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
