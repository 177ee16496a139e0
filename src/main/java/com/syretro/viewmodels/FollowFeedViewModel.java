/*
 * Backs the for-you, people and explore feed screens by merging Room queries into one feed
 * LiveData and paging remote feed requests into FeedStorage. loadFromDatabase has to run first,
 * because it creates feedLiveData and, for feeds other than explore, the tag-change subject that
 * emitTagChange and selectTag rely on. loadForYouFeed and loadPeopleFeed share the loading flags
 * and a single feedDisposable, so only one feed request runs at a time; their success handlers
 * advance offset, page and lastPage. Each section keeps its own paging position in a static map
 * that every instance shares. That map is reset when a first page arrives and advanced by
 * updateOffset.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.async.PollAnswerTask;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.ChannelMapping;
import com.syretro.data.entities.FeedBannerData;
import com.syretro.data.entities.FollowFeedLiveData;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Poll;
import com.syretro.data.entities.PollOption;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.RelatedQuestionUIEntity;
import com.syretro.data.entities.Story;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.syretro.data.entities.UserStats;
import com.qualafen.core.pojo.requests.RaiseIssueRequest;
import com.qualafen.core.pojo.requests.SeenQuestionRequest;
import com.qualafen.core.pojo.requests.SimilarQuestionRequest;
import com.qualafen.core.pojo.responses.DispatchTab;
import com.qualafen.core.pojo.responses.UserFeed;
import com.qualafen.core.pojo.responses.feed.MultipleQuestionsFeedItem;
import com.qualafen.core.pojo.responses.feed.MultipleUsersFeedItem;
import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;
import com.qualafen.core.repository.VokalRepository;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ActionHelper;
import com.crashlytics.android.Crashlytics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtils;
import io.reactivex.disposables.Disposable;
import unnamed.FeedStorage;
import unnamed.LogMessageBuilder;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import unnamed.QuestionTopicDbHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleObserver;
import io.reactivex.Single;
import androidx.work.Data;
import com.google.gson.Gson;
import com.syretro.jobs.UpdateTagFollowWork;
import unnamed.TagFormatter;
import unnamed.TagsHelper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Holds the paging counters, loading flags, related-question cache and tag state for one feedType;
 * instances are built by the nested Factory.
 */
@SuppressWarnings("Convert2Lambda")
public class FollowFeedViewModel extends BaseViewModel {

    /**
     * Stays null for the explore feed and until loadFromDatabase runs, so emitTagChange only works
     * after that call on other feed types.
     */
    public PublishSubject<Tag> tagChangeSubject;
    /**
     * Works as a toggle set between debounced batches: emitting an equal tag twice before the
     * batch fires removes it again. For example, following and then unfollowing the same tag
     * within one second leaves the set empty, and the batch yields false.
     */
    public Set<Tag> changedTags = new HashSet<>();
    /**
     * Emits true after a non-empty batch of follow and unfollow requests has been sent, and false
     * when the set was empty by the time the debounce fired.
     */
    public Observable<Boolean> tagUpdateStream;
    public VokalRepository repository;
    public FollowFeedLiveData feedLiveData;
    /**
     * Keyed by topic id; entries stay until replaced, because this class never evicts them.
     */
    public HashMap<String, RelatedQuestionUIEntity> relatedQuestionsCache;
    /**
     * Each post only makes feedLiveData re-read the whole relatedQuestionsCache; the posted value
     * itself is not what reaches the feed.
     */
    public MutableLiveData<RelatedQuestionUIEntity> relatedQuestionsData = new MutableLiveData<>();
    /**
     * Written with postValue from background threads, so isFirstPageLoading sees a new value only
     * after the main thread handles the post.
     */
    public MutableLiveData<Boolean> firstPageLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> pagingLoading = new MutableLiveData<>();
    public boolean loadingMore;
    public String feedType;
    public LiveData<List<ChannelMapping>> channelMappingData;
    public LiveData<List<FollowingFeedEntity>> followingFeedData;
    public LiveData<List<TopicFeedJoinEntity>> topicFeedJoinData;
    public LiveData<List<Channel>> channelsData;
    public LiveData<List<Topic>> topicsData;
    public LiveData<List<ChannelContent>> contentsData;
    public LiveData<List<Tag>> tagsData;
    public LiveData<Poll> pollData;
    public LiveData<UserStats> userStatsData;
    public LiveData<Story> storyData;
    public LiveData<FeedBannerData> bannersData;

    /**
     * The one in-flight feed request; both load methods return early while it is undisposed, and
     * cancelFeedRequest disposes it.
     */
    public Disposable feedDisposable;
    /**
     * -1 means no position has been recorded yet, so the first scroll event only records a
     * position and logs nothing.
     */
    public int lastScrollPosition = -1;
    /**
     * Page size sent by loadPeopleFeed; the for-you request pages by page instead.
     */
    public int pageSize = 10;
    /**
     * Number of feed items received so far; 0 marks a first-page load for the loader flags, for
     * section-offset resets and for FeedStorage.
     */
    public int offset = 0;
    /**
     * 1-based page number sent by loadForYouFeed; only onFeedSuccess advances it.
     */
    public int page = 1;
    /**
     * Set when a page comes back empty, so the paging loader stays hidden; a refresh clears it.
     */
    public boolean lastPage;
    /**
     * Handed to the feed LiveData when loadFromDatabase builds it, so it must be set before that
     * call to take effect.
     */
    public List<DispatchTab> dispatchTabs;
    public Tag selectedTag;
    /**
     * Static, so every instance and thread shares it; onCleared on any instance empties it for all
     * of them.
     */
    public static final Map<String, Integer> sectionOffsets = new ConcurrentHashMap<>();

    /**
     * feedType is assigned before getDefaultTag runs, because getDefaultTag switches on it and a
     * null String in a switch throws.
     */
    public FollowFeedViewModel(Application application, VokalRepository repository, String feedType) {
        super(application);
        this.repository = repository;
        relatedQuestionsCache = new HashMap<>(100);
        this.feedType = feedType;
        selectedTag = getDefaultTag();
    }

    /**
     * Deletes the question on the server, then removes the local question-topic row only when the
     * response reports success. A failed response or a thrown error shows the same error toast.
     * The final subscriber ignores both outcomes, because all the handling happens in the
     * io-thread callbacks.
     */
    public void deleteQuestion(String topicId) {
        disposable.add(repository.deleteQuestion(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(userResponse -> {
                    if (userResponse != null && userResponse.isSuccess()) {
                        QuestionTopicDbHelper.deleteQuestionTopic(getApplication(), topicId);
                        AppUtils.showToast(getApplication(), getApplication().getString(R.string.question_delete_success), 100,
                                1);
                    } else {
                        handleTopicDeletionFailure();
                    }
                }).doOnError(e -> {
                    handleTopicDeletionFailure();
                    AppUtils.logDebug("FollowFeedViewModel", "doWork: DeleteQuestion Failed" + e.getMessage());
                    e.printStackTrace();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userResponse -> {
                }, e -> e.getLocalizedMessage()));

    }


    /**
     * Shared by deleteQuestion's failed-response path and its error path.
     */
    public final void handleTopicDeletionFailure() {
        AppUtils.showToast(getApplication(), getApplication().getString(R.string.questionDeleteErrorMsg), 100,
                1);
    }

    /**
     * Removes only the local row, with no server call; the subscription is not added to
     * disposable, so clearing the ViewModel does not cancel it.
     */
    public void removeTopic(final String topicId) {

        AppUtils.scheduleOnIo(() -> QuestionTopicDbHelper.deleteQuestionTopic(getApplication(), topicId))
                .subscribe(
                        () ->  {
                        },
                        Throwable::printStackTrace
                );
    }

    /**
     * On a cache hit, this reopens the cached section without a network call. On a miss, it
     * requests similar questions and caches them as OPENED. An empty or null response caches
     * nothing, so the next call for the same topic requests again.
     */
    public void fetchRelatedQuestions(Topic topic) {
        AppUtils.logDebug("FollowFeedViewModel", LogMessageBuilder.start(" Fetching Related Questions for : ").append(topic.getTopicTitle()).toString());
        if (relatedQuestionsCache.get(topic.getTopicId()) == null) {
            String uid = SharedPrefs.getParam("MY_UID");
            SimilarQuestionRequest request = SimilarQuestionRequest.buildRequest(topic);
            disposable.add(repository.getSimilarQuestions(uid, request)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(response -> {
                        // A null response, a null list or an empty list all fall through without
                        // posting, so the feed keeps its current state.
                        if (response != null && response.getResp() != null && response.getResp().size() != 0) {
                            List<Topic> mTopicsList = new ArrayList<>();
                            for (SimilarQuestionRequest mSimilarQuestion : response.getResp()) {
                                mTopicsList.add(SimilarQuestionRequest.buildTopic(mSimilarQuestion));
                            }
                            if (mTopicsList.size() != 0) {
                                RelatedQuestionUIEntity mRelatedQuestionUIEntity = new RelatedQuestionUIEntity();
                                mRelatedQuestionUIEntity.setmTopicsList(mTopicsList);
                                mRelatedQuestionUIEntity.setmSectionState(RelatedQuestionUIEntity.SECTION_STATE.OPENED);
                                relatedQuestionsCache.put(topic.getTopicId(), mRelatedQuestionUIEntity);
                                AppUtils.logDebug("FollowFeedViewModel", "Updating LRU for Topic: " + topic.getTopicId() + " List Size: " + mTopicsList.size());
                                // postValue is used because doOnSuccess runs on the io thread.
                                relatedQuestionsData.postValue(relatedQuestionsCache.get(topic.getTopicId()));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                    }, e -> AppUtils.logDebug("FollowFeedViewModel", e.getLocalizedMessage())));
        } else {
            // Mutates the cached entity in place, so any holder of that object also sees the
            // OPENED state.
            RelatedQuestionUIEntity mRelatedQuestionUIEntity = relatedQuestionsCache.get(topic.getTopicId());
            mRelatedQuestionUIEntity.setmSectionState(RelatedQuestionUIEntity.SECTION_STATE.OPENED);
            relatedQuestionsCache.put(topic.getTopicId(), mRelatedQuestionUIEntity);
            relatedQuestionsData.postValue(mRelatedQuestionUIEntity);
        }
    }

    /**
     * Replaces the cache entry with a new CLOSED entity that shares the same topic list, then
     * posts. Because the feed's observer reads relatedQuestionsCache rather than the posted value,
     * the new CLOSED entry is what the feed picks up.
     */
    public void collapseRelatedQuestions(Topic topic) {
        if (relatedQuestionsCache != null && relatedQuestionsCache.get(topic.getTopicId()) != null) {
            RelatedQuestionUIEntity currentUIData = relatedQuestionsCache.get(topic.getTopicId());
            RelatedQuestionUIEntity mRelatedQuestionUIEntity = new RelatedQuestionUIEntity();
            mRelatedQuestionUIEntity.setmTopicsList(currentUIData.getmTopicsList());
            mRelatedQuestionUIEntity.setmSectionState(RelatedQuestionUIEntity.SECTION_STATE.CLOSED);
            relatedQuestionsCache.remove(topic.getTopicId());
            relatedQuestionsCache.put(topic.getTopicId(), mRelatedQuestionUIEntity);
            relatedQuestionsData.postValue(currentUIData);
        }
    }

    /**
     * Null until loadFromDatabase has run.
     */
    public LiveData<List<FollowingFeedEntity>> getFeed() {
        return feedLiveData;
    }

    /**
     * Both a null tag and the "ALL" tag map to an empty string, and callers substitute their own
     * default. For example, an "ALL" tag gives "", which loadPeopleFeed turns back into "ALL" and
     * loadForYouFeed turns into "foryou".
     */
    public String getSelectedTagName() {
        if (selectedTag == null) {
            return "";
        } else if (TextUtils.equals(selectedTag.getTag(), "ALL")) {
            return "";
        } else {
            return selectedTag.getTag();
        }
    }

    /**
     * Disposing also triggers the load chains' doFinally, which clears both loading flags.
     */
    public void cancelFeedRequest() {
        if (feedDisposable != null && !feedDisposable.isDisposed()) {
            feedDisposable.dispose();
        }
    }

    /**
     * Sends the seen-question list built for this item and position; an invalid list skips the
     * request entirely. On success, a remote-config boolean decides whether to post true to
     * event-bus channel 38.
     */
    public void markQuestionSeen(FollowingFeedEntity data, int position) {
        SeenQuestionRequest request = new SeenQuestionRequest();
        request.setQuestionList(AppUtils.buildSeenQuestionList(data, position));
        if (!AppUtils.isValidString(request.questionList)) {
            return;
        }
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.updateSeenQuestion(request))
                .subscribe(response -> {
                    if (FirebaseRemoteConfig.getInstance().getBoolean("refresh_dispatch_after_answering"))
                        LiveDataEventBus.postToChannel(38, true);
                }, error -> {
                }));

    }

    /**
     * Requests one people page of pageSize items starting at offset. retry(2) allows up to three
     * attempts before the error handler logs. The call returns early while a load flag is set or
     * feedDisposable is live, so a second tap does not duplicate the request.
     */
    public void loadPeopleFeed() {
        String tagName = getSelectedTagName();
        tagName = TextUtils.isEmpty(tagName)?"ALL":tagName;
        if (!isFirstPageLoading() && !isPagingLoading()) {
            if (feedDisposable != null && !feedDisposable.isDisposed()) {
                return;
            }
            feedDisposable = AppUtils.handleApiResponse(repository.newFeedAPIs.getPeopleData(tagName, pageSize, offset))
                    .retry(2L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSuccess(userFeed -> {
                        // Update Section Offsets
                        if (userFeed != null) {
                            // A first page zeroes the offset of every section type in the response
                            // before the counts below are added.
                            if (offset == 0) {
                                resetSectionOffsets(userFeed);
                            }
                            // Each multiple-users section adds its item count to its section
                            // offset, and empty sections add 0 so the key still exists. For
                            // example, a section reset to 0 that returns 6 users ends at 6.
                            for (SimpleFeedItem simpleFeedItem : userFeed.getFeedItems()) {
                                if (simpleFeedItem instanceof MultipleUsersFeedItem) {
                                    MultipleUsersFeedItem usersFeedItem = (MultipleUsersFeedItem) simpleFeedItem;
                                    if (usersFeedItem.getItems() == null || usersFeedItem.getItems().size() <= 0) {
                                        AppUtils.logDebug("FollowFeedViewModel", LogMessageBuilder.start("UPDATING SECTION OFFSET BASED ON QUESTIONS: 0 ").append(usersFeedItem.getSectionType()).toString());
                                        updateOffset(usersFeedItem.getSectionType(), 0);
                                    } else {
                                        AppUtils.logDebug("FollowFeedViewModel", LogMessageBuilder.start("UPDATING SECTION OFFSET BASED ON QUESTIONS: ").append(usersFeedItem.getSectionType()).append(" ").append(usersFeedItem.getItems().size()).toString());
                                        updateOffset(usersFeedItem.getSectionType(), usersFeedItem.getItems().size());
                                    }
                                    if (usersFeedItem.getItems() != null) {
                                        int offset = 0;
                                        if (sectionOffsets.containsKey(simpleFeedItem.getSectionType())) {
                                            offset = sectionOffsets.get(simpleFeedItem.getSectionType());
                                        }
                                        sectionOffsets.put(simpleFeedItem.getSectionType(), offset);
                                    }
                                }
                            }
                            for (Map.Entry<String, Integer> entry : sectionOffsets.entrySet()) {
                                AppUtils.logDebug("FollowFeedViewModel", LogMessageBuilder.start("PEOPLE_SECTIONS_OFFSET_MAP ").append(entry.getKey()).append(" ").append(entry.getValue()).toString());
                            }
                        }
                        // Runs on the io thread before increaseOffset on the main thread, so the
                        // page is stored under the offset it was requested with.
                        FeedStorage.saveFeedForType(getApplication(), "people", userFeed, offset);
                    })
                    .doOnSubscribe(disp -> {
                        setFirstPageLoading(offset == 0);
                        setPagingLoading(offset > 0);
                    })
                    .doFinally(() -> {
                        setFirstPageLoading(false);
                        setPagingLoading(false);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::increaseOffset, error -> {
                        AppUtils.logError("FollowFeedViewModel", error.getLocalizedMessage());
                        error.printStackTrace();
                    });
        } else {
            AppUtils.logWarn("FollowFeedViewModel", "ALREADY LOADING, RETURN...");
        }
    }

    /**
     * Null for the explore feed and before loadFromDatabase.
     */
    public Observable<Boolean> getTagUpdateStream() {
        return tagUpdateStream;
    }

    /**
     * Builds the merged feed: every DAO query becomes a source of a new FollowFeedLiveData. A
     * change in any source makes it process its last pending queued item. Calling this again
     * replaces feedLiveData and all the source fields with fresh instances.
     */
    public void loadFromDatabase() {
        channelMappingData = checkForDbValueAndReturn(databaseCreator.getDatabase().channelMappingDao().getChannelMappingWithLimit(1));
        followingFeedData = checkForDbValueAndReturn(databaseCreator.getDatabase().followingFeedDao().getFeedWithLimit(feedType, 1));
        topicFeedJoinData = checkForDbValueAndReturn(databaseCreator.getDatabase().topicsListDao().loadTopicsFeedWithFeedTypeWithLimit(feedType, 1));
        channelsData = checkForDbValueAndReturn(databaseCreator.getDatabase().channelsDao().loadChannelsWithLimit(1));
        topicsData = checkForDbValueAndReturn(databaseCreator.getDatabase().topicsListDao().loadTopicsWithLimit(1));
        contentsData = checkForDbValueAndReturn(databaseCreator.getDatabase().contentsDao().loadContentsWithLimit(1));
        tagsData = checkForDbValueAndReturn(databaseCreator.getDatabase().tagDao().getTagsWithLimit(1));
        pollData = checkForDbValueAndReturn(databaseCreator.getDatabase().pollDao().getPollWithLimit(1));
        userStatsData = checkForDbValueAndReturn(databaseCreator.getDatabase().userStatsDao().getUserStats(SharedPrefs.getParam("MY_UID")));
        storyData = checkForDbValueAndReturn(databaseCreator.getDatabase().storyDao().loadStoryWithLimit1(1));
        bannersData = checkForDbValueAndReturn(databaseCreator.getDatabase().feedBannerDao().getBannersByTypeLiveData(feedType));

        // Creating the instance here means dispatchTabs and the selected tag must already be set
        // for the creation-time values to be right.
        feedLiveData = new FollowFeedLiveData(getApplication(), feedType);
        feedLiveData.setDispatchTabsList(dispatchTabs);
        feedLiveData.setCreationSelectedTag(getSelectedTag());
        feedLiveData.addSource(channelMappingData, channelMappingEntities -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(followingFeedData, followingFeedEntities -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(topicFeedJoinData, topicFeedJoinEntities -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(channelsData, channelEntities -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(topicsData, topicEntities -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(contentsData, contentEntities -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(pollData, poll -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(userStatsData, userStats -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(storyData, story -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(bannersData, feedBannerData -> feedLiveData.doLastPendingItemFromQueue());
        feedLiveData.addSource(tagsData, tags -> feedLiveData.doLastPendingItemFromQueue());
        // The lambda parameter shadows the field name and is ignored; the whole
        // relatedQuestionsCache field is passed instead.
        feedLiveData.addSource(relatedQuestionsData, relatedQuestionsCache -> {
            AppUtils.logDebug("FollowFeedViewModel", "Updating Feed with Related Questions: ");
            feedLiveData.setRelatedQuestionsAndUpdateList(this.relatedQuestionsCache);
        });


        // The explore feed gets no tag subject, so tagUpdateStream and emitTagChange stay unusable
        // there.
        if (!isExploreFeed()) {
            // Tag Update Stream
            tagChangeSubject = PublishSubject.create();
            // The first map toggles each emitted tag in changedTags. After one second with no new
            // emission, the debounce lets a single batch through to the io-thread map. That map
            // sends the follow and unfollow requests and then empties the set.
            tagUpdateStream = tagChangeSubject.map(tags -> {
                boolean isAdded = changedTags.add(tags);
                if(!isAdded)
                    changedTags.remove(tags);
                AppUtils.logDebug("FollowFeedViewModel","Adding/Removing from Changed Tags: isAdded? "+tags+"| "+isAdded+ "| Tags Set: "+changedTags);
                 return changedTags; })
                    .debounce(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(tags -> {
                        // The set can be empty here when a tag was toggled on and off within the
                        // same debounce window.
                        if (changedTags.size() > 0) {
                            AppUtils.logDebug("FollowFeedViewModel", LogMessageBuilder.start("Performing updates on Tags: ").append(changedTags).toString());
                            Set<Tag> followTags = new HashSet<>();
                            Set<Tag> unFollowTags = new HashSet<>();
                            for (Tag tag : changedTags) {
                                // The direction of each request comes from the tag's isFollowing
                                // value when the batch runs, so a tag must carry its new state
                                // before it is emitted.
                                if (tag.isFollowing()) {
                                    followTags.add(tag);
                                    // Only follows are tracked as analytics events; unfollows send
                                    // the request without an event.
                                    VEvent vEvent = new VEvent("FollowTag", "Interest", "Feed");
                                    vEvent.getProperties().tagNameEn = tag.getTitleEn();
                                    Vokalytics.track(vEvent);
                                } else {
                                    unFollowTags.add(tag);
                                }
                            }
                            if (followTags.size() > 0) {
                                AppUtils.logDebug("FollowFeedViewModel", "Requesting Follow Tags: " + followTags);
                                TagsHelper.updateTagFollowing(getApplication(), followTags, true, SharedPrefs.getParam("MY_UID"));
                            }

                            if (unFollowTags.size() > 0) {
                                AppUtils.logDebug("FollowFeedViewModel", "Requesting Unfollow Tags: " + unFollowTags);
                                TagsHelper.updateTagFollowing(getApplication(), unFollowTags, false, SharedPrefs.getParam("MY_UID"));
                            }
                            // Collects the followed tags of this batch again for the
                            // interest-selection log, which receives their titles joined into one
                            // string.
                            Set<Tag> homeSelectedTags;
                            if (changedTags == null) {
                                homeSelectedTags = null;
                            } else {
                                homeSelectedTags = new HashSet<>();
                                for (Tag tag : changedTags) {
                                    if (tag.isFollowing()) {
                                        homeSelectedTags.add(tag);
                                        AppUtils.logDebug("FollowFeedViewModel", "HOME SELECTED TAG: " + tag);
                                    }
                                }
                            }
                            ActionHelper.logSelectInterest(getApplication(), TagFormatter.joinTagTitles(homeSelectedTags), "For_You");
                            // The "Tag" user property is set to the tag keys followed in this
                            // batch only, not to every tag the user follows.
                            if (followTags.size() > 0) {
                                HashMap<String, Object> properties = new HashMap<>();
                                List<String> interest = new ArrayList<>();
                                for (Tag tg : followTags) {
                                    interest.add(tg.getTag());
                                }
                                properties.put("Tag", interest);
                                ActionHelper.setUserProperties(getApplication(), properties);
                            }
                            // Cleared before returning, so the next debounce window starts from an
                            // empty set.
                            changedTags.clear();
                            return true;
                        } else {
                            return false;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Only the exact string "explore" counts; "people" and for-you feeds are both non-explore.
     */
    public boolean isExploreFeed() {
        return TextUtils.equals(feedType, "explore");
    }

    /**
     * Requests the page numbered page for the selected tag, defaulting to "foryou". The same
     * guards as loadPeopleFeed stop overlapping requests. The response is parsed into storage on a
     * computation thread before onFeedSuccess advances the counters on the main thread.
     */
    public void loadForYouFeed() {
        if (!isFirstPageLoading() && !isPagingLoading()) {
            if (feedDisposable != null && !feedDisposable.isDisposed()) {
                return;
            }
            String selectedTag = getSelectedTagName();
            selectedTag = TextUtils.isEmpty(selectedTag) ? "foryou" : selectedTag;
            SharedPrefs.getParam("MY_UID");
            feedDisposable = AppUtils.handleApiResponse(repository.newFeedAPIs.getFeed(selectedTag, page, true, true, true))
                    .observeOn(Schedulers.computation())
                    .doOnSuccess(response -> FeedStorage.parseFeedResponse(getApplication(), response, feedType, offset))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        // The flags are decided by offset, not page: offset 0 shows the first-page
                        // loader and any positive offset shows the paging loader.
                        setPagingLoading(offset > 0);
                        setFirstPageLoading(offset == 0);
                    })
                    .doFinally(() -> {
                        setPagingLoading(false);
                        setFirstPageLoading(false);
                    })
                    .subscribe(this::onFeedSuccess, this::onFeedError);
        } else {
            AppUtils.logWarn("FollowFeedViewModel", "ALREADY LOADING, RETURN...");
        }
    }

    /**
     * Clearing sectionOffsets here also wipes the section positions of any other live instance,
     * since the map is static.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        selectedTag = null;
        sectionOffsets.clear();
    }

    /**
     * Resets the counters, then loads again. If a request is still in flight, the load method
     * returns early, and the counters remain reset for the next call.
     */
    public void refreshFeed() {
        offset = 0;
        page = 1;
        lastPage = false;
        AppUtils.logError("FollowFeedViewModel", "On Refresh Called");
        // Only "people" uses the people endpoint; explore and every other feed type go through
        // loadForYouFeed.
        if (TextUtils.equals(feedType, "people")) {
            loadPeopleFeed();
        } else {
            loadForYouFeed();
        }
    }

    /**
     * Acts only for the explore feed and when AppUtils reports the event enabled. It logs the
     * selected tag key, or "ALL" for a null or ALL tag, and then writes the session pref false
     * synchronously.
     */
    public final void trackDispatchLanded() {
        if (isExploreFeed() && AppUtils.isDispatchLandedEventEnabled()) {
            VEvent vEvent = new VEvent("Landed", "Matrix", "Dispatch");
            if (getSelectedTag() == null || TextUtils.equals(getSelectedTag().getTag(), "ALL")) {
                vEvent.getProperties().value = "ALL";
            } else {
                vEvent.getProperties().value = selectedTag.getTag();
            }
            Vokalytics.track(vEvent);
            ActionHelper.logNavigationSubtab(getApplication(), "Dispatch");
            SharedPrefs.setBooleanParamSync("DISPATCH_LANDED_EVENT_FOR_SESSION_ENABLED", false);
        }
    }

    /**
     * Falls back to the default tag's key when none is selected. The dispatch call at the end does
     * nothing unless this is the explore feed.
     */
    public void trackFeedLanded() {
        String tagName = getSelectedTag() == null ? getDefaultTag().getTag() : getSelectedTag().getTag();
        if (!isExploreFeed() && AppUtils.isFeedLandedEventEnabled()) {
            SharedPrefs.setBooleanParamSync("FEED_LANDED_EVENT_FOR_SESSION_ENABLED", false);
            ActionHelper.logNavigationSubtab(getApplication(), tagName);
        }
        trackDispatchLanded();
    }

    public boolean getLoadingMore() {
        return loadingMore;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    /**
     * When the first visible position changes, this logs an impression for the previously recorded
     * position, described by lastSeenItem, and then records the new one. A null lastSeenItem
     * returns before recording, so the next call still compares against the old position.
     */
    public void sendScrollEvents(int firstVisibleItemPosition, FollowingFeedEntity lastSeenItem) {
        AppUtils.logDebug("FollowFeedViewModel", String.format("First Visible Item Position: %s", firstVisibleItemPosition));
        if (lastScrollPosition != firstVisibleItemPosition) {
            if (lastScrollPosition > -1) {
                if (lastSeenItem == null) {
                    return;
                }
                String sectionType = lastSeenItem.getSectionType();
                lastSeenItem.getActivityType();
                String type = "";
                String id = "";
                String url = "";
                // sectionType must be non-null for this switch; any other section type logs an
                // impression with empty type, id and url.
                switch (sectionType) {
                    case "QnA":
                        if (lastSeenItem.getmQnAFeedEntity() != null && lastSeenItem.getmQnAFeedEntity().getmTopic() != null) {
                            type = "Question";
                            QnaFeedEntity entity = lastSeenItem.getmQnAFeedEntity();
                            id = entity.getmTopic().getTopicId();
                            // The url slot carries the answer's contentId, or an empty string when
                            // the entity has no answer.
                            url = entity.getAnswer() == null || entity.getAnswer() == null ? "" : entity.getAnswer().contentId;
                        }
                        break;
                    case "feed_youtube_vid":
                        if (lastSeenItem.getYoutubeVideoEntity() != null && lastSeenItem.getYoutubeVideoEntity().getContent() != null) {
                            type = "Youtube_Video_Card";
                            id = lastSeenItem.getYoutubeVideoEntity().getContent().topicId;
                            url = lastSeenItem.getYoutubeVideoEntity().getContent().contentId;
                        }
                        break;
                }
                ActionHelper.logContentImpression(getApplication(), type, feedType, id, url, lastScrollPosition);
            }
            lastScrollPosition = firstVisibleItemPosition;
        }
    }

    /**
     * Treats a never-set value the same as false.
     */
    public boolean isFirstPageLoading() {
        return firstPageLoading != null && firstPageLoading.getValue() != null && firstPageLoading.getValue();
    }

    /**
     * Needs loadFromDatabase to have created feedLiveData and a non-null tag, since the log line
     * reads its key.
     */
    public void selectTag(Tag selected) {
        selectedTag = selected;
        TextUtils.equals(feedType, "explore");
        feedLiveData.setCreationSelectedTag(selectedTag);
        AppUtils.logDebug("FollowFeedViewModel", " Selected Tag: " + selectedTag.getTag());
    }

    /**
     * Applies the per-section offset update to multiple-questions sections, resetting first when
     * offset is 0. For example, a section at 0 that returns 4 questions moves to 4, and an empty
     * section is registered at 0.
     */
    public void updateQuestionSectionOffsets(UserFeed userFeed) {
        if (userFeed == null)
            return;
        if (offset == 0) {
            resetSectionOffsets(userFeed);
        }
        for (SimpleFeedItem simpleFeedItem : userFeed.getFeedItems()) {
            if (simpleFeedItem instanceof MultipleQuestionsFeedItem) {
                MultipleQuestionsFeedItem multipleQuestionsFeedItem = (MultipleQuestionsFeedItem) simpleFeedItem;
                if (multipleQuestionsFeedItem.getItems() == null || multipleQuestionsFeedItem.getItems().size() <= 0) {
                    AppUtils.logDebug("FollowFeedViewModel", LogMessageBuilder.start("UPDATING SECTION OFFSET BASED ON QUESTIONS: 0 ").append(multipleQuestionsFeedItem.getSectionType()).toString());
                    updateOffset(multipleQuestionsFeedItem.getSectionType(), 0);
                } else {
                    AppUtils.logDebug("FollowFeedViewModel", LogMessageBuilder.start("UPDATING SECTION OFFSET BASED ON QUESTIONS: ").append(multipleQuestionsFeedItem.getSectionType()).append(" ").append(multipleQuestionsFeedItem.getItems().size()).toString());
                    updateOffset(multipleQuestionsFeedItem.getSectionType(), multipleQuestionsFeedItem.getItems().size());
                }
            }
        }
    }

    public Tag getSelectedTag() {
        return selectedTag;
    }

    /**
     * Explore and people start on "ALL" with type 3; every other feed type starts on "foryou",
     * with no type set.
     */
    public Tag getDefaultTag() {
        Tag defaultTag = new Tag();
        switch (feedType) {
            case "explore":
            case "people":
                defaultTag.setTag("ALL");
                defaultTag.setType(3);
                break;
            default:
                defaultTag.setTag("foryou");
                break;

        }
        return defaultTag;
    }

    /**
     * Requires a non-null item list. An empty page sets lastPage and leaves offset and page
     * unchanged; for example, page 1 with 8 items gives offset 8 and page 2.
     */
    public final void onFeedSuccess(UserFeed entity) {
        AppUtils.logDebug("FollowFeedViewModel", "Feed Success: ");
        lastPage = entity.getFeedItems().size() == 0;
        if (entity.getFeedItems().size() > 0) {
            offset += entity.getFeedItems().size();
            page++;
        }
    }

    /**
     * Only logs and reports the error; the counters stay unchanged, so a retry requests the same
     * page.
     */
    public final void onFeedError(Throwable th) {
        AppUtils.logDebug("FollowFeedViewModel", LogMessageBuilder.start("on Feed Error ").append(th.getMessage()).toString());
        Crashlytics.logException(th);
    }

    /**
     * Same bookkeeping as onFeedSuccess, except page is not advanced, because the people request
     * pages by offset alone.
     */
    public final void increaseOffset(UserFeed entity) {
        lastPage = entity.getFeedItems().size() == 0;
        if (entity.getFeedItems().size() > 0) {
            offset += entity.getFeedItems().size();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public LiveData<Boolean> getFirstPageLoadingData() {
        return firstPageLoading;
    }

    /**
     * postValue lets the load chains call this from io threads.
     */
    public void setFirstPageLoading(boolean firstPageLoading) {
        this.firstPageLoading.postValue(firstPageLoading);
    }

    public LiveData<Boolean> getPagingLoadingData() {
        return pagingLoading;
    }

    public boolean isPagingLoading() {
        return pagingLoading != null && pagingLoading.getValue() != null && pagingLoading.getValue();
    }

    /**
     * Uses postValue for the same reason as setFirstPageLoading, so reads through isPagingLoading
     * lag until the main thread runs it.
     */
    public void setPagingLoading(boolean pagingLoading) {
        this.pagingLoading.postValue(pagingLoading);
    }

    /**
     * Switching tags cancels the running feed request and clears every subscription in disposable.
     * That also drops pending related-question, seen-question and section loads, although the
     * composite stays usable for new work.
     */
    public void onTagSelected(Tag selected) {
        selectTag(selected);
        if (isExploreFeed()) {
            trackDispatchLanded();
        }
        cancelFeedRequest();
        disposable.clear();

    }

    public static String getLogTag() {
        return "FollowFeedViewModel";
    }

    /**
     * Files an issue for the banner, using the banner's experiment id as the source and the
     * current user id from prefs; the result is only logged.
     */
    public void reportBannerIssue(FeedBannerData data) {
        RaiseIssueRequest request = new RaiseIssueRequest();
        request.setUserId(SharedPrefs.getParam("MY_UID"));
        request.setStatus(0);
        request.setReportedFrom(0);
        request.setSource(data.getExperimentId());
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.raiseIssue(request))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    AppUtils.logInfo("FollowFeedViewModel", "Dispute raise successfully.");
                }, error -> {
                    AppUtils.logError("FollowFeedViewModel", "Error raising dispute.");
                    error.printStackTrace();
                }));
    }

    /**
     * Follows or unfollows one tag of the feed's tag row: the device shows the change at once and
     * UpdateTagFollowWork sends it, restoring the tag if the server refuses. The tag goes to the
     * work as it was before the tap.
     */
    public void followTag(Tag tag) {
        Data.Builder data = new Data.Builder().putString("BUNDLE_TAG_JSON", new Gson().toJson(tag));
        // runTagFollowUpdate runs on an io thread, and its return value is handed to
        // enqueueTagFollowWork together with the prepared JSON data; any error goes to
        // logTagFollowError.
        disposable.add(Single.fromCallable(() -> UpdateTagFollowWork.runTagFollowUpdate(tag))
                .subscribeOn(Schedulers.io())
                .subscribe(initialThreadEvent -> UpdateTagFollowWork.enqueueTagFollowWork(tag.getTag(), 0, data, initialThreadEvent),
                        UpdateTagFollowWork::logTagFollowError));
    }

    /**
     * Throws if tagChangeSubject was never created, which is the case for the explore feed or
     * before loadFromDatabase.
     */
    public void emitTagChange(Tag tag) {
        tagChangeSubject.onNext(tag);
    }

    /**
     * Runs on the AsyncTask thread pool and is not tracked by disposable, so clearing the
     * ViewModel does not stop it.
     */
    public void submitPollAnswer(PollOption pollOption) {
        new PollAnswerTask(getApplication(), pollOption.getPollId(), pollOption.getOptionId())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Marks the tag as following in memory as soon as the request is subscribed, and writes it to
     * the tag table only after the server succeeds. On error the database is left unchanged, while
     * the passed Tag object stays marked following.
     */
    public void followCategoryTag(Tag tag) {
        List<Tag> tempList = new ArrayList<>();
        AppUtils.handleApiResponse(repository.newFeedAPIs.categoryTagFollow(tag.getTag()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    tag.setFollowing(true);
                    tempList.add(tag);
                })
                .doOnSuccess(s -> {
                    databaseCreator.getDatabase().tagDao().updateTags(tempList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        getLogTag();
                        AppUtils.logError("FollowFeedViewModel", "ERROR IN CAT/TAG FOLLOW: " + e.getLocalizedMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the composite lets onTagSelected or onCleared
                        // cancel this request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        getLogTag();
                        AppUtils.logDebug("FollowFeedViewModel", "TAG/CAT FOLLOW SUCCESSFUL!");
                    }
                });
    }

    /**
     * Requests the next chunk of one section, starting from that section's stored offset and using
     * the selected tag or "ALL". It then advances the offset by the number of items FeedStorage
     * reports saved. For example, a section at 10 that saves 5 items moves to 15.
     */
    public void loadMoreSection(String tabType, int pageSize, String sectionType) {
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.loadMoreSuperExpertsBySection(TextUtils.isEmpty(getSelectedTagName()) ? "ALL" : getSelectedTagName(),
                pageSize,
                getNextOffset(sectionType),
                sectionType))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(userFeed -> {
                    int size = FeedStorage.saveSectionFeed(getApplication(), userFeed, tabType, getNextOffset(sectionType));
                    updateOffset(sectionType, size);
                }, this::onLoadMoreError));
    }

    public final void onLoadMoreError(Throwable th) {
        AppUtils.logError("FollowFeedViewModel", th.getLocalizedMessage());
        th.printStackTrace();
    }

    /**
     * Unknown section types start at 0, which matches what updateOffset would register for them.
     */
    public static int getNextOffset(String sectionType) {
        if (sectionOffsets.containsKey(sectionType)) {
            int offset = sectionOffsets.get(sectionType);
            AppUtils.logDebug("FollowFeedViewModel", "GET NEXT OFFSET: " + sectionType + " " + offset);
            return offset;
        }
        AppUtils.logDebug("FollowFeedViewModel", "GET NEXT OFFSET: NOT FOUND: " + sectionType);
        return 0;
    }

    /**
     * Adds to an existing entry or creates one: a section at 10 that gets 5 becomes 15, while an
     * unknown section starts at the passed value.
     */
    public static void updateOffset(String sectionType, int offset) {
        if (sectionOffsets.containsKey(sectionType)) {
            int newOffset = sectionOffsets.get(sectionType) + offset;
            sectionOffsets.put(sectionType, newOffset);
            LogMessageBuilder.logWithValue(new StringBuilder().append("UPDATE NEW OFFSET: ").append(sectionType).append(" "), newOffset, "FollowFeedViewModel");
        } else {
            sectionOffsets.put(sectionType, offset);
            LogMessageBuilder.logWithValue(new StringBuilder().append("UPDATE NEW OFFSET: ").append(sectionType).append(" "), offset, "FollowFeedViewModel");
        }
    }

    /**
     * Zeroes only the section types present in this response; sections missing from it keep their
     * earlier offsets, and empty section types are skipped.
     */
    public final void resetSectionOffsets(UserFeed userFeed) {
        if (userFeed == null || userFeed.getFeedItems() == null)
            return;
        for (SimpleFeedItem simpleFeedItem : userFeed.getFeedItems()) {
            String sectionType = simpleFeedItem.getSectionType();
            if (!TextUtils.isEmpty(sectionType)) {
                AppUtils.logDebug("FollowFeedViewModel", "DISPATCH FEED, CLEAR OFFSET: " + sectionType);
                sectionOffsets.put(sectionType, 0);
            }
        }
    }

    /**
     * feedType is not set by the constructor, so it must be assigned before create runs; create
     * passes whatever value it holds at that moment.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        public final Application application;
        public VokalRepository repository;
        public String feedType;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        /**
         * Returns a FollowFeedViewModel whatever modelClass is requested; the unchecked cast
         * relies on callers asking for this class.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {

            return (T) new FollowFeedViewModel(application,
                    repository,
                    feedType);
        }
    }
}
