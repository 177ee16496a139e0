/*
 * Offers transliteration suggestions for text typed while creating a question. updateSearchText
 * pushes text into searchSubject. Each valid query that differs from the previous one starts the
 * repository's translation call, with a key derived from the user's stored language, and switchMap
 * drops any older request still pending. The parsed response reaches translationObserver, which
 * posts the typed query followed by its translations to searchResults.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.syretro.data.db.SharedPrefs;
import com.qualafen.core.pojo.responses.TextTranslateResponse;
import com.qualafen.core.repository.VokalRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;

public class QuestionCreationViewModel extends BaseViewModel {
    public VokalRepository repository;
    /**
     * Holds the latest suggestion list; invalid text resets it to an empty list.
     */
    public PositiveUpdatesLiveData<List<String>> searchResults;
    public Observer<TextTranslateResponse> translationObserver;
    public PublishSubject<String> searchSubject;

    public QuestionCreationViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;
        this.searchResults = new PositiveUpdatesLiveData<>();
        // Posts only when the response has a query and at least one translation: for query "q"
        // with translations ["x","y"] it posts ["q","x","y"]. An empty array posts nothing, so the
        // previous results stay.
        translationObserver = new Observer<TextTranslateResponse>() {

            @Override
            public void onError(Throwable e) {
                AppUtils.log("TextTranslate", e.getLocalizedMessage());
                e.printStackTrace();
            }

            @Override
            public void onNext(TextTranslateResponse translateResponse) {
                if (translateResponse != null &&
                        !TextUtils.isEmpty(translateResponse.getQuery()) && translateResponse.getTranslationList() != null) {
                    List<String> translations = new ArrayList<>();
                    translations.add(translateResponse.getQuery());
                    if (translateResponse.getTranslationList().length > 0) {
                        Collections.addAll(translations, translateResponse.getTranslationList());
                        searchResults.postValue(translations);
                    }
                }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onSubscribe(Disposable token) {}
        };
        searchSubject = PublishSubject.create();
        // A failed request is logged and replaced by an empty stream, so one error does not end
        // the subscription and later queries still run. Text that isValidString rejects never
        // reaches the request.
        searchSubject
                .filter(AppUtils::isValidString)
                .distinctUntilChanged()
                .switchMap(searchQuery ->
                        this.repository.getTranslationFromGoogle(searchQuery, AppUtils.getTransliterationKey(SharedPrefs.getParam("MY_LANGUAGE")), String.valueOf(10))
                                .toObservable()
                                .doOnError(e -> AppUtils.log("TextTranslate", e.getLocalizedMessage()))
                                .onErrorResumeNext(Observable.empty()))
                .subscribeOn(Schedulers.computation())
                .map(AppUtils::parseTranslateResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(translationObserver);
    }

    public LiveData<List<String>> getSearchResultLiveData() {
        return searchResults;
    }

    /**
     * Invalid text clears the results at once, because the pipeline filters such text out and
     * would never post anything for it.
     */
    public void updateSearchText(String text) {
        if (!AppUtils.isValidString(text))
            searchResults.postValue(new ArrayList<>());
        searchSubject.onNext(text);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // noinspection unchecked, because ViewModel is a generic
            return (T) new QuestionCreationViewModel(application, repository);
        }

    }
}
