/*
 * Extends the follow feed model for the explore tab. It loads explore pages from the API, stores
 * them through FeedStorage and keeps the dispatch tab list in Paper storage. dispatchLiveData
 * pairs the tabs, re-read from Paper on an io thread, with each update from feedLiveData, so
 * observers get tabs and items together. Page loads are guarded by the first-page and paging flags
 * from the parent class, and onDispatchPageLoaded advances offset and lastPage. Injected questions
 * wait in injectedQuestions until a page finishes, or are stored at once when the feed is past its
 * first page and idle; after that the feed queue is run.
 */
package com.syretro.viewmodels;

import android.app.Application;

import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Topic;
import com.qualafen.core.repository.VokalRepository;

import io.paperdb.Paper;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.javatuples.KeyValue;

import com.crashlytics.android.Crashlytics;
import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.LogMessageBuilder;
import unnamed.QuestionTopicDbHelper;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModel;

public class DispatchFragmentViewModel extends FollowFeedViewModel {

    /**
     * Held until insertInjectedQuestions stores them, then set back to null after a successful
     * save so they are stored only once.
     */
    public List<Topic> injectedQuestions;
    public String currentTab;

    /**
     * The last tab set read from Paper. It is written on an io thread and read on the main thread
     * when dispatchLiveData is signalled.
     */
    public Set<com.qualafen.core.pojo.responses.DispatchTab> dispatchTabs2;
    public PositiveUpdatesLiveData<KeyValue<Set<com.qualafen.core.pojo.responses.DispatchTab>, List<FollowingFeedEntity>>> dispatchLiveData;
    public boolean isActive;

    public DispatchFragmentViewModel(final Application application
            , final VokalRepository repository) {
        super(application, repository, "explore");
        loadFromDatabase();
        dispatchLiveData = new PositiveUpdatesLiveData<>();

        // Each emission from feedLiveData triggers a fresh read of the tabs, so a tab set written
        // by a first page reaches observers with the next feed update.
        dispatchLiveData.addSource(feedLiveData, data -> disposable.add(Single.fromCallable(() -> {
                                    // Paper returns null when nothing has been stored under the
                                    // key, so before any first page is saved the pair carries a
                                    // null tab set.
                                    dispatchTabs2 = (Set<com.qualafen.core.pojo.responses.DispatchTab>) Paper.book().read("DISPATCH_TABS_PAPER_DB_ID");
                                    AppUtils.logDebug(getLogTag(), LogMessageBuilder.start("READ DISPATCH TABS FROM PAPER: ").append(getDispatchTabs(DispatchFragmentViewModel.this)).toString());
                                    return true;
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aBoolean -> {
                                    // setValue is valid here because the result is observed on
                                    // AndroidSchedulers.mainThread().
                                    dispatchLiveData.setValue(
                                            new KeyValue<>(
                                                    dispatchTabs2,
                                                    data
                                            )
                                    );
                                    AppUtils.logDebug(getLogTag(), "SIGNAL LIVEDATA WITH FEED/DISPATCH TABS...");
                                })
                        )
        );
    }

    /**
     * Lets a ViewModelProvider build this model with the application and repository.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new DispatchFragmentViewModel(
                    application, repository);
        }
    }

    /**
     * Returns early while either a first-page or a paging load is running. On error the request is
     * retried up to two more times. The page is parsed and stored on io, and the result is handled
     * on the main thread.
     */
    public void loadDispatchFeed() {

        if (isFirstPageLoading() ||
                isPagingLoading()) {
            AppUtils.logWarn(getLogTag(), "ALREADY LOADING, RETURN...");
            return;
        }

        LogMessageBuilder.logWithValue(LogMessageBuilder.start("DISPATCH FEED CALL: "), offset, getLogTag());
        disposable.add(AppUtils.handleApiResponse(repository
                .newFeedAPIs
                .getNewExploreFeed(
                        getSelectedTagName(),
                        pageSize,
                        offset,
                        true,
                        true,
                        true))
                .retry(2L)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(
                        newExploreFeed -> {
                            // Only a first page writes the tab list; later pages leave the stored
                            // tabs alone. The LinkedHashSet keeps the server's tab order and drops
                            // duplicates.
                            if (offset == 0) {
                                Paper.book().write(
                                        "DISPATCH_TABS_PAPER_DB_ID",
                                        new LinkedHashSet<>(newExploreFeed.getDispatchTabs()));
                            }
                            AppUtils.logDebug(getLogTag(), LogMessageBuilder.start("DISPATCH FEED CALL: ").append(offset).append(" ").append(newExploreFeed.getFeedItems().size()).toString());
                            // The parent's updateQuestionSectionOffsets runs before parsing.
                            // FeedStorage.parseExploreFeed then stores the page at the current
                            // offset and returns the item count that onDispatchPageLoaded
                            // receives.
                            updateQuestionSectionOffsets(newExploreFeed);
                            return FeedStorage.parseExploreFeed(getApplication(),
                                    "explore",
                                    newExploreFeed,
                                    offset);
                        }
                )
                .doOnError(
                        error -> {
                            AppUtils.logError(getLogTag(), LogMessageBuilder.start("DISPATCH API ERROR: ").append(error.getLocalizedMessage()).toString());
                            error.printStackTrace();
                        }
                )
                .doOnSubscribe(subscription -> {
                    // Offset 0 means a first page; anything larger means paging. doFinally clears
                    // both flags however the call ends.
                    setPagingLoading(offset > 0);
                    setFirstPageLoading(offset == 0);
                })
                .doFinally(() -> {
                    AppUtils.logDebug(getLogTag(), "DISPATCH FEED CALL ON_FINALLY");
                    setPagingLoading(false);
                    setFirstPageLoading(false);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onDispatchPageLoaded,
                        this::onExploreFeedError
                ));
    }

    /**
     * Does nothing when no questions are waiting. The save runs on io. On success, the feed queue
     * runs its last pending item, loading-more is switched on and the list is dropped.
     */
    public final void insertInjectedQuestions() {
        if (injectedQuestions == null) {
            AppUtils.logDebug(getLogTag(), "DISPATCH: INJECTED QUESTIONS NULL, RETURN");
            return;
        }
        Single.fromCallable(() -> FeedStorage.saveDispatchTopics(getApplication(), injectedQuestions))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // No Op
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        feedLiveData.doLastPendingItemFromQueue();
                        setLoadingMore(true);
                        injectedQuestions = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogMessageBuilder.logError(e, new StringBuilder().append("ERROR INSERTING DISPATCH INJECTED TOPICS: "), getLogTag());
                    }
                });
    }

    public void setCurrentTab(String currentTab) {
        this.currentTab = currentTab;
    }

    /**
     * Stores the list at once only when no paging load is running and at least one page is already
     * loaded. Otherwise onDispatchPageLoaded inserts it after the next page arrives. For example,
     * offset 0 defers the insert, while offset 20 with paging idle inserts now.
     */
    public void setInjectedQuestions(List<Topic> injectedQuestions) {
        this.injectedQuestions = injectedQuestions;

        if (!isPagingLoading() &&
                offset != 0) {

            insertInjectedQuestions();
        }
    }

    public final void onExploreFeedError(Throwable error) {
        AppUtils.logError(getLogTag(), LogMessageBuilder.start("NEW EXPLORE FEED ERROR: ").append(error.getMessage()).toString());
        Crashlytics.logException(error);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clears new questions in the background as the model is cleared.
        FeedStorage.clearNewQuestionsInBackground(getApplication());
        LogMessageBuilder.logWithValue(new StringBuilder().append("CLEARING ALL OFFSETS: "), feedType, getLogTag());
    }

    @Override
    public void refreshFeed() {
        // Resetting offset, page and lastPage makes the next load count as a first page, which
        // also rewrites the stored tabs.
        offset = 0;
        page = 1;
        lastPage = false;
        AppUtils.logError(getLogTag(), "On Refresh Called");
        loadDispatchFeed();
    }

    public static String getLogTag() {
        return "DispatchFragmentViewModel";
    }

    public String getCurrentTab() {
        return currentTab;
    }

    public static Set getDispatchTabs(DispatchFragmentViewModel dispatchViewModel) {
        return dispatchViewModel.dispatchTabs2;
    }

    public PositiveUpdatesLiveData<KeyValue<Set<com.qualafen.core.pojo.responses.DispatchTab>, List<FollowingFeedEntity>>> getDispatchLiveData() {
        return dispatchLiveData;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * offSet and limitCount are sent in the request exactly as given. The stored position instead
     * comes from getNextOffset and updateOffset for the channel. The call is skipped while a
     * paging load runs.
     */
    public void loadMoreQuestions(String channelId, String sectionTitle, int offSet, int limitCount) {

        if (isPagingLoading()) {
            // Already Loading so return.
            AppUtils.logWarn(getLogTag(), "ALREADY LOADING, RETURN...");
            return;
        }

        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs
                .getMoreQuestionsForDispatch(
                        channelId,
                        sectionTitle,
                        offSet,
                        limitCount
                ))
                .retry(2L)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> {

                    // A result that arrives while a first page is loading is dropped without
                    // saving, so it cannot mix with the refreshed feed.
                    if (isFirstPageLoading()) {
                        // If this call completes after refresh, discard and return.
                        AppUtils.logDebug(getLogTag(), "FEED REFRESHING, DISCARD LOAD MORE AND RETURN!!");
                        return false;
                    }

                    // Stores at getNextOffset(channelId) and returns a count that updateOffset
                    // applies to that channel's position.
                    final int loadResult = FeedStorage.saveMoreQuestions(
                            getApplication(),
                            response,
                            channelId,
                            getNextOffset(channelId));
                    updateOffset(channelId, loadResult);
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> {
                    // The flag follows the main feed offset, so when that offset is 0 it stays
                    // false during this call.
                    setPagingLoading(offset > 0);
                })
                .doOnError(error -> {
                    LogMessageBuilder.logError((Throwable) error, LogMessageBuilder.start("ERROR LOADING MORE QUESTIONS: "), getLogTag());
                })
                .doFinally(
                        () -> {
                            setPagingLoading(false);
                        }
                )
                .subscribe(
                        bool -> {
                            AppUtils.logDebug(getLogTag(), "Load More, success!!");
                        },
                        Throwable::printStackTrace

                )
        );
    }

    public void setActive(final boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * An empty page sets lastPage. For example, offset 20 plus 10 items gives 30, while 0 items
     * keeps 20 and marks the end. Waiting injected questions are stored afterwards.
     */
    public final void onDispatchPageLoaded(Integer itemsLoaded) {
        offset += itemsLoaded;
        lastPage = itemsLoaded == 0;
        insertInjectedQuestions();
        LogMessageBuilder.logWithValue(new StringBuilder().append("DISPATCH FEED ON_SUCCESS: "), offset, getLogTag());
    }
}
