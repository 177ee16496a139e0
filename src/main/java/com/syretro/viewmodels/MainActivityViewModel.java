/*
 * Exposes, as a LiveData of Boolean, whether the application has finished logging in.
 * AppInitLiveData mirrors the application-wide SyreTroApplication.loginStatus and posts true each
 * time that status turns true; false or null statuses post nothing, so observers see no value
 * until login succeeds.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.syretro.SyreTroApplication;
import com.qualafen.core.repository.VokalRepository;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class MainActivityViewModel extends BaseViewModel {
    public AppInitLiveData appInit = new AppInitLiveData();

    public MainActivityViewModel(Application application, VokalRepository repository) {
        super(application);
    }

    public LiveData<Boolean> getAppInit() {
        return appInit;
    }

    public static class AppInitLiveData extends MediatorLiveData {
        public boolean initialized;

        public AppInitLiveData() {
            // The cast is needed because the raw MediatorLiveData hands the callback an untyped
            // value; initialized stays true once set and is never reset.
            addSource(SyreTroApplication.loginStatus, result -> {
                if (result != null && (Boolean) result) {
                    initialized = true;

                    if (initialized)
                        postValue(true);
                    else postValue(false);
                }
            });
        }
    }


    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        @NonNull
        public final Application application;
        public VokalRepository repository;

        public Factory(@NonNull Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new MainActivityViewModel(application, repository);
        }
    }
}
