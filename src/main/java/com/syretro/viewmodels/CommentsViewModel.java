/*
 * Backs a comments screen for one content id. It pages comments from the API into the local
 * database, exposes the stored comments and content as LiveData, loads emoji choices and turns
 * typed search text into transliteration suggestions. Comment pages are requested ten at a time at
 * commentsOffset. A refresh resets that offset, and onCommentsPageLoaded advances it by the count
 * FeedStorage reports for each stored page. refreshingLiveData and loadingMoreLiveData drive the
 * progress indicators and also stop loadComments from starting a second request. Search text flows
 * through searchSubject, which filters, deduplicates and switches to the newest request before
 * translateObserver posts results.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.CommentsData;
import com.qualafen.core.pojo.responses.EmojisResponse;
import com.qualafen.core.pojo.responses.TextTranslateResponse;
import com.qualafen.core.repository.VokalRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.LogMessageBuilder;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.JsonObject;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.Observer;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModel;

public class CommentsViewModel extends BaseViewModel {

    public VokalRepository repository;
    public String contentId;
    /**
     * Kept per instance, so the paging position belongs to this model's content id.
     */
    public int commentsOffset = 0;
    /**
     * Gets each parsed translation. It posts a list whose first entry is the query, followed by
     * the suggestions, and posts only when at least one suggestion exists, so an empty answer
     * leaves the previous results in place.
     */
    public Observer<TextTranslateResponse> translateObserver;
    public MutableLiveData<List<EmojisResponse.Emojis>> emojisLiveData = new MutableLiveData<>();
    /**
     * Fed by updateSearchText and subscribed once, in the constructor.
     */
    public PublishSubject<String> searchSubject;
    public PositiveUpdatesLiveData<List<String>> searchResults;

    public MutableLiveData<Boolean> refreshingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingMoreLiveData = new MutableLiveData<>();

    public CommentsViewModel(final Application application, final VokalRepository repository, final String contentId) {
        super(application);
        this.repository = repository;
        this.contentId = contentId;
        searchResults = new PositiveUpdatesLiveData<>();

        translateObserver = new Observer<TextTranslateResponse>() {
            @Override
            public void onError(Throwable e) {
                AppUtils.logError("TextTranslate", e.getLocalizedMessage());
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // No op
            }

            @Override
            public void onNext(TextTranslateResponse higherLanguageTranslationData) {
                // For the query "ab" with suggestions ["x", "y"], the posted list is ["ab", "x",
                // "y"].
                List<String> translatedStrings = new ArrayList<>();
                translatedStrings.add(higherLanguageTranslationData.getQuery());
                if (higherLanguageTranslationData.getTranslationList() != null &&
                        higherLanguageTranslationData.getTranslationList().length > 0) {

                    Collections.addAll(translatedStrings, higherLanguageTranslationData.getTranslationList());
                    searchResults.postValue(translatedStrings);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // No Op
            }
        };

        searchSubject = PublishSubject.create();
        // filter drops text that AppUtils.isValidString rejects, and distinctUntilChanged skips a
        // repeat of the previous text. switchMap then drops the reply for older text as soon as
        // newer text arrives, so only the latest query's suggestions reach the observer. Ten
        // suggestions are requested, using the key for the language stored under MY_LANGUAGE.
        searchSubject
                .filter((Predicate<String>) AppUtils::isValidString)
                .distinctUntilChanged()
                .switchMap(searchText -> repository.getTranslationFromGoogle(searchText,
                        AppUtils.getTransliterationKey(
                                SharedPrefs.getParam("MY_LANGUAGE")),
                        String.valueOf(10))
                        .toObservable()
                        .map(
                                (Function<JsonObject, TextTranslateResponse>) AppUtils::parseTranslateResponse
                        )
                        .onErrorResumeNext(e -> {
                            // A failed lookup is logged and replaced by an empty result inside
                            // switchMap. One failure therefore does not end the whole search
                            // stream, and later text is still looked up.
                            AppUtils.logError("TextTranslate", e.getLocalizedMessage());
                            return Observable.<TextTranslateResponse>empty();
                        }))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(translateObserver);
    }

    /**
     * contentId is a public field that must be assigned before the provider calls create. If it is
     * left unset, the model is built with a null content id.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public final VokalRepository repository;
        public String contentId;

        public Factory(Application application,
                       VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new CommentsViewModel(
                    application, repository, contentId);
        }
    }

    /**
     * Uses its own contentId argument rather than the model's field, so it can look up any stored
     * content.
     */
    public LiveData<ChannelContentData> getChannelContent(final String contentId) {
        return checkForDbValueAndReturn(databaseCreator
                .getDatabase()
                .contentsDao()
                .getChannelContent(contentId));
    }

    /**
     * fetchComments only hands the items to FeedStorage and yields a count, so this query is where
     * the stored comments for the model's contentId are read back.
     */
    public LiveData<List<CommentsData>> getComments() {
        return checkForDbValueAndReturn(databaseCreator
                .getDatabase().
                        commentsDao().
                        getCommentsForContentId(contentId));
    }

    public void setRefreshing(boolean isRefreshing) {
        refreshingLiveData.postValue(isRefreshing);
    }

    public MutableLiveData<List<EmojisResponse.Emojis>> getEmojisLiveData() {
        return emojisLiveData;
    }

    /**
     * Returns false while no value has arrived yet. Because both setters use postValue, a value
     * shows up here only after the main thread has applied it.
     */
    public boolean isLoadingMore() {
        return loadingMoreLiveData != null &&
                loadingMoreLiveData.getValue() != null &&
                loadingMoreLiveData.getValue();
    }

    public boolean isRefreshing() {
        return refreshingLiveData != null &&
                refreshingLiveData.getValue() != null &&
                refreshingLiveData.getValue();
    }

    public LiveData getLoadingMoreLiveData() {
        return this.loadingMoreLiveData;
    }

    public LiveData<List<String>> getSearchResultLiveData() {
        return searchResults;
    }

    /**
     * Invalid text is rejected here as well as by the stream's filter, so it never reaches the
     * subject.
     */
    public void updateSearchText(String searchText) {
        if (!AppUtils.isValidString(searchText)) {
            return;
        }
        searchSubject.onNext(searchText);
    }

    /**
     * The request is subscribed on computation, the page is stored on io, and the callbacks run on
     * the main thread. FeedStorage.saveComments receives the page, contentId and current offset,
     * and returns the Integer count that onCommentsPageLoaded adds to the offset.
     */
    public void fetchComments() {
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs
                .getComments(contentId, 10, commentsOffset))
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .map(commentsResponse ->
                        FeedStorage.saveComments(
                                getApplication(),
                                commentsResponse,
                                contentId,
                                commentsOffset)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> {
                    // Offset 0 means a first page, shown as refreshing; any larger offset is a
                    // later page, shown as loading more. doFinally clears both flags after
                    // success, error or disposal.
                    setLoadingMore(commentsOffset > 0);
                    setRefreshing(commentsOffset == 0);
                })
                .doFinally(() -> {
                    setLoadingMore(false);
                    setRefreshing(false);
                })
                .subscribe(
                        CommentsViewModel.this::onCommentsPageLoaded,
                        CommentsViewModel.this::onFetchError
                ));
    }

    /**
     * Both outcomes post to emojisLiveData. A failure posts an empty list, so observers always
     * receive an answer.
     */
    public void loadEmojis() {
        final String myUid = SharedPrefs.getParam("MY_UID");
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs
                .getCommentEmojis(myUid))
                .subscribe(
                        this::onEmojisLoaded,
                        this::onEmojiFetchError
                )
        );
    }

    public final void onEmojiFetchError(Throwable error) {
        AppUtils.logError("CommentsViewModel", LogMessageBuilder.start("On EMoji Fetch Error: ").append(error.getMessage()).toString());
        emojisLiveData.postValue(
                new ArrayList<>()
        );
    }

    public final void onEmojisLoaded(EmojisResponse emojiListResponse) {
        emojisLiveData.postValue(
                emojiListResponse.getEmojiList()
        );
    }

    /**
     * Does nothing while either progress flag is true, so a refresh cannot start during a
     * load-more and a load-more cannot start during a refresh. A refresh resets the offset to zero
     * before fetching.
     */
    public void loadComments(boolean isRefresh) {

        if (AppUtils.isNetworkAvailable(getApplication())) {

            if (isLoadingMore() ||
                    isRefreshing()) {
                return;
            }

            if (isRefresh) {
                commentsOffset = 0;
            }
            fetchComments();
        } else {
            // Not connected to the internet, dismiss pull to refresh
            // and loader.

            setRefreshing(false);
            setLoadingMore(false);
        }
    }

    public void setLoadingMore(boolean isLoadingMore) {
        this.loadingMoreLiveData.postValue(isLoadingMore);
    }

    public final void onFetchError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * A page of zero items leaves the offset unchanged, so the next load asks for the same
     * position again. For example, offset 10 plus a page of 7 gives 17.
     */
    public final void onCommentsPageLoaded(Integer itemsLoaded) {
        if (itemsLoaded > 0) {
            commentsOffset += itemsLoaded;
        }
    }
}
