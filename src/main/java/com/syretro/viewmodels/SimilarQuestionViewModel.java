/*
 * Backs a screen that shows questions similar to typed text and one topic's profile.
 * fetchSimilarQuestions pages the similar-questions feed from the API and stores each page under
 * feedType, advancing feedCount, while resourceState reports loading, success or error.
 * feedSource, a SimilarFeedLiveData, is rebuilt whenever the feed, channel, topic or content
 * tables change, and is what getFeedLiveData returns. loadTopicByRef gives a LiveData of a topic
 * read from the database. Stored feed rows of this type are deleted when the model is cleared.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.SimilarFeedLiveData;
import com.syretro.data.entities.Topic;
import com.qualafen.core.data.ResourceState;
import com.qualafen.core.pojo.requests.SimilarQuestionFeedRequest;
import com.qualafen.core.pojo.responses.ThankYouResponse;
import com.qualafen.core.repository.VokalRepository;

import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import android.text.TextUtils;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.ViewModel;
import unnamed.LogMessageBuilder;

public class SimilarQuestionViewModel extends BaseViewModel {

    public VokalRepository repository;
    public LiveData<Topic> topicProfileLiveData, refTopicLiveData;
    public MutableLiveData<ResourceState> resourceState = new MutableLiveData<>();
    public LiveData<List<FollowingFeedEntity>> feedLiveData;
    public LiveData<List<Channel>> channelsLiveData;
    public LiveData<List<Topic>> topicsLiveData;
    public LiveData<List<ChannelContent>> contentsLiveData;

    public PositiveUpdatesLiveData<Topic> topicResult;

    public SimilarFeedLiveData feedSource;
    /**
     * Key under which this model's feed rows are stored and deleted.
     */
    public String feedType = "similar_questions";
    /**
     * Items received so far; sent as the offset of the next page.
     */
    public int feedCount = 0;
    public String questionRef;
    public String topicId;

    public SimilarQuestionViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;

        // These four queries fetch at most one row each; their values are ignored and they only
        // signal that a table changed.
        feedLiveData = Transformations.switchMap(databaseCreated, input ->
                !Boolean.TRUE.equals(input) ? BaseViewModel.ABSENT :
                        databaseCreator.getDatabase().followingFeedDao().getFeedWithLimit(feedType, 1));
        channelsLiveData = Transformations.switchMap(databaseCreated, input ->
                !Boolean.TRUE.equals(input) ? BaseViewModel.ABSENT :
                        databaseCreator.getDatabase().channelsDao().loadChannelsWithLimit(1));
        topicsLiveData = Transformations.switchMap(databaseCreated, input ->
                !Boolean.TRUE.equals(input) ? BaseViewModel.ABSENT :
                        databaseCreator.getDatabase().topicsListDao().loadTopicsWithLimit(1));
        contentsLiveData = Transformations.switchMap(databaseCreated, input ->
                !Boolean.TRUE.equals(input) ? BaseViewModel.ABSENT :
                        databaseCreator.getDatabase().contentsDao().loadContentsWithLimit(1));

        feedSource = new SimilarFeedLiveData(application, feedType);
        feedSource.addSource(feedLiveData, followingFeedEntities -> feedSource.doLastPendingItemFromQueue());
        feedSource.addSource(channelsLiveData, channels -> feedSource.doLastPendingItemFromQueue());
        feedSource.addSource(topicsLiveData, topics -> feedSource.doLastPendingItemFromQueue());
        feedSource.addSource(contentsLiveData, contents -> feedSource.doLastPendingItemFromQueue());
    }

    @Override
    public void onCleared() {
        // Runs before super.onCleared and deletes the stored rows of this feed type.
        FeedStorage.deleteFollowingFeedByType(getApplication(), feedType);
        super.onCleared();
    }


    /**
     * Called on an io thread, hence postValue.
     */
    public final void onFeedFetchError(Throwable e) {
        AppUtils.log("SimilarQuestionViewModel", e.getLocalizedMessage());
        resourceState.postValue(ResourceState.ERROR);
    }

    public final void onFeedFetchSuccess(int itemCount) {
        // A zero or negative count leaves the offset alone; pages of 10 and then 4 items give
        // feedCount 14, the offset of the next request.
        if (itemCount > 0) {
            feedCount = feedCount + itemCount;
        }
        resourceState.postValue(ResourceState.SUCCESS);
    }

    public LiveData<Topic> loadTopicByRef(String refId) {
        // Each call makes a new topicResult, so callers must observe the LiveData this call
        // returns.
        questionRef = refId;
        topicId = refId;
        topicResult = new PositiveUpdatesLiveData<>();
        observeTopicProfile();

        if (AppUtils.isValidString(refId) && !TextUtils.equals(topicId, questionRef)) {
            refTopicLiveData = Transformations.switchMap(databaseCreated, aBoolean ->
                    !Boolean.TRUE.equals(aBoolean) ? BaseViewModel.ABSENT :
                            databaseCreator.getDatabase().topicsListDao()
                                    .loadTopicWithRef(questionRef));

            topicResult.addSource(refTopicLiveData, topic -> {
                if (topic != null) {
                    AppUtils.log("SimilarQuestionViewModel", LogMessageBuilder.start("Topic: ").append(topic.toString()).toString());
                    // A topic whose id equals its ref id is taken as the real one: topicId moves
                    // to it, both old sources are dropped and the profile is observed again under
                    // the new id.
                    if (TextUtils.equals(topic.getTopicId(), topic.getRefId())) {
                        AppUtils.log("SimilarQuestionViewModel", LogMessageBuilder.start("Valid Question Id: ").append(topic.getTopicId()).toString());
                        topicId = topic.getTopicId();

                        if (refTopicLiveData != null)
                            topicResult.removeSource(refTopicLiveData);
                        topicResult.removeSource(topicProfileLiveData);
                        observeTopicProfile();
                    }
                }
            });
        }
        return topicResult;
    }

    public LiveData<List<FollowingFeedEntity>> getFeedLiveData() {
        return feedSource;
    }

    public LiveData<ResourceState> getResourceState() {
        return resourceState;
    }

    public final void observeTopicProfile() {
        // topicId is read when the database flag emits, not when this runs; topicResult must
        // already exist, as loadTopicByRef ensures.
        topicProfileLiveData = Transformations.switchMap(databaseCreated,
                input -> !Boolean.TRUE.equals(input) ? BaseViewModel.ABSENT :
                        databaseCreator.getDatabase().topicsListDao()
                                .loadTopic(topicId));
        topicResult.addSource(topicProfileLiveData, topic -> {
            AppUtils.log("SimilarQuestionViewModel", "TOPIC PROFILE: " + topic);
            // Null rows are skipped, so the last topic shown stays until a real one arrives.
            if (topic != null)
                topicResult.setValue(topic);
        });
    }

    public void fetchSimilarQuestions(String query) {
        // Fetch Similar questions based on the query
        SimilarQuestionFeedRequest request = new SimilarQuestionFeedRequest();
        request.setTitle(query);
        // Asks for 10 items starting at feedCount; parseFeedResponse stores them on an io thread
        // and its returned count goes to onFeedFetchSuccess. With no hop to the main thread, both
        // result handlers run on an io thread.
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getSimilarQuestionsFeed(request, 10, feedCount))
                .observeOn(Schedulers.io())
                // now save to the database the result
                .map(userFeed -> FeedStorage.parseFeedResponse(getApplication(), userFeed, feedType, feedCount))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> resourceState.postValue(ResourceState.LOADING))
                .subscribe(this::onFeedFetchSuccess, this::onFeedFetchError)
        );
    }

    public void thankAnswerer(String answerId, Consumer<ThankYouResponse> thankYouResponseConsumer, Consumer<Throwable> throwableConsumer) {
        // Results and errors reach the caller's consumers on the main thread.
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.thankAnswerer(answerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(thankYouResponseConsumer, throwableConsumer));
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public final VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public @androidx.annotation.NonNull
        <T extends ViewModel> T create(@androidx.annotation.NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds this model; the unchecked cast fails at the
            // caller if another class is requested.
            return (T) new SimilarQuestionViewModel(application, repository);
        }
    }
}
