/*
 * Fetches questions similar to one question that the user can answer.
 * getSimilarAnswerableQuestions returns a Single that makes the API call for questionId on an io
 * thread; the caller subscribes and chooses where to observe. The Factory passes its questionId
 * field, which must be set before the model is created.
 */
package com.syretro.viewmodels;

import android.app.Application;

import com.qualafen.core.pojo.responses.questions.QuestionsResponse;
import com.qualafen.core.repository.VokalRepository;

import unnamed.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import androidx.lifecycle.ViewModel;

public class SimilarAnswerableQuestionsViewModel extends BaseViewModel {

    public VokalRepository repository;
    public String questionId;

    public SimilarAnswerableQuestionsViewModel(Application application, VokalRepository repository, String questionId) {
        super(application);
        this.repository = repository;
        this.questionId = questionId;
    }

    public Single<QuestionsResponse> getSimilarAnswerableQuestions() {
        // Nothing runs until subscribed, and each subscription makes a new request. An error is
        // printed first and then handed to recoverFromError.
        return AppUtils.handleApiResponse(repository.newFeedAPIs.getSimilarAnswerableQuestions(questionId))
                .subscribeOn(Schedulers.io())
                .doOnError((Consumer<Throwable>) Throwable::printStackTrace)
                .onErrorReturn(SimilarAnswerableQuestionsViewModel::recoverFromError);
    }

    public static QuestionsResponse recoverFromError(Throwable throwable) throws Exception {
        return null;
    }


    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;
        /**
         * Not set by the constructor; assign it before create, or the model gets null.
         */
        public String questionId;


        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public @androidx.annotation.NonNull
        <T extends ViewModel> T create(@androidx.annotation.NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds this model; the unchecked cast fails at the
            // caller if another class is requested.
            return (T) new SimilarAnswerableQuestionsViewModel(application, repository, questionId);
        }
    }
}
