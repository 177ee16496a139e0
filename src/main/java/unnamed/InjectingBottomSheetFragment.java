package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Bottom sheet that injects its own members when attached, from the nearest parent fragment,
 * activity or application holding a fragment injector, and in turn injects its child fragments;
 * the bottom-sheet counterpart of DaggerDialogFragment.
 */
public abstract class InjectingBottomSheetFragment extends BottomSheetDialogFragment implements HasSupportFragmentInjector {

    /**
     * Filled by AndroidSupportInjection.inject in onAttach, so it is null before the fragment is
     * attached.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so restored child fragments find the injector
        // already set.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Child fragments that inject themselves look this up through their parent, so it must be set
     * before they attach.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }
}
