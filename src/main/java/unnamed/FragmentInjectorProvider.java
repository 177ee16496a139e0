package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Implemented to provide dependency injection.
 */
public interface FragmentInjectorProvider {

    /**
     * Supplies the injector used to inject dependencies into support fragments.
     */
    AndroidFragmentInjector<Fragment> supportFragmentInjector();
}
