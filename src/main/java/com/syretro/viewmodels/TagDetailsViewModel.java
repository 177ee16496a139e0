/*
 * Loads the paged feed for one tag and exposes it with loading and empty flags. loadFeed fetches
 * page pageIndex, stores the items under feedType and adds their count to itemCount. onFeedLoaded
 * then advances the page, sets the empty flag and publishes the tag entry matching tagId with its
 * counts. feedLiveData, a TagDetailsLiveData, rebuilds when contents, tag mappings or feed rows of
 * this type change. deleteQuestion removes a question on the server and, only after a successful
 * reply, locally.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagDetailsLiveData;
import com.qualafen.core.pojo.responses.UserFeed;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswersFeedItem;
import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;
import com.qualafen.core.repository.VokalRepository;

import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.QuestionTopicDbHelper;
import unnamed.TagsHelper;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.ViewModel;

public class TagDetailsViewModel extends BaseViewModel {
    public VokalRepository repository;
    public TagDetailsLiveData feedLiveData;
    public LiveData<List<ChannelContentData>> contentsLiveData;
    /**
     * Read synchronously by isEmpty but mostly written with postValue, so a posted change is seen
     * only after the main thread handles it.
     */
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public LiveData<List<Tag>> tagsLiveData;
    /** The tag as the feed's questions carry it, with the server's counts of its questions and answers. */
    public MutableLiveData<Tag> countedTagLiveData = new MutableLiveData<>();

    public final String tagId;
    /**
     * Page to request next; advanced only by a non-empty page.
     */
    public int pageIndex = 0;
    /**
     * Items stored since the last reset; used as the storage offset and to decide emptiness.
     */
    public int itemCount = 0;
    public final String feedType;

    public TagDetailsViewModel(Application application, VokalRepository repository, String feedType, String tagId) {
        super(application);
        this.tagId = tagId;
        this.feedType = feedType;
        this.repository = repository;

        contentsLiveData = checkForDbValueAndReturn(
                databaseCreator.getDatabase().contentsDao().getFeedContentForFeedType(feedType));
        tagsLiveData = checkForDbValueAndReturn(
                databaseCreator.getDatabase().tagMappingDao().getTagList(feedType));

        feedLiveData = new TagDetailsLiveData(getApplication(), feedType);
        feedLiveData.addSource(contentsLiveData, channelContentData -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(tagsLiveData, tags -> feedLiveData.doLastPendingItemFromQueue());
        // The feed rows' own changes rebuild it too: an empty page deletes rows and writes nothing else.
        feedLiveData.addSource(checkForDbValueAndReturn(databaseCreator.getDatabase().followingFeedDao().getFeedWithLimit(feedType, 1)),
                rows -> feedLiveData.doLastPendingItemFromQueue());
    }

    public boolean isEmpty() {
        return emptyState != null && emptyState.getValue() != null && emptyState.getValue();
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingState;
    }

    public void deleteQuestion(final String questionId) {
        disposable.add(repository.deleteQuestion(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(redeemResponse -> {
                    // A null reply or one not marked success counts as failure and shows the error
                    // toast; the local copy is kept.
                    if (redeemResponse != null && redeemResponse.isSuccess()) {
                        QuestionTopicDbHelper.deleteQuestionTopic(getApplication(), questionId);
                        AppUtils.showToast(getApplication(), getApplication().getString(R.string.question_delete_success), 100, 1);
                    } else {
                        handleTopicDeletionFailure();
                    }
                })
                .doOnError(error -> {
                    handleTopicDeletionFailure();
                    AppUtils.log("TagDetailsViewModel", "doWork: DeleteQuestion Failed" + error.getMessage());
                    error.printStackTrace();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, Throwable::getLocalizedMessage));
    }

    public LiveData<Boolean> getEmptyLiveData() {
        return emptyState;
    }

    public LiveData<List<FollowingFeedEntity>> getFeedLiveData() {
        return feedLiveData;
    }

    public void reload() {
        // Requests the page at the current pageIndex, subject to the loading and empty guards in
        // loadFeed.
        loadFeed();
    }

    public void resetAndReload() {
        pageIndex = 0;
        itemCount = 0;
        // setValue rather than postValue, so the guard in loadFeed sees false at once; this must
        // run on the main thread.
        emptyState.setValue(false);
        loadFeed();
    }

    public final void handleTopicDeletionFailure() {
        AppUtils.showToast(getApplication(), getApplication().getString(R.string.questionDeleteErrorMsg), 100, 1);
    }

    public void loadFeed() {
        AppUtils.log("TagDetailsViewModel", isLoading() + " " + isEmpty());
        // Won't load while a load is running or once the feed is known empty; resetAndReload
        // resets the counters and the empty flag.
        if (!isLoading() && !isEmpty()) {
            SharedPrefs.getParam("MY_UID");
            // The count is added on a computation thread before onFeedLoaded, so itemCount already
            // includes this page there: pages of 10 and then 0 items give itemCount 10 and keep
            // the empty flag false.
            disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getFeed(tagId, pageIndex, true, false, true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    // now save to the database the result
                    .doOnSuccess(userFeed -> itemCount += FeedStorage.parseFeedResponse(getApplication(), userFeed, feedType, itemCount))
                    .doOnSubscribe(disposable -> {
                        // Loading until the page arrives or fails; empty is decided by the page.
                        setLoading(true);
                        setEmpty(false);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onFeedLoaded, this::onFeedError)
            );
        }
    }

    public void onFeedLoaded(UserFeed userFeed) {
        // A page with no items keeps pageIndex, so the next load asks for the same page again.
        if (userFeed.getFeedItems().size() > 0)
            pageIndex++;

        // Empty once nothing has been loaded since the first page.
        setLoading(false);
        setEmpty(itemCount == 0);
        // Runs on the main thread, so setValue is used. If several tags match, the last one wins;
        // if none matches, countedTagLiveData keeps its previous value.
        for (SimpleFeedItem item : userFeed.getFeedItems()) {
            if (item instanceof QuestionAndAnswersFeedItem) {
                // Every question item here must carry a non-null topic.
                for (Tag tag : TagsHelper.createTagList(((QuestionAndAnswersFeedItem) item).getTopic().getTags())) {
                    if (TextUtils.equals(tag.getTag(), tagId)) {
                        countedTagLiveData.setValue(tag);
                    }
                }
            }
        }
    }

    public void onFeedError(Throwable error) {
        // Only loading is cleared; pageIndex, itemCount and the empty flag stay, so reload retries
        // the same page.
        setLoading(false);
        error.printStackTrace();
        AppUtils.logError("TagDetailsViewModel", "error parsing Tag feed response " + error.getLocalizedMessage());
    }


    public void setEmpty(boolean isEmpty) {
        // Posted, so isEmpty keeps returning the old value until the main thread handles it.
        emptyState.postValue(isEmpty);
    }

    public boolean isLoading() {
        // A null value counts as not loading.
        return loadingState != null && loadingState.getValue() != null && loadingState.getValue();
    }

    public void setLoading(boolean isLoading) {
        loadingState.postValue(isLoading);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        /**
         * Assign both before create; the constructor stores them as given, null included.
         */
        public String feedType, tagId;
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
            return (T) new TagDetailsViewModel(application, repository, feedType, tagId);
        }
    }
}
