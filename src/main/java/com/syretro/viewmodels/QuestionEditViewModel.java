/*
 * Turns typed text into suggestion lists for editing a question. updateSearchText pushes text into
 * querySubject, whose pipeline drops invalid and repeated strings and asks the repository for
 * translations using a key chosen from the saved language. It then parses the JSON reply and hands
 * it to translateObserver, which posts the original query followed by its translations to
 * searchResults, read through getSearchResultLiveData. Separately, restoreTopic fills topic from a
 * Bundle and isTopicTitleEqual compares its title with query.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.qualafen.core.pojo.responses.TextTranslateResponse;
import com.qualafen.core.repository.VokalRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.JsonObject;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModel;

public class QuestionEditViewModel extends BaseViewModel {

    /**
     * Set only by restoreTopic; getTopic returns it as is, and isTopicTitleEqual throws if it is
     * still null.
     */
    public Topic topic;
    public String query;
    public PositiveUpdatesLiveData<List<String>> searchResults;
    public Observer<TextTranslateResponse> translateObserver;
    public PublishSubject<String> querySubject;

    public VokalRepository repository;

    public QuestionEditViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;
        searchResults = new PositiveUpdatesLiveData<>();
        translateObserver = new Observer<TextTranslateResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TextTranslateResponse searchResponse) {
                // A reply is used only when it has a non-empty query and a non-null translation
                // array; anything else is ignored, leaving the last posted list in place.
                if (searchResponse != null && !TextUtils.isEmpty(searchResponse.getQuery()) && searchResponse.getTranslationList() != null) {
                    List<String> transliteration = new ArrayList<>();
                    transliteration.add(searchResponse.getQuery());
                    // The query goes first, then every translation: query "q" with translations
                    // ["t1","t2"] posts ["q","t1","t2"]. An empty translation array posts nothing,
                    // so the query alone is never shown.
                    if (0 < searchResponse.getTranslationList().length) {
                        Collections.addAll(transliteration, searchResponse.getTranslationList());
                        searchResults.postValue(transliteration);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; a failed request is dropped inside the stream, so later
                // queries still produce results.
                AppUtils.logError("TextTranslate", e.getLocalizedMessage());
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        };
        querySubject = PublishSubject.create();
        // distinctUntilChanged skips a query equal to the one just before it, and switchMap drops
        // the reply of an earlier query once a newer one arrives. The language preference is read
        // for each query, so a change applies from the next request.
        querySubject.filter((Predicate<String>) AppUtils::isValidString).distinctUntilChanged()
                .switchMap(query -> repository.getTranslationFromGoogle(query, AppUtils.getTransliterationKey(SharedPrefs.getParam("MY_LANGUAGE")), String.valueOf(10)).toObservable()
                        .doOnError(e -> {
                            AppUtils.logError("TextTranslate", e.getLocalizedMessage());
                            e.printStackTrace();
                        })
                        .onErrorResumeNext(Observable.empty()))
                .subscribeOn(Schedulers.computation())
                .map((Function<JsonObject, TextTranslateResponse>) AppUtils::parseTranslateResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(translateObserver);
    }

    public void restoreTopic(Bundle bundle) {
        // Leaves topic unchanged when the bundle is null or lacks the key.
        if (bundle != null && bundle.containsKey("BUNDLE_TOPIC_OBJ"))
            topic = bundle.getParcelable("BUNDLE_TOPIC_OBJ");
    }

    public LiveData<List<String>> getSearchResultLiveData() {
        return searchResults;
    }

    public void updateSearchText(String searchText) {
        // Text that fails the validity check clears the list at once. It is still pushed to the
        // subject, where the filter drops it, so no request is made for it.
        if (!AppUtils.isValidString(searchText))
            searchResults.postValue(new ArrayList<>());
        querySubject.onNext(searchText);
    }

    public boolean isTopicTitleEqual() {
        // TextUtils.equals treats two nulls as equal, so a topic with no title matches an unset
        // query.
        return TextUtils.equals(topic.getTopicTitle(), query);
    }

    public Topic getTopic() {
        return topic;
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public Application application;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public @androidx.annotation.NonNull
        <T extends ViewModel> T create(@androidx.annotation.NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds this model; the unchecked cast fails at the
            // caller if another class is requested.
            return (T) new QuestionEditViewModel(application, repository);
        }
    }
}
