package com.qualafen.core.dagger;

import com.syretro.SyreTroApplication;

import dagger.android.AndroidInjector;

/**
 * The app's component: it injects the application with the activity, fragment, service and
 * receiver injectors, the repository and the audio player. DaggerVokalAppComponent implements it.
 */
public interface VokalAppComponent extends AndroidInjector<SyreTroApplication> {

    /**
     * AndroidInjector.Builder seeds the application instance; build is narrowed to return this
     * component.
     */
    public abstract static class Builder extends AndroidInjector.Builder<SyreTroApplication> {
        @Override
        public abstract VokalAppComponent build();
    }
}
