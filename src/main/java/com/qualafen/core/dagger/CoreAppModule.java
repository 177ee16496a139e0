/*
 * Supplies app-wide objects from SyreTroApplication and CoreRetrofitManager: the application
 * context, the application itself, both API interfaces, and an AudioPlayer.
 */
package com.qualafen.core.dagger;

import android.app.Application;
import android.content.Context;

import com.syretro.SyreTroApplication;
import com.qualafen.core.network.CoreAPIs;
import com.qualafen.core.network.CoreRetrofitManager;
import com.qualafen.core.network.NewFeedAPIs;

import unnamed.AudioPlayer;

public class CoreAppModule {


    /**
     * Returns the application-level context rather than the application object, so holders do not
     * keep an activity alive.
     */
    public Context provideContext(SyreTroApplication application) {
        return application.getApplicationContext();
    }


    public Application providesApplication(SyreTroApplication application) {
        return application;
    }

    public CoreAPIs providesApis(CoreRetrofitManager retrofitManager) {
        return retrofitManager.getApis();
    }
    public NewFeedAPIs providesNewStackApis(CoreRetrofitManager retrofitManager) {
        return retrofitManager.getNewStackApis();
    }

    /**
     * Each call builds a new AudioPlayer bound to the application; nothing here caches it.
     */
    public AudioPlayer providesExoPlayerWrapper(SyreTroApplication application) {
        return new AudioPlayer(application);
    }

}
