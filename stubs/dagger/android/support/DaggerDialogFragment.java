// Replacement for dagger-android-support's DaggerDialogFragment, built against androidx (the served one uses android.support).
package dagger.android.support;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * DialogFragment that injects itself when attached and injects its child fragments in turn.
 */
public abstract class DaggerDialogFragment extends DialogFragment implements HasSupportFragmentInjector {

    @Inject
    public DispatchingAndroidInjector<Fragment> childFragmentInjector;

    public DaggerDialogFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }
}
