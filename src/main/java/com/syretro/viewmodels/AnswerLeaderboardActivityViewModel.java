/*
 * Holds the list of answerer types for the answer leaderboard screen and publishes it through
 * LiveData. The nested factory is how a ViewModelProvider builds instances, and loadAnswererTypes
 * fills the list with two fixed entries.
 */
package com.syretro.viewmodels;

import android.app.Application;

import com.qualafen.core.repository.VokalRepository;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Description:view model class for Answer Leaderboard activity page
 */
public class AnswerLeaderboardActivityViewModel extends BaseViewModel {

    public MutableLiveData<List<String>> answererTypes =
            new MutableLiveData<List<String>>();

    public AnswerLeaderboardActivityViewModel(Application application,
                                              VokalRepository repository) {
        super(application);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The view model is built from the application and repository held by this factory,
            // whatever modelClass is asked for.
            return (T) new AnswerLeaderboardActivityViewModel(application, repository);
        }
    }

    public void loadAnswererTypes() {
        List<String> list = new ArrayList<>();
        list.add("expert");
        list.add("organic");

        // postValue hands the list over to the main thread, so this can be called from any thread.
        answererTypes.postValue(list);
    }

}
