package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Bottom sheet that injects its own members when attached, from the nearest parent fragment,
 * activity or application that provides fragment injectors, and in turn provides its injector to
 * its child fragments.
 */
public abstract class InjectingBottomSheetFragment extends BottomSheetDialogFragment implements FragmentInjectorProvider {

    @Inject
    public DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, as in InjectingActivity, so restored child
        // fragments find the injector already set.
        findInjectorProvider().supportFragmentInjector().inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }

    private FragmentInjectorProvider findInjectorProvider() {
        Fragment parent = this;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof FragmentInjectorProvider) {
                return (FragmentInjectorProvider) parent;
            }
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof FragmentInjectorProvider) {
            return (FragmentInjectorProvider) activity;
        }
        Application application = activity != null ? activity.getApplication() : null;
        if (application instanceof FragmentInjectorProvider) {
            return (FragmentInjectorProvider) application;
        }
        throw new IllegalArgumentException(String.format("No injector was found for %s",
                getClass().getCanonicalName()));
    }
}
