// Replacement for dagger-android-support's DaggerAppCompatActivity, built against androidx (the served one uses android.support).
package dagger.android.support;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import androidx.appcompat.app.AppCompatActivity;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasFragmentInjector;
import dagger.internal.Preconditions;

/**
 * Base activity that injects its own members from the application's activity injector and hands
 * the injected fragment injectors to its fragments.
 */
public abstract class DaggerAppCompatActivity extends AppCompatActivity implements HasFragmentInjector, HasSupportFragmentInjector {

    @Inject
    public DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector;
    @Inject
    public DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;



    /**
     * Injects the Activity before calling through to super
     */
    @MainThread
    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Preconditions.checkNotNull(this, "activity");
        Application app = getApplication();
        // The application class must implement HasActivityInjector. Otherwise creation
        // fails with a RuntimeException naming both classes.
        if (!(app instanceof HasActivityInjector)) {
            throw new RuntimeException(
                    String.format(
                            "%s does not implement %s",
                            app.getClass().getCanonicalName(),
                            HasActivityInjector.class.getCanonicalName()));
        }

        AndroidInjector<Activity> androidInjector =
                ((HasActivityInjector) app)
                        .activityInjector();

        Preconditions.checkNotNull(
                androidInjector,
                "%s.activityInjector() returned null",
                app.getClass());

        // Injection happens before super.onCreate because that call can restore fragments. Those
        // fragments ask this activity for their injectors, so the fields must already be set.
        androidInjector.inject(this);


        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }


}
