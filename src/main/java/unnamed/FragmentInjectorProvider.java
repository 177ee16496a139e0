package unnamed;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

/**
 * Implemented to provide dependency injection.
 */
public interface FragmentInjectorProvider {

    /**
     * Supplies the injector used to inject dependencies into support fragments.
     */
    AndroidInjector<Fragment> supportFragmentInjector();
}
