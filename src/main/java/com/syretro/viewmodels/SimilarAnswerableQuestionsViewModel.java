package com.syretro.viewmodels;

import android.app.Application;

import com.qualafen.core.pojo.responses.questions.QuestionsResponse;
import com.qualafen.core.repository.VokalRepository;

import unnamed.StringUtils;
import unnamed.ad;
import unnamed.gb4;
import unnamed.kf4;
import unnamed.qa4;
import unnamed.zc;

public class SimilarAnswerableQuestionsViewModel extends BaseViewModel {

    public VokalRepository repository;
    public String questionId;

    public SimilarAnswerableQuestionsViewModel(Application application, VokalRepository repository, String questionId) {
        super(application);
        this.repository = repository;
        this.questionId = questionId;
    }

    public qa4<QuestionsResponse> getSimilarAnswerableQuestions() {
        return StringUtils.handleApiResponse(repository.newFeedAPIs.getSimilarAnswerableQuestions(questionId))
                .b(kf4.b())
                .a((gb4<Throwable>) Throwable::printStackTrace)
                .c(SimilarAnswerableQuestionsViewModel::recoverFromError);
    }

    public static QuestionsResponse recoverFromError(Throwable throwable) throws Exception {
        // Always returns null; callers must expect a null response after any failure.
        return null;
    }


    public static class Factory extends ad.c {
        public final Application application;
        public VokalRepository repository;
        public String questionId;


        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public @androidx.annotation.NonNull
        <T extends zc> T create(@androidx.annotation.NonNull Class<T> modelClass) {
            // questionId is never set by the constructor, so it must be assigned before create is
            // called, or it is passed as null.
            return (T) new SimilarAnswerableQuestionsViewModel(application, repository, questionId);
        }
    }
}
