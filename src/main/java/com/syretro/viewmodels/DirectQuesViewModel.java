/*
 * Drives a direct-questions feed for one feedType. It pages questions from the API into the local
 * database and lets the user ignore a question, which is then moved locally to feed type
 * DIRECT_QUESTIONS_2. Progress goes out through resourceLiveData, where code 1 marks feed loads
 * and code 2 marks ignore actions, so one observer can tell them apart. isLoading stops page
 * requests from overlapping. A reload asked for during a load is remembered in reloadPending and
 * run when that load ends. feedLiveData calls doLastPendingItemFromQueue whenever any of the
 * watched topic, content, channel or tag queries emits.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.DirectQuestionsFeedLiveData;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;
import com.qualafen.core.data.Resource;
import com.qualafen.core.data.ResourceState;
import com.qualafen.core.pojo.requests.IgnoreDirectRequest;
import com.qualafen.core.pojo.responses.UserFeed;
import com.qualafen.core.repository.VokalRepository;

import java.util.List;

import unnamed.AppUtils;
import unnamed.LogMessageBuilder;
import unnamed.QuestionTopicDbHelper;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.JsonObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DirectQuesViewModel extends BaseViewModel {
    public Application application;
    public VokalRepository repository;

    public MutableLiveData<Resource> resourceLiveData = new MutableLiveData<>();
    public boolean isLoading = false;
    /**
     * Number of items saved so far, used as the offset of the next page request. reload resets it
     * to 0.
     */
    public int offset = 0;
    public int feedType;
    /**
     * Keyed by DIRECT_QUESTIONS_ followed by feedType, the same key the topics query below uses.
     */
    public DirectQuestionsFeedLiveData feedLiveData;
    public Topic currentTopic;
    public LiveData<List<TopicFeed>> topicsLiveData;
    public LiveData<List<Channel>> channelsLiveData;
    public LiveData<List<ChannelContent>> contentsLiveData;
    public LiveData<List<Tag>> tagsLiveData;

    /**
     * Builds the view model for the feedType set on it.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public Application application;
        /**
         * Stays 0 unless assigned before create is called.
         */
        public int feedType;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new DirectQuesViewModel(application, repository, feedType);
        }
    }

    public DirectQuesViewModel(Application application,
                        VokalRepository repository, int feedType) {
        super(application);

        this.application = application;
        this.repository = repository;
        this.feedType = feedType;
        AppUtils.logDebug("DirectQuesViewModel", "Feed Type: "+feedType);
        feedLiveData = new DirectQuestionsFeedLiveData(
                application.getApplicationContext(), LogMessageBuilder.concat("DIRECT_QUESTIONS_", feedType)
        );

        // The single-row queries serve only as triggers here: their values are ignored, and each
        // emission just makes feedLiveData run its last pending item.
        topicsLiveData = checkForDbValueAndReturn(databaseCreator.getDatabase().topicsListDao().loadTopicsFeedWithFeedType("DIRECT_QUESTIONS_"+feedType));
        channelsLiveData = checkForDbValueAndReturn(databaseCreator.getDatabase().channelsDao().loadChannelsWithLimit(1));
        checkForDbValueAndReturn(databaseCreator.getDatabase().topicsListDao().loadTopicsWithLimit(1));
        contentsLiveData = checkForDbValueAndReturn(databaseCreator.getDatabase().contentsDao().loadContentsWithLimit(1));
        tagsLiveData = checkForDbValueAndReturn(databaseCreator.getDatabase().tagDao().getTagsWithLimit(1));

        feedLiveData.addSource(topicsLiveData, items -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(contentsLiveData, items -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(channelsLiveData, items -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(tagsLiveData, items-> feedLiveData.doLastPendingItemFromQueue());
    }

    /**
     * Keeps the topic in currentTopic because markDirectQuestionAnswered reads it after the
     * request succeeds.
     */
    public void ignoreTopic(Topic topic) {
        this.currentTopic = topic;
        IgnoreDirectRequest ignoreDirectRequest = new IgnoreDirectRequest(topic.getTopicId());
        // A LOADING state with code 2 marks an ignore action rather than a feed load.
        resourceLiveData.postValue(new Resource(ResourceState.LOADING, 2, ""));
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.ignoreDirectQuestion(ignoreDirectRequest)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(DirectQuesViewModel.this::markDirectQuestionAnswered, this::onIgnoreError));
    }

    /**
     * Set when reload is called during a load. onFeedLoaded and onFeedError then clear it and run
     * reload once more.
     */
    private boolean reloadPending = false;

    /**
     * offset is reset at once, even while a load is running, so the pending reload starts from
     * zero.
     */
    public void reload() {
        offset = 0;
        if (isLoading) {
            reloadPending = true;
            return;
        }
        fetchDirectQuestions();
    }

    /**
     * Continues from whatever offset earlier pages left. fetchDirectQuestions ignores the call
     * while a load is running.
     */
    public void loadNextPage() {
        fetchDirectQuestions();
    }

    /**
     * Runs on a new thread. It finds the feed row for the topic under its current status type,
     * deletes it and saves it again as DIRECT_QUESTIONS_2, then stores status 2 on the topic.
     * Finally it lowers the user's unanswered direct question count by one without going below
     * zero. Example: a topic with status 0 moves from DIRECT_QUESTIONS_0 to DIRECT_QUESTIONS_2,
     * and a count of 3 becomes 2 while a count of 0 stays 0.
     */
    public final void markDirectQuestionAnswered(JsonObject responseBodyResponse) {
        disposable.add(Single.fromCallable(() -> {
                    TopicFeed topicFeed = QuestionTopicDbHelper.loadTopicFeedByType(
                            this.getApplication(),
                            currentTopic.getTopicId(),
                            LogMessageBuilder.start("DIRECT_QUESTIONS_").append(currentTopic.getDirectQuestionStatus()).toString()
                    );
                    QuestionTopicDbHelper.deleteTopicFeed(this.getApplication(), topicFeed);
                    topicFeed.setFeedType("DIRECT_QUESTIONS_2");
                    QuestionTopicDbHelper.saveTopicFeed(this.getApplication(), topicFeed);
                    currentTopic.setDirectQuestionStatus(2);
                    QuestionTopicDbHelper.updateTopic(this.getApplication(), currentTopic);
                    Application app = getApplication();
                    Channel myChannel = RoomDatabaseCreator.getInstance(app).getDatabase().channelsDao()
                            .getChannelForOkId(SharedPrefs.getParam("MY_UID"));
                    if (myChannel.getNumUnansweredDirectQuestion() > 0) {
                        myChannel.setNumUnansweredDirectQuestion(myChannel.getNumUnansweredDirectQuestion() - 1);
                    }
                    AppUtils.updateChannel(app, myChannel);
                    // Cleared only after every write that needs the topic has run.
                    currentTopic = null;
                    return true;
                })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(avoid -> resourceLiveData.postValue(new Resource(ResourceState.SUCCESS, 2, "")), error -> {
                            error.printStackTrace();
                            resourceLiveData.postValue(new Resource(ResourceState.ERROR, 2, ""));
                        })
        );
    }

    public void fetchDirectQuestions() {
        if (isLoading) {
            // Already Loading so return.
            AppUtils.logWarn("DirectQuesViewModel", "ALREADY LOADING, RETURN");
            return;
        }

        LogMessageBuilder.logWithValue(LogMessageBuilder.start("OFFSET: "), offset, "DirectQuesViewModel");
        resourceLiveData.postValue(new Resource(ResourceState.LOADING, 1, ""));
        // Set before the request and cleared only in onFeedLoaded or onFeedError.
        isLoading = true;
        SharedPrefs.getParam("MY_UID");

        // Captures the offset this page was requested with, so storing uses it even if reload has
        // since reset offset to 0.
        final int requestOffset = offset;
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getDirectQuestions(10, offset, feedType)).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).doOnSuccess(userFeed -> {
            int directQuestionsSaved = 0;
            // Saving runs on a background thread before results reach the main thread. A parse or
            // save failure is caught, logged and counted as zero saved, so the load still ends in
            // onFeedLoaded. For example, offset 20 plus 10 saved gives 30, while a failed save
            // leaves 20.
            if (userFeed != null) {
                try {
                    QuestionTopicDbHelper.saveDirectQuestions(
                            this.application,
                            userFeed.getFeedItems(),
                    feedType,
                            requestOffset
                    );
                    directQuestionsSaved = userFeed.getFeedItems().size();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.logError("DirectQuesViewModel", "ERROR PARSING DIRECT QUESTIONS " + e.getLocalizedMessage());
                }
            }
            offset += directQuestionsSaved;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(DirectQuesViewModel.this::onFeedLoaded, DirectQuesViewModel.this::onFeedError));
    }

    public final void onIgnoreError(Throwable error) {
        error.printStackTrace();
        resourceLiveData.postValue(new Resource(ResourceState.ERROR, 2, ""));
    }

    public final void onFeedLoaded(UserFeed userFeed) {
        resourceLiveData.postValue(new Resource(ResourceState.SUCCESS, 1, ""));
        isLoading = false;
        // A reload requested during this load starts now that isLoading is false.
        if (reloadPending) {
            reloadPending = false;
            reload();
        }
    }

    public final void onFeedError(Throwable throwable) {
        resourceLiveData.postValue(new Resource(ResourceState.ERROR, 1, "Direct Question fetch error occured"));
        isLoading = false;
        if (reloadPending) {
            reloadPending = false;
            reload();
        }
    }
}
