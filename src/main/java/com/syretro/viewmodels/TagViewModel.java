/*
 * Keeps the followed and unfollowed tags of one stored tag type and sends changes to the server.
 * tagsLiveData switches to Room's list for tagType once databaseCreated is true; each new list
 * rebuilds followedTags and unfollowedTags and emits the followed ones through
 * selectedTagsLiveData, which in turn sets hasChangesLiveData. toggleTag edits the same sets and
 * re-emits, loadOnboardingTags fetches and stores onboarding tags, and saveTagChanges sends both
 * sets and reports progress through selectionState. Because these paths share the sets, a new
 * database list replaces toggles made before it.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Tag;
import com.syretro.data.state.TagSelectionState;
import com.qualafen.core.repository.VokalRepository;

import java.util.ArrayList;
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
import androidx.core.util.Pair;
import com.google.gson.JsonObject;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class TagViewModel extends BaseViewModel {

    public Set<Tag> followedTags = new HashSet<>();
    public LiveData < List<Tag>> tagsLiveData;
    public MediatorLiveData<Boolean> hasChangesLiveData = new MediatorLiveData<>();
    public Set<Tag> unfollowedTags=new HashSet<>();
    public MutableLiveData<TagSelectionState> selectionState = new MutableLiveData<>();
    /**
     * Chosen by the factory and fixed for this instance; it picks which tag list tagsLiveData
     * loads.
     */
    public String tagType;
    public VokalRepository repository;
    public Context context;

    /**
     * Carries the followed tags as a fresh list copy, emitted on every database change and every
     * toggle.
     */
    public MediatorLiveData<List<Tag>> selectedTagsLiveData= new MediatorLiveData<>();

    public MutableLiveData<TagSelectionState> getSelectionState() {
        return selectionState;
    }

    /**
     * Reads the raw list, without removeDuplicateTags, and builds a new set on each call; returns
     * null until tagsLiveData has a value, which a switchMap result only gets while it is
     * observed.
     */
    public Set<Tag> getFollowingTags(){
        if(tagsLiveData.getValue()==null){
            return null;
        }else{
            Set<Tag> mSet = new HashSet<>();
            for(Tag item:tagsLiveData.getValue()){
                if(item.isFollowing()){
                    mSet.add(item);
                }
            }
            return mSet;
        }
    }

    public LiveData<List<Tag>> getTagsLiveData(){
        return tagsLiveData;
    }

    public TagViewModel(Application application, VokalRepository repository, String tagType){
        super(application);
        context = application.getBaseContext();
        this.tagType = tagType;
        this.repository = repository;

        // ABSENT is emitted until databaseCreated is true; tagType is read through
        // TagViewModel.this, the field set just above.
        tagsLiveData = Transformations.switchMap(databaseCreated, created -> {
            if (!Boolean.TRUE.equals(created)) {
                return ABSENT;
            } else {
                AppUtils.logDebug(getLogTag(), "LOAD interest tags LiveData");
                return databaseCreator.getDatabase().tagMappingDao()
                        .getTagList(TagViewModel.this.tagType);
            }
        });
        // split the stored tags into followed and unfollowed sets
        selectedTagsLiveData.addSource(tagsLiveData, tags -> {
                // Example: a list [A following, B not following] gives followedTags {A} and
                // unfollowedTags {B}, and [A] is emitted; a null list leaves both sets empty and
                // emits an empty list. Both sets are cleared first, so toggles made before this
                // list arrived are lost.
                List<Tag> mTmp = TagFormatter.removeDuplicateTags(tags);

                // reset all sets of tags
                followedTags.clear();
                unfollowedTags.clear();

                if (mTmp != null && mTmp.size() > 0) {
                    for (Tag item : mTmp) {
                        if (item.isFollowing()) {
                            followedTags.add(item);
                        }else{
                            unfollowedTags.add(item);
                        }
                    }
                }
                AppUtils.logDebug(getLogTag(), LogMessageBuilder.start("Changed Tags Set: ")
                                                .append(followedTags.toString())
                                                .toString());
            selectedTagsLiveData.setValue(new ArrayList<>(followedTags));
        });
        // True whenever at least one tag is followed, whether or not anything changed; an empty
        // followed list gives false.
        hasChangesLiveData.addSource(selectedTagsLiveData, tags -> {
            hasChangesLiveData.setValue(tags.size()>0);
        });
    }

    /**
     * Compared by reference in saveTagChanges, so only this exact instance counts as a failed
     * request.
     */
    private static final JsonObject REQUEST_FAILED = new JsonObject();

    private static String getLogTag(){
        return "TagViewModel";
    }

    public LiveData<Boolean> getHasChangesLiveData(){
        return hasChangesLiveData;
    }

    /**
     * Builds a new switchMap on each call, so each caller gets its own lookup by tag name; it
     * emits ABSENT until the database is created.
     */
    public LiveData<Tag> getTagLiveData(String tagName){
       return Transformations.switchMap(databaseCreated, created -> {
            if (!Boolean.TRUE.equals(created)) {
                return ABSENT;
            }else {
                AppUtils.logDebug(getLogTag(), "LOAD topicCategoryLiveData");
                return databaseCreator.getDatabase().tagDao().getTagByTagName(tagName);
            }
        });

    }

    /**
     * SUCCESS_TAG is posted before saveTags is called, both on an io thread; on error ERROR_TAG is
     * posted and nothing is saved. The user id and reference id are read from SharedPrefs when the
     * request is built.
     */
    public void loadOnboardingTags(){
        selectionState.postValue(TagSelectionState.LOADING_TAG);

            disposable.add(
                AppUtils.handleApiResponse(repository.newFeedAPIs
                    .getOnboardingTags(SharedPrefs.getParam("MY_UID"), SharedPrefs.getParam("REF_ID")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(onboardingTagsResponse -> {
                        selectionState.postValue(TagSelectionState.SUCCESS_TAG);
                        TagsHelper.saveTags(getApplication(), onboardingTagsResponse, "TAG_TYPE_HOME_INTEREST");
                    },
                    throwable -> {
                        throwable.printStackTrace();
                        selectionState.postValue(TagSelectionState.ERROR_TAG);
                    }));
        }

    /**
     * Works like the feed model's save: each side's error becomes a failure marker, so the database
     * is updated only for the requests that succeeded.
     */
    public void saveTagChanges() {
        selectionState.postValue(TagSelectionState.LOADING_TAG);

        // Both sets are sent in full, including followed tags loaded from the database; with both
        // empty there is no request and success is posted at once.
        if(followedTags.size()>0 || unfollowedTags.size()>0 ) {

            disposable.add(
                Single.zip(
                            AppUtils.handleApiResponse(repository.newFeedAPIs
                                    .updateOnboardingTags(TagFormatter.buildUpdateTagsRequest(followedTags), SharedPrefs.getParam("MY_UID")))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .onErrorReturn(throwable -> {
                                        logFollowError(throwable);
                                        return REQUEST_FAILED;
                                    }),
                            AppUtils.handleApiResponse(repository.newFeedAPIs
                                    .deleteOnboardingTags(TagFormatter.buildUpdateTagsRequest(unfollowedTags), SharedPrefs.getParam("MY_UID")))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .onErrorReturn(throwable -> {
                                        logUnfollowError(throwable);
                                        return REQUEST_FAILED;
                                    }),
                            (followResponse, unfollowResponse) -> {

                                // Example: the follow call fails and the unfollow call succeeds,
                                // so only unfollowedTags is written and the subscriber posts
                                // SUCCESS_FOLLOW_TAG; if both fail this throws and
                                // ERROR_FOLLOW_TAG is posted.
                                if(followResponse==REQUEST_FAILED && unfollowResponse==REQUEST_FAILED){
                                    throw new Exception("Follow and unfollow tags requests failed.");
                                }
                                if(followResponse!=REQUEST_FAILED){
                                    AppUtils.logDebug(getLogTag(), "Follow Tags was successful.");
                                    //db changes for follow tags
                                    TagFormatter.updateTagEntities(context, new HashSet<>(followedTags));

                                }
                                if(unfollowResponse!=REQUEST_FAILED) {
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
            selectionState.postValue(TagSelectionState.SUCCESS_FOLLOW_TAG);
        }
    }

    /**
     * Logs a failed follow request and returns null; the save passes a non-null failure marker to
     * the combiner instead.
     */
    public static JsonObject logFollowError(Throwable throwable) throws Exception {
        AppUtils.logError(getLogTag(), LogMessageBuilder.start("Follow Tags was unsuccessful.")
                .append(throwable.getLocalizedMessage())
                .toString());
        throwable.printStackTrace();
        return null;
    }

    public static JsonObject logUnfollowError(Throwable throwable) throws Exception {
        AppUtils.logError(getLogTag(), LogMessageBuilder.start("UnFollow Tags was unsuccessful.")
                .append(throwable.getLocalizedMessage())
                .toString());
        throwable.printStackTrace();
        return null;
    }

    /**
     * Must run on the main thread because setValue is used. The tag's isFollowing flag picks its
     * set and removes it from the other; there is no change tracking here, so emitting the
     * followed list sets hasChangesLiveData to true whenever any tag is followed.
     */
    public void toggleTag(Tag item) {

            if (item.isFollowing()) {
                followedTags.add(item);
                unfollowedTags.remove(item);
            } else {
                followedTags.remove(item);
                unfollowedTags.add(item);
            }
            selectedTagsLiveData.setValue(new ArrayList<>(followedTags));

    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        @NonNull
        public final Application application;
        public final VokalRepository repository;
        public String tagType;

        public Factory(@NonNull Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        /**
         * Call this before the provider creates the model; otherwise the model gets whatever
         * tagType holds, null if it was never set.
         */
        public void setTagType(String tagType){
            this.tagType = tagType;
        }

        /**
         * modelClass is ignored, so this factory always builds a TagViewModel with the current
         * tagType.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
                return (T) new TagViewModel(application, repository, tagType);
        }
    }
}
