/*
 * Backs a tag-picking screen: it runs a debounced, switch-to-latest tag search, follows or
 * unfollows tags through the API, and caches the creation-tag catalogue in the Room database. The
 * search pipeline is subscribed in the constructor and fed by updateSearchText and handleLoadMore,
 * which share mCurrentSearchString, mOffset and mIsLoading. getNewCreationTags replaces the cached
 * catalogue through parseSaveToDB. parseSuggestedSectionResponse and parseSubtagsResponse refresh
 * the mappings of single parents after a follow change or a request for more subtags. Every Rx
 * subscription made here is added to the inherited disposable container, except the scheduleOnIo
 * completion, and the screen observes the results through LiveData getters.
 */
package com.qualafen.tag.activities;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;
import com.syretro.data.entities.TagFeedLiveData;
import com.syretro.data.entities.TagMapping;
import com.syretro.viewmodels.BaseViewModel;
import com.qualafen.core.pojo.mappers.ResponseToCreationTagEntityMapper;
import com.qualafen.core.pojo.responses.CreationTagsParentResponse;
import com.qualafen.core.pojo.responses.CreationTagsResponse;
import com.qualafen.core.pojo.responses.SearchTagsResponse;
import com.qualafen.core.pojo.responses.Tags.CreationTagFollowRequest;
import com.qualafen.core.pojo.responses.Tags.CreationTagFollowResponse;
import com.qualafen.core.pojo.responses.TagsResponse;
import com.qualafen.core.repository.VokalRepository;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.javatuples.KeyValue;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsSender;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;
import unnamed.ActionHelper;
import unnamed.TagFormatter;
import unnamed.TagsHelper;

public class SearchCreationTagsActivityViewModel extends BaseViewModel {


    /**
     * Carries the result of a follow or unfollow. The key is true with the changed tag on success,
     * and false with a null tag when the request chain fails, so observers must null-check the
     * value.
     */
    public MutableLiveData<KeyValue<Boolean, Tag>> mFollowedTagLiveData = new MutableLiveData<>();
    /**
     * Each search response is mapped to feed entities and posted here. A new page replaces the
     * previous list rather than being appended.
     */
    public MutableLiveData<List<TagFeedEntity>> mSearchResultsLiveData;
    public LiveData<List<TagFeedEntity>> mTagsFeedLiveData;
    public LiveData<List<Tag>> mTagListLiveData;
    /**
     * Merges the Room tag list and tag feed queries set up at the end of the constructor, and
     * exposes them to the screen through getmFeed.
     */
    public TagFeedLiveData mFeed;
    /**
     * True while a debounced search is in flight. It is a plain field written from background
     * threads, so readers may see a slightly stale value.
     */
    public boolean mIsLoading;
    public MutableLiveData<Boolean> showTagFollowToolTip;
    public MutableLiveData<Boolean> isLoading;
    public final VokalRepository repository;
    public String mCurrentSearchString;
    /**
     * Page size added to mOffset on each repeated search. Starting from 0, a first search sets
     * offset 0 and two load-more calls move it to 20 and then 40.
     */
    public int mLimit = 20;
    public int mOffset = 0;
    public Disposable mToolTipObservable;
    public PublishSubject<String> mSearchPublishSource;
    public Observable<SearchTagsResponse> searchResultObservable;
    public Observer<SearchTagsResponse> searchResultObserver;

    public SearchCreationTagsActivityViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;
        mFeed = new TagFeedLiveData(application, "dispatch_creation_tag");
        mTagsFeedLiveData = new MutableLiveData<>();
        mSearchResultsLiveData = new MutableLiveData<>();
        showTagFollowToolTip = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        mSearchPublishSource = PublishSubject.create();

        // Debounce passes on only the last string emitted before a 400 ms pause, so typing "t",
        // "te", "tea" quickly yields one search for "tea". switchMap drops a slower in-flight
        // search as soon as a newer string arrives, so an older query's results cannot overwrite
        // newer ones.
        this.searchResultObservable = mSearchPublishSource
                .debounce(400L, TimeUnit.MILLISECONDS)
                .filter(AppUtils::isValidString)
                .switchMap(searchText -> {
                    // mIsLoading is set here, on the debounce scheduler, and cleared in onNext or
                    // when a search fails or times out.
                    mIsLoading = true;
                    // A repeated search string requests the next page
                    if (!TextUtils.equals(searchText, mCurrentSearchString)) {
                        mCurrentSearchString = searchText;
                        mOffset = 0;
                    } else {
                        mOffset += mLimit;
                    }
                    AppUtils.logInfo("CreationTagsViewModel", String.format("SEARCH STRING: %s %s %s", searchText, mCurrentSearchString, mOffset));
                    // mCurrentSearchString was just set to, or equals, a string that passed the
                    // filter, so it is non-null here. Analytics fire for every search, including
                    // load-more repeats.
                    if (mCurrentSearchString.length() > 0) {
                        Application application1 = getApplication();
                        if (application1 != null) {
                            AnalyticsEventBuilder analyticsEvent = AppUtils.createEventWithProperties("EnterSearch_Search_AnswererTag", "Action", "EnterSearch", "Location", "Search");
                            analyticsEvent.addProperty("Screen", "AnswererTag");
                            analyticsEvent.addProperty("Screen_Location", "AnswererTag_Search");
                            analyticsEvent.addProperty("Query", mCurrentSearchString);
                            analyticsEvent.addProperty("Experiment_Id", "Control");
                            ActionHelper.addAppVersion(analyticsEvent, application1);
                            ActionHelper.addUserId(analyticsEvent, application1);
                            ActionHelper.addLanguageProperties(analyticsEvent, application1);
                            AnalyticsSender.sendEvent(application1, analyticsEvent.build());
                        }
                        LogMessageBuilder.trackEvent("EnterSearch", "Search", "AnswererTag"); // NON-NLS
                    }

                    String encodedSearchString;
                    // URLEncoder turns "rock music" into "rock+music". UTF-8 is a charset every
                    // Java platform must support, so the catch branch is not expected to run.
                    if (!AppUtils.isValidString(mCurrentSearchString)) {
                        encodedSearchString = "";
                    } else {
                        try {
                            encodedSearchString = URLEncoder.encode(mCurrentSearchString, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            AppUtils.logError("encodingException", LogMessageBuilder.start("Issue while encoding").append(e.getMessage()).toString());
                            encodedSearchString = null;
                        }
                    }

                    // A search that takes more than 5 seconds errors with a timeout. Errors are
                    // logged and dropped here, so later keystrokes still produce searches.
                    return AppUtils.handleApiResponse(this.repository.newFeedAPIs.searchCreationTags(encodedSearchString)
                            .timeout(5L, TimeUnit.SECONDS))
                            .toObservable()
                            .doOnError(e -> {
                                mIsLoading = false;
                                LogMessageBuilder.logError(e, LogMessageBuilder.start("ERROR IN SEARCH RESULTS:"), "CreationTagsViewModel");
                            })
                            .onErrorResumeNext(Observable.<SearchTagsResponse>empty());
                });
        // Adding the subscription to the shared disposable container in onSubscribe ties the whole
        // search pipeline to the view model's disposables.
        searchResultObserver = new Observer<SearchTagsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(SearchTagsResponse searchTagsResponse) {
                AppUtils.logInfo("CreationTagsViewModel", "ON NEXT VALUE");
                List<TagFeedEntity> feedEntityList = ResponseToCreationTagEntityMapper.createTagFeedEntityFromSearch(searchTagsResponse);
                // postValue is used because this can run off the main thread, on the debounce or
                // network scheduler.
                mSearchResultsLiveData.postValue(feedEntityList);
                mIsLoading = false;
            }

            @Override
            public void onError(Throwable e) {
                LogMessageBuilder.logError(e, LogMessageBuilder.start("ERROR IN SEARCH RESULTS:"), "CreationTagsViewModel");

            }

            @Override
            public void onComplete() {

            }
        };
        // Subscribing inside the constructor makes search live as soon as the view model exists,
        // before the screen sends any text.
        searchResultObservable.subscribe(searchResultObserver);
        // The follow tooltip is shown once, after a remotely configured delay
        if (!SharedPrefs.getBooleanParam("CREATION_TAG_TOOLTIP_SHOWN", false)) {
            // Math.max clamps a negative configured delay to zero, so -500 shows the tooltip
            // immediately. The shown flag is written only when the timer fires. If
            // handleTagFollowUnfollow disposes the timer first, the flag stays false and the
            // tooltip is scheduled again the next time this view model is built.
            long delay = FirebaseRemoteConfig.getInstance().getLong("creation_tags_tooltip_delay_ms");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.computation();
            mToolTipObservable = Observable.timer(Math.max(delay, 0L), unit, scheduler)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        showTagFollowToolTip.postValue(true);
                        SharedPrefs.setBooleanParam("CREATION_TAG_TOOLTIP_SHOWN", true);
                    });
            disposable.add(mToolTipObservable);
        }
        // Both queries return Room-backed LiveData that re-emits after writes. parseSaveToDB
        // writes mapping keys as "dispatch_creation_tag" followed by a parent title, which the
        // trailing % pattern is aimed at, while feed entities are stored with the bare type.
        mTagListLiveData = RoomDatabaseCreator.getInstance(getApplication()).getDatabase()
                .tagMappingDao().getTagList("dispatch_creation_tag%");
        mTagsFeedLiveData = RoomDatabaseCreator.getInstance(getApplication()).getDatabase()
                .tagFeedDao().getTagFeedEntityListByType("dispatch_creation_tag");


        // An emission from either source asks mFeed to process its last pending item. Null
        // emissions are skipped, so nothing is processed before Room delivers real data.
        mFeed.addSource(mTagListLiveData, tags -> {
            if (tags == null) return;

            mFeed.doLastPendingItemFromQueue();
        });
        mFeed.addSource(mTagsFeedLiveData, creationFeeds -> {
            if (creationFeeds == null) return;

            mFeed.doLastPendingItemFromQueue();
        });
    }

    /**
     * Reads subtag.isFollowing() as the wanted new state: true calls the follow endpoint and false
     * calls unfollow, so the caller must flip the flag before calling. On success, the chain logs
     * on a computation thread, sends analytics and posts to mFollowedTagLiveData on the main
     * thread, then updates the stored tag and reloads suggested tags on an IO thread. A failure
     * anywhere before the final subscriber goes to onTagFollowError.
     */
    public void handleTagFollowUnfollow(Tag subtag) {
        if (mToolTipObservable != null) {
            // A follow or unfollow cancels the pending tooltip timer, so the tooltip is not shown
            // once the user has used the feature.
            mToolTipObservable.dispose();
        }
        // The event bus post happens before the network call, so listeners on channel 14 see the
        // change even if the request later fails.
        LiveDataEventBus.postToChannel(14, subtag);
        List<Tag> tagList = new ArrayList<>();
        tagList.add(subtag);
        Single<CreationTagFollowResponse> call;
        CreationTagFollowRequest request = new CreationTagFollowRequest();
        List<String> hashTag = new ArrayList<>();
        hashTag.add(subtag.getTag());
        request.setHashtag(hashTag);
        if (subtag.isFollowing()) {
            call = AppUtils.handleApiResponse(this.repository.newFeedAPIs.followCreationTag(SharedPrefs.getParam("MY_UID"), request));
        } else {
            call = AppUtils.handleApiResponse(this.repository.newFeedAPIs.unfollowCreationTag(SharedPrefs.getParam("MY_UID"), request));
        }
        // doOnSuccess runs on a computation thread. The second observeOn moves the analytics and
        // LiveData work to the main thread.
        disposable.add(
                call
                        .observeOn(Schedulers.computation())
                        .doOnSuccess(voidGenericResponse -> {
                            Application application = this.getApplication();
                            handleTagFollowResponse(subtag.isFollowing(), tagList);
                        })
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
                    // The same isFollowing flag that chose the endpoint also picks the analytics
                    // event. A follow is reported as coming from the suggested section and an
                    // unfollow as coming from the selected section.
                    if (subtag.isFollowing()) {
                        Application application = getApplication();
                        if (application != null) {
                            AnalyticsEventBuilder analyticsEvent = AppUtils.createEventWithProperties("FollowTag_Suggested_AnswererTag", "Action", "FollowTag", "Location", "Suggested");
                            analyticsEvent.addProperty("Screen", "AnswererTag");
                            analyticsEvent.addProperty("Screen_Location", "AnswererTag_Suggested");
                            analyticsEvent.addProperty("TagName", subtag.getTag());
                            analyticsEvent.addProperty("Experiment_Id", "Control");
                            ActionHelper.addAppVersion(analyticsEvent, application);
                            ActionHelper.addUserId(analyticsEvent, application);
                            ActionHelper.addLanguageProperties(analyticsEvent, application);
                            AnalyticsSender.sendEvent(application, analyticsEvent.build());
                        }
                        VEvent vEvent = new VEvent("FollowTag", "Suggested", "AnswererTag");
                        vEvent.getProperties().tagNameEn = subtag.getTitleEn();
                        Vokalytics.track(vEvent);
                    } else {
                        Application application = getApplication();
                        if (application != null) {
                            AnalyticsEventBuilder analyticsEvent = AppUtils.createEventWithProperties("UnFollowTag_Selected_AnswererTag", "Action", "UnFollowTag", "Location", "Selected");
                            analyticsEvent.addProperty("Screen", "AnswererTag");
                            analyticsEvent.addProperty("Screen_Location", "AnswererTag_Selected");
                            analyticsEvent.addProperty("TagName", subtag.getTag());
                            analyticsEvent.addProperty("Experiment_Id", "Control");
                            ActionHelper.addAppVersion(analyticsEvent, application);
                            ActionHelper.addUserId(analyticsEvent, application);
                            ActionHelper.addLanguageProperties(analyticsEvent, application);
                            AnalyticsSender.sendEvent(application, analyticsEvent.build());
                            Vokalytics.track("");
                        }
                        VEvent vEvent = new VEvent("UnFollowTag", "Selected", "AnswererTag");
                        vEvent.getProperties().tagNameEn = subtag.getTitleEn();
                        Vokalytics.track(vEvent);
                    }
                    // Success is posted only after the analytics calls, from the main thread.
                    mFollowedTagLiveData.postValue(new KeyValue(true, subtag));
                    // Writing the tag entity and asking for suggestions run on an IO thread,
                    // because TagFormatter.updateTagEntities is handed the application and a set
                    // holding only this tag.
                    AppUtils.scheduleOnIo(() -> {
                                Set<Tag> temp = new HashSet<>();
                                AppUtils.logInfo("CreationTagsViewModel", LogMessageBuilder.start(" Updated Tag: ").append(subtag.toString()).toString());
                                temp.add(subtag);
                                TagFormatter.updateTagEntities(getApplication(), temp);

                                String formattedTagName = subtag.getTag();
                                boolean isFollowing = subtag.isFollowing();
                                // Suggested tags are requested for this tag name and its new
                                // follow state. parseSuggestedSectionResponse rewrites the
                                // matching parent mappings on an IO thread before the main-thread
                                // log, and errors are only printed.
                                disposable.add(AppUtils.handleApiResponse(this.repository.newFeedAPIs.getCreationSuggestedTags(SharedPrefs.getParam("MY_UID"), formattedTagName, isFollowing))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .doOnSuccess(this::parseSuggestedSectionResponse)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(response -> {
                                            AppUtils.logDebug("CreationTagsViewModel", "Suggested Tags Api call successful.");
                                        }, error -> {
                                            error.printStackTrace();
                                        }));
                            }
                    ).subscribe(() -> {
                    }, e -> e.printStackTrace());
                }, this::onTagFollowError));
    }

    /**
     * Reads only the first element. handleTagFollowUnfollow always passes a one-tag list, and an
     * empty list would throw IndexOutOfBoundsException.
     */
    public final void handleTagFollowResponse(boolean isFollowing, List<Tag> responseList) {
        AppUtils.logInfo("CreationTagsViewModel", " Following: " + isFollowing + " Tag List: " + responseList.get(0));
    }

    /**
     * Posts a failure marker with no tag, which the follow LiveData observers must tolerate.
     */
    public final void onTagFollowError(Throwable throwable) {
        mFollowedTagLiveData.postValue(new KeyValue(false, null));
    }


    /**
     * isShowLoader decides whether the loader turns on when the request is subscribed. An error
     * turns it off through doOnError, and a success turns it off at the end of parseSaveToDB.
     * Errors are otherwise only logged.
     */
    public void getNewCreationTags(boolean isShowLoader) {
        disposable.add(AppUtils.handleApiResponse(this.repository.newFeedAPIs.getCreationTags(SharedPrefs.getParam("MY_UID")))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    isLoading.postValue(isShowLoader);
                }).doOnError(throwable -> {
                    isLoading.postValue(false);
                })
                .observeOn(Schedulers.io()).doOnSuccess(this::parseSaveToDB)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> AppUtils.logInfo("CreationTagsViewModel", throwable.getLocalizedMessage())));
    }

    /**
     * Replaces the cached catalogue: it reads the existing feed entities, mappings and tags,
     * deletes them, then rebuilds all three from the response. The synchronous DAO calls need a
     * background thread, which getNewCreationTags supplies. A null response or an empty parent
     * list leaves the cache untouched but still clears the loader.
     */
    public final void parseSaveToDB(CreationTagsParentResponse response) {
        if (response != null) {
            // Example: two parents with three and two subtags give two feed entities, five tags,
            // and mappings built under "dispatch_creation_tag" followed by each parent's title.
            if (response.getParentTagsList() != null && response.getParentTagsList().size() > 0) {

                List<TagFeedEntity> tagFeedEntityList = RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagFeedDao().getTagFeedEntityListByTypeSync("dispatch_creation_tag");
                List<TagMapping> topicTagsList = RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagMappingDao().getTagMappingListSync("dispatch_creation_tag%");
                List<Tag> tagList = RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagMappingDao().getTagListSync("dispatch_creation_tag%");

                if (tagFeedEntityList != null && tagFeedEntityList.size() > 0) {
                    RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagFeedDao().deleteTagFeedEntityList(tagFeedEntityList);
                }
                if (topicTagsList != null && topicTagsList.size() > 0) {
                    RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagMappingDao().deleteTopicTagsList(topicTagsList);
                }
                if (tagList != null && tagList.size() > 0) {
                    RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagDao().deleteTagList(tagList);
                }

                List<TagFeedEntity> tagFeedEntityList1 = new ArrayList<>();
                List<TagMapping> tagMappingList1 = new ArrayList<>();
                List<Tag> tagList1 = new ArrayList<>();
                List<Tag> subTagList = new ArrayList<>();
                for (int i = 0; i < response.getParentTagsList().size(); i++) {
                    // The list is cleared for each parent so each call to buildTagMappings sees
                    // only that parent's subtags, while tagList1 keeps every subtag for the bulk
                    // insert.
                    subTagList.clear();
                    CreationTagsResponse creationTagsResponse = response.getParentTagsList().get(i);
                    TagFeedEntity tagFeedEntity = new TagFeedEntity();
                    tagFeedEntity.setType("dispatch_creation_tag");
                    tagFeedEntity.setTag(creationTagsResponse.getTitle());
                    tagFeedEntity.setTitleEn(creationTagsResponse.getTitleEn());
                    tagFeedEntity.setTitleHi(creationTagsResponse.getTitleHi());
                    tagFeedEntity.setTitleAs(creationTagsResponse.getTitleAs());
                    tagFeedEntity.setTitleBn(creationTagsResponse.getTitleBn());
                    tagFeedEntity.setTitleGu(creationTagsResponse.getTitleGu());
                    tagFeedEntity.setTitleKn(creationTagsResponse.getTitleKn());
                    tagFeedEntity.setTitleTa(creationTagsResponse.getTitleTa());
                    tagFeedEntity.setTitleMl(creationTagsResponse.getTitleMl());
                    tagFeedEntity.setTitleTe(creationTagsResponse.getTitleTe());
                    tagFeedEntity.setTitleOr(creationTagsResponse.getTitleOr());
                    tagFeedEntityList1.add(tagFeedEntity);
                    List<TagsResponse> subTagsList = creationTagsResponse.getSubtags();
                    // Assumes every parent carries a non-null subtag list.
                    for (int j = 0; j < subTagsList.size(); j++) {
                        Tag subtag = TagsHelper.toTag(subTagsList.get(j));
                        subTagList.add(subtag);
                        tagList1.add(subtag);
                    }
                    TagFormatter.buildTagMappings(subTagList, LogMessageBuilder.start("dispatch_creation_tag").append(tagFeedEntity.getTag()).toString(), tagMappingList1);
                }

                // Tags are inserted before mappings and feed entities. Each list is written only
                // when non-empty, so an insert is skipped when a parent has no subtags.
                if (tagList1.size() > 0) {
                    AppUtils.logInfo("CreationTagsViewModel", LogMessageBuilder.start(" Tag list: ").append(tagList1.size()).toString());
                    RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagDao().insertTagList(tagList1);
                }
                if (tagMappingList1.size() > 0) {
                    AppUtils.logInfo("CreationTagsViewModel", LogMessageBuilder.start(" TagMapping list: ").append(tagMappingList1.size()).toString());
                    RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagMappingDao().insertTagMappingList(tagMappingList1);
                }
                if (tagFeedEntityList1.size() > 0) {
                    AppUtils.logInfo("CreationTagsViewModel", LogMessageBuilder.start(" TagFeed list: ").append(tagFeedEntityList1.size()).toString());
                    RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagFeedDao().insertTagFeedEntity(tagFeedEntityList1);
                }
            }
        }
        // Runs on every call, whatever the response contained, so the loader never stays on after
        // a completed request.
        isLoading.postValue(false);
    }

    /**
     * Inserts the subtags and their mappings for one parent. Its key comes from
     * TagFormatter.buildDispatchCreationTag(title), unlike the plain concatenation in parseSaveToDB. It
     * always returns null and is used only for its side effects in doOnSuccess.
     */
    public final CreationTagsResponse parseSubtagsResponse(CreationTagsResponse response) {
        AppUtils.logInfo("CreationTagsViewModel", LogMessageBuilder.start("Response: ").append(response.toString()).toString());
        List<Tag> dbTagList = new ArrayList<>();
        List<TagMapping> tagMappingList = new ArrayList<>();
        List<Tag> tempDbTagList = ResponseToCreationTagEntityMapper.createTaglistFromSubtags(response.getSubtags());

        TagFormatter.buildTagMappings(tempDbTagList, TagFormatter.buildDispatchCreationTag(response.getTitle()), tagMappingList);
        if (tempDbTagList.size() > 0) {
            RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagDao().insertTagList(tempDbTagList);
        }
        if (tagMappingList.size() > 0) {
            RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagMappingDao().insertTagMappingList(tagMappingList);
        }

        return null;
    }

    /**
     * For each parent, deletes only that parent's mappings, found by the buildDispatchCreationTag
     * key, then re-inserts its subtags and mappings through parseSubtagsResponse. Unlike
     * parseSaveToDB, it deletes no tags or feed entities, and other parents are left as they are.
     * The null return is ignored by doOnSuccess.
     */
    public final CreationTagsResponse parseSuggestedSectionResponse(CreationTagsParentResponse response) {
        AppUtils.logInfo("CreationTagsViewModel", LogMessageBuilder.start("Response: ").append(response.toString()).toString());

        if (response.getParentTagsList() != null && response.getParentTagsList().size() > 0) {

            List<CreationTagsResponse> list = response.getParentTagsList();
            for (int i = 0; i < list.size(); i++) {
                CreationTagsResponse responseBean = list.get(i);
                List<TagMapping> topicTagsList = RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagMappingDao().getTagMappingListSync(TagFormatter.buildDispatchCreationTag(responseBean.getTitle()));
                if (topicTagsList != null && topicTagsList.size() > 0) {
                    RoomDatabaseCreator.getInstance(getApplication()).getDatabase().tagMappingDao().deleteTopicTagsList(topicTagsList);
                }
                parseSubtagsResponse(responseBean);
            }
        }

        return null;
    }


    /**
     * Exposes the mutable follow result as read-only LiveData. getLoading below is the only getter
     * that returns the mutable type.
     */
    public LiveData<KeyValue<Boolean, Tag>> getFollowedTagLiveData() {
        return mFollowedTagLiveData;

    }

    public LiveData<List<TagFeedEntity>> getSearchResultLiveData() {
        return mSearchResultsLiveData;
    }

    public LiveData<Boolean> getShowToolTip() {
        return showTagFollowToolTip;
    }

    public LiveData<List<TagFeedEntity>> getmFeed() {
        return mFeed;
    }

    /**
     * Reflects mIsLoading: true from the start of a debounced search until its page arrives or the
     * search fails.
     */
    public boolean isLoadingData() {
        return mIsLoading;
    }

    public MutableLiveData<Boolean> getLoading() {
        return isLoading;
    }

    /**
     * Every string goes through the debounce, so a search starts at least 400 ms after the last
     * call. Rx subjects expect serial onNext calls, so callers should not emit from several
     * threads at once.
     */
    public void updateSearchText(String s) {
        mSearchPublishSource.onNext(s);
    }

    /**
     * Re-emitting the current string sends it down the equal-string branch of the pipeline, which
     * adds mLimit to mOffset. Nothing happens before a valid search has run.
     */
    public void handleLoadMore() {
        if (AppUtils.isValidString(mCurrentSearchString)) {
            mSearchPublishSource.onNext(mCurrentSearchString);
        }
    }


    /**
     * Ignores the requested modelClass and always builds this view model, so the unchecked cast
     * only holds when this class is the one requested.
     */
    public static class Factory implements ViewModelProvider.Factory {
        public final Application mApplication;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            mApplication = application;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SearchCreationTagsActivityViewModel(mApplication, repository);
        }
    }

    /**
     * Fetches the given page of subtags for one parent, and parseSubtagsResponse inserts them on
     * an IO thread. Nothing is deleted first, so successive pages accumulate in the tag and
     * mapping tables. Failures are only printed.
     */
    public void handleMoreSubTags(String Title, int pageNo) {
        disposable.add(AppUtils.handleApiResponse(this.repository.newFeedAPIs.getSubtagsForParentTag(Title, SharedPrefs.getParam("MY_UID"), 5, pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(this::parseSubtagsResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    AppUtils.logDebug("CreationTagsViewModel", "Tags Api call successful.");
                }, Throwable::printStackTrace));
    }


}
