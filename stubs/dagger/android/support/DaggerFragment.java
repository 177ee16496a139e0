// Replacement for dagger-android-support's DaggerFragment, built against androidx (the served one uses android.support).
package dagger.android.support;

import android.content.Context;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Fragment that injects itself when attached and injects its child fragments in turn. The field
 * is public so generated components in other packages can set it.
 */
public abstract class DaggerFragment extends Fragment implements HasSupportFragmentInjector {

    @Inject
    public DispatchingAndroidInjector<Fragment> childFragmentInjector;

    public DaggerFragment() {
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
