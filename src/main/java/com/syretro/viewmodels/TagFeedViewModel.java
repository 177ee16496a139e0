/*
 * Holds the user's followed and unfollowed tag choices and sends them to the server. Once the
 * inherited databaseCreated signal turns true, tagsLiveData switches to Room's TAG_TYPE_FOLLOWING
 * tag list. Each new list makes feedEntitiesLiveData run its last queued item and, through
 * hasChangesLiveData, merges the following tags into followedTags; relayLiveData passes
 * hasChangesLiveData's values on to observers. toggleTag moves tags between followedTags and
 * unfollowedTags and records them in changedTags, and saveTagChanges sends both sets and reports
 * progress through selectionState.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;
import com.syretro.data.entities.TagFeedLiveData;
import com.syretro.data.state.TagSelectionState;
import com.qualafen.core.repository.VokalRepository;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;
import unnamed.AppUtils;
import unnamed.TagFormatter;
import unnamed.TagsHelper;
import androidx.lifecycle.Transformations;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MediatorLiveData;
import unnamed.LogMessageBuilder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.core.util.Pair;
import com.google.gson.JsonObject;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class TagFeedViewModel extends BaseViewModel {

    private static final String LOG_TAG = "TagFeedViewModel";

    // Shared marker returned in place of a failed follow or unfollow response.
    private static final JsonObject FAILED_RESPONSE = new JsonObject();

    public final VokalRepository repository;

    public TagFeedLiveData feedEntitiesLiveData;

    /**
     * Holds tags whose following flag was off when toggleTag saw them; saveTagChanges sends this
     * set as the delete request.
     */
    public Set<Tag> unfollowedTags = new HashSet<>();

    /**
     * Filled by toggleTag and by tags loaded from the database, never cleared after construction;
     * saveTagChanges sends the whole set, so it includes followed tags that came from the
     * database, not only new ones.
     */
    public Set<Tag> followedTags = new HashSet<>();

    public LiveData<List<Tag>> tagsLiveData;

    // tags toggled by the user; toggling a tag twice removes it again
    public Set<Tag> changedTags = new HashSet<>();
    /**
     * Set by toggleTag to true only while at least one tag is followed and changedTags is
     * non-empty. Its tagsLiveData source runs only while this mediator has an active observer,
     * which relayLiveData supplies once the relay itself is observed.
     */
    public MediatorLiveData<Boolean> hasChangesLiveData = new MediatorLiveData<>();

    /**
     * Written with postValue from io threads in saveTagChanges, so observers see LOADING_TAG and
     * then SUCCESS_FOLLOW_TAG or ERROR_FOLLOW_TAG.
     */
    public MutableLiveData<TagSelectionState> selectionState = new MutableLiveData<>();

    public Context context;

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        @NonNull
        public final Application application;

        public final VokalRepository repository;

        public Factory(@NonNull Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        /**
         * modelClass is ignored: this factory always builds a TagFeedViewModel, so asking it for
         * another class fails with a ClassCastException where the result is assigned.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new TagFeedViewModel(application, repository);
        }
    }

    public static String getLogTag(){
        return LOG_TAG;
    }

    public TagFeedViewModel( Application application, VokalRepository repository) {
        super(application);
        context = application.getBaseContext();
        this.repository = repository;
        SharedPrefs.getParam("MY_UID");

        followedTags.clear();
        unfollowedTags.clear();
        changedTags.clear();

        // Emits the inherited ABSENT until databaseCreated is true, then switches to Room's
        // following-tag list; switchMap drops the previous source on each new signal.
        tagsLiveData = Transformations.switchMap(databaseCreated, created -> {
            if (!Boolean.TRUE.equals(created)) {
                return ABSENT;
            } else {
                AppUtils.logDebug(getLogTag(), "LOAD mTagsLiveData");
                return RoomDatabaseCreator.getInstance(context).getDatabase().tagMappingDao()
                        .getTagList("TAG_TYPE_FOLLOWING");
            }
        });

        feedEntitiesLiveData = new TagFeedLiveData(context, "");
        // Each new tag list only makes the feed run its last pending queued item; the list itself
        // is not passed on.
        feedEntitiesLiveData.addSource(tagsLiveData, new Observer<List<Tag>>() {
            @Override
            public void onChanged(List<Tag> tags) {
                feedEntitiesLiveData.doLastPendingItemFromQueue();
            }
        });
        // Loaded following tags are merged into followedTags after removeDuplicateTags; existing
        // entries are kept and nothing is cleared.
        hasChangesLiveData.addSource(tagsLiveData, new Observer<List<Tag>>() {
            @Override
            public void onChanged(List<Tag> tags) {
                addFollowingTags(TagFormatter.removeDuplicateTags(tags));
            }
        });

        relayLiveData = new MediatorLiveData<>();
        // Passes each hasChangesLiveData value on unchanged; the try block keeps a logging failure
        // from skipping the setValue below.
        relayLiveData.addSource(hasChangesLiveData, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    AppUtils.logDebug(TagFeedViewModel.getLogTag(), "Proceed Live Data observing mChangedTagsSetLiveData: " + o);
                }catch (Exception ex){}
                relayLiveData.setValue((Boolean) o);
            }
        });

    }

    public void loadSuggestedTags() {
        loadFollowingTags("suggested");
    }

    public LiveData<Boolean> getRelayLiveData() {
        return relayLiveData;
    }
    public MediatorLiveData<Boolean> relayLiveData;

    public MutableLiveData<TagSelectionState> getSelectionState() {
        return selectionState;
    }

    public Set<Tag> getFollowedTags(){
        return followedTags;
    }

    /**
     * Returns null only when the field itself is null; a set's size is never negative, so an empty
     * set is still returned.
     */
    public Set<Tag> getFollowedTagsOrNull(){
        return followedTags!=null && followedTags.size()>=0 ? followedTags : null;
    }

    public LiveData<List<TagFeedEntity>> getFeedEntities() {
        return feedEntitiesLiveData;
    }

    /**
     * Sends follow and unfollow requests together. Each request's error becomes a failure marker,
     * so one failure cannot stop the other from being applied to the database.
     */
    public void saveTagChanges() {
        // postValue works from any thread. LOADING_TAG is posted before the empty check, so the
        // no-change branch still goes LOADING_TAG then SUCCESS_FOLLOW_TAG.
        selectionState.postValue(TagSelectionState.LOADING_TAG);
        // check if any changes were made to the tags
        if(followedTags.size()>0 || unfollowedTags.size()>0 ) {
                // Both requests read the sets as they are when this runs; each Single subscribes
                // on the io scheduler, so zip runs the two calls at the same time.
                Single<JsonObject> followSingle = AppUtils.handleApiResponse(repository.newFeedAPIs
                    .updateOnboardingTags(TagFormatter.buildUpdateTagsRequest(followedTags), SharedPrefs.getParam("MY_UID")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .onErrorReturn(TagFeedViewModel::logFollowError);

            Single<JsonObject> unfollowSingle = AppUtils.handleApiResponse(repository.newFeedAPIs
                                    .deleteOnboardingTags(TagFormatter.buildUpdateTagsRequest(unfollowedTags), SharedPrefs.getParam("MY_UID")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .onErrorReturn(TagFeedViewModel::logUnfollowError);
                // Because both errors were turned into a failure marker, the zip almost always succeeds. The
                // error branch runs only if both requests failed or the database update throws.
                disposable.add(
                Single
                        .zip(followSingle, unfollowSingle, (followResponse, unfollowResponse) -> {

                            // A marker response means that request failed, so only successful sides
                            // are written to the local database. The sets are copied so later
                            // toggles cannot change what gets written.
                            if(followResponse==FAILED_RESPONSE && unfollowResponse==FAILED_RESPONSE){
                                // Example: both calls fail, both sides hold FAILED_RESPONSE, this
                                // throws, and the error handler posts ERROR_FOLLOW_TAG. If only
                                // the follow call fails, only unfollowedTags is written and the
                                // subscriber still posts SUCCESS_FOLLOW_TAG.
                                throw new Exception("Follow and unfollow tags requests failed.");
                            }
                            if(followResponse!=FAILED_RESPONSE){
                                AppUtils.logDebug(getLogTag(), "Follow Tags was successful.");
                                //db changes for follow tags
                                TagFormatter.updateTagEntities(context, new HashSet<>(followedTags));
                            }
                            if(unfollowResponse!=FAILED_RESPONSE){
                                //db changes for unfollowed tags
                                AppUtils.logDebug(getLogTag(), "UnFollow Tags was successful.");
                                TagFormatter.updateTagEntities(context, new HashSet<>(unfollowedTags));
                            }

                            // The subscriber never reads this pair; returning it only lets the zip
                            // emit a success.
                            return new Pair<>(followResponse, unfollowResponse);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(someResponse -> {
                                //success
                                selectionState.postValue(TagSelectionState.SUCCESS_FOLLOW_TAG);
                                AppUtils.logInfo(getLogTag(), "Atleast one of the api call was successful");
                        }, throwable -> {
                            selectionState.postValue(TagSelectionState.ERROR_FOLLOW_TAG);
                            AppUtils.logError(getLogTag(), "One or more of the follow/unfollow tags api failed. " + throwable.getLocalizedMessage());
                            throwable.printStackTrace();
                        })
                );
        }else{
            // With no followed or unfollowed tags there is nothing to send, so success is posted
            // at once with no network call.
            selectionState.postValue(TagSelectionState.SUCCESS_FOLLOW_TAG);
        }
    }

    /**
     * Returns the shared failure marker that the zip combiner checks. RxJava 2 rejects null from
     * onErrorReturn, which would make the zip fail.
     */
    public static JsonObject logFollowError(Throwable throwable) throws Exception {
        AppUtils.logError(getLogTag(), LogMessageBuilder.start("Follow Tags was unsuccessful.")
                                                .append(throwable.getLocalizedMessage())
                                                .toString());
        throwable.printStackTrace();
        // Returning the one shared instance, not a new object, is what lets the combiner's ==
        // checks find the failure.
        return FAILED_RESPONSE;
    }

    /**
     * Mirrors logFollowError for the delete request; its marker makes the combiner skip writing
     * unfollowedTags.
     */
    public static JsonObject logUnfollowError(Throwable throwable) throws Exception {
        AppUtils.logError(getLogTag(), LogMessageBuilder.start("UnFollow Tags was unsuccessful.")
                                                    .append(throwable.getLocalizedMessage())
                                                    .toString());
        throwable.printStackTrace();
        return FAILED_RESPONSE;
    }

    public void loadConsumptionTags() {
        loadFollowingTags("consumption");
    }

    /**
     * tagFetchType is sent to the server and then mapped by TagFormatter to the stored tag type;
     * results are saved from an io thread. A failure is only logged and printed, and
     * selectionState is left unchanged.
     */
    public final void loadFollowingTags(String tagFetchType) {
        disposable.add(
                AppUtils.handleApiResponse(repository.newFeedAPIs.getUserFollowingTags(tagFetchType,
                        SharedPrefs.getParam("MY_UID")))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(topics -> {
                String tagType = TagFormatter.getTagTypeForSource(tagFetchType);
                TagsHelper.saveTags(getApplication(), topics, tagType);
        }, throwable -> {
                AppUtils.logDebug(getLogTag(), "Failed to get following tags for type " + tagFetchType);
                throwable.printStackTrace();
        })
        );
    }

    /**
     * Must run on the main thread because setValue is used. The tag's own isFollowing flag picks
     * its set and removes it from the other. Example: following A from an empty state gives
     * followedTags {A}, changedTags {A}, value true; turning A off then gives followedTags {},
     * unfollowedTags {A}, changedTags {}, value false.
     */
    public void toggleTag(Tag item) {
        if (item.isFollowing()) {
            followedTags.add(item);
            unfollowedTags.remove(item);
        } else {
            followedTags.remove(item);
            unfollowedTags.add(item);
        }
        if(changedTags.contains((item))){
            changedTags.remove(item);
        }else{
            changedTags.add(item);
        }

            // A followed tag is required as well as a change, so unfollowing every tag reports no
            // changes even though unfollowedTags is non-empty.
            hasChangesLiveData.setValue(followedTags.size()>0 &&
                    changedTags.size()>0);
    }

    /**
     * Only adds: tags already in followedTags stay, and non-following tags are not put into
     * unfollowedTags. A null or empty list leaves relayLiveData untouched; otherwise the relay is
     * reset to false until the next toggle.
     */
    public final void addFollowingTags(List<Tag> tags) {
        if(tags!=null && tags.size()>0){
            for(Tag tag : tags){
                if(tag.isFollowing()){
                    followedTags.add(tag);
                }
            }
            relayLiveData.setValue(false);
        }
    }

}
