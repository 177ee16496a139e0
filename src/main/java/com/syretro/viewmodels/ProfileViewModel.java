/*
 * Backs the profile screens: it loads a user's channel from the local database and the network
 * into channelLiveData, sends single-field, bulk, visibility and social-link edits to the server,
 * and queues profile image uploads with WorkManager. Edits read currentField, so the screen calls
 * setCurrentField before updateProfileField, updateExperienceInProfile or checkHandleAvailable.
 * That one value picks the request key and endpoint, the local copy written after success, and the
 * analytics label in trackProfileEdit. A successful edit posts true to updateStatus and a failed
 * one false. Typed profession and location text runs through two debounced Rx streams whose
 * results land in suggestionResults and locationResults.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.async.UploadImageWork;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Experience;
import com.syretro.data.entities.SocialProfile;
import com.syretro.jobs.BaseWorker;
import com.qualafen.core.data.Resource;
import com.qualafen.core.data.ResourceState;
import com.qualafen.core.pojo.responses.profile.UpdateProfileResponse;
import com.qualafen.core.pojo.responses.LocationSuggestion;
import com.qualafen.core.pojo.responses.profile.ProfileResponse;
import com.qualafen.core.pojo.responses.profile.VisibilityPrefs;
import com.qualafen.core.repository.VokalRepository;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActionHelper;
import io.reactivex.Single;
import unnamed.AppUtils;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import unnamed.LogMessageBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.Observable;
import androidx.work.OneTimeWorkRequest;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Data;
import androidx.work.WorkManager;
import unnamed.AnalyticsSender;

public class ProfileViewModel extends BaseViewModel {
    /**
     * Database-backed channel, switched on databaseCreated in the constructor; channelLiveData
     * re-posts every value it emits.
     */
    public LiveData<Channel> channelSource;
    /**
     * Single output for the channel: rows from channelSource arrive as LOADED_FROM_DB and
     * getUserProfile adds SUCCESS or ERROR, so observers check the state before reading the data,
     * which is null on ERROR.
     */
    public PositiveUpdatesLiveData<Resource<Channel>> channelLiveData = new PositiveUpdatesLiveData<>();
    public VokalRepository repository;
    public MutableLiveData<List<String>> suggestionResults = new MutableLiveData<>();
    public MutableLiveData<List<String>> locationResults = new MutableLiveData<>();
    /**
     * Set to true by trackProfileEdit after a successful edit and to false by onUpdateError;
     * written with postValue so any thread can set it.
     */
    public MutableLiveData<Boolean> updateStatus = new MutableLiveData<>();
    /**
     * Name of the field being edited; while it is still empty, trackProfileEdit sends its event
     * without a value label.
     */
    public String currentField = "";
    /**
     * Read only as the analytics label when currentField is "SOCIAL_LINKS".
     */
    public String socialLinks;
    /**
     * Every suggestion query fills a new list here, so a list handed to observers is not changed
     * by later queries.
     */
    public List<String> matchedSuggestions;
    /**
     * The profile is looked up by userId when it is a valid string, otherwise by handle;
     * checkHandleAvailable overwrites handle after a successful availability check.
     */
    public String userId;
    public String handle;
    /**
     * Receives raw location text from submitLocationQuery; locationStream debounces it and turns
     * server responses into city names.
     */
    public PublishSubject<String> locationQuerySubject;
    public Observable<List<String>> locationStream;
    /**
     * Receives raw profession text from submitSuggestionQuery; suggestionStream filters
     * allSuggestions in memory, with no network call.
     */
    public PublishSubject<String> suggestionQuerySubject;
    public Observable<List<String>> suggestionStream;
    public Observer<List<String>> locationsObserver;
    public Observer<List<String>> suggestionsObserver;
    /**
     * Full profession list, loaded once in the constructor; an empty query hands out this list
     * object itself.
     */
    public List<String> allSuggestions;

    /**
     * Builds and subscribes both query pipelines before wiring the channel source, so submit calls
     * work as soon as the model exists; userId and handle come from the Factory.
     */
    public ProfileViewModel(Application application, VokalRepository repository, String uID, String handle) {
        super(application);
        this.userId = uID;
        this.repository = repository;
        this.handle = handle;
        suggestionQuerySubject = PublishSubject.create();
        getApplication();
        allSuggestions = AppUtils.getProfessionList();
        matchedSuggestions = new ArrayList<>();
        // debounce passes only the last query after 100 ms with no newer one, and emits on
        // RxJava's computation scheduler, which is why the observer uses postValue. Example: with
        // allSuggestions holding "Engineer" and "Teacher", the query " ENG " normalizes to "eng"
        // and yields ["Engineer"]; the query "pilot" matches nothing and yields ["pilot"].
        suggestionStream = suggestionQuerySubject.debounce(100, TimeUnit.MILLISECONDS)
                .map(query -> {
                    matchedSuggestions = new ArrayList<>();
                    String normalizedQuery = query.toLowerCase().trim();
                    // A blank query (only spaces) also counts as empty after trim and returns the
                    // full list.
                    if (TextUtils.isEmpty(normalizedQuery))
                        return allSuggestions;
                    for (String suggestion : allSuggestions) {
                        if (suggestion.toLowerCase()
                                .trim().contains(normalizedQuery))
                            matchedSuggestions.add(suggestion);
                    }
                    // no match: offer the typed text itself
                    if (matchedSuggestions.size() == 0)
                        matchedSuggestions.add(query.trim());
                    return matchedSuggestions;
                });
        // Forwards each list to suggestionResults with postValue, because lists arrive off the
        // main thread.
        suggestionsObserver = new Observer<List<String>>() {

            @Override
            public void onNext(List<String> suggestions) {
                suggestionResults.postValue(suggestions);
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onSubscribe(Disposable token) {}
        };
        locationQuerySubject = PublishSubject.create();
        locationsObserver = new Observer<List<String>>() {
            @Override
            public void onNext(List<String> locations) {
                locationResults.postValue(locations);
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onSubscribe(Disposable token) {}
        };

        // Each query that survives the 100 ms debounce and differs from the previous one starts a
        // location lookup. switchMap drops the result of an older lookup still in flight. A failed
        // lookup is logged and replaced by an empty stream, so the pipeline keeps serving later
        // queries. Each response is then reduced to its city names.
        locationStream = locationQuerySubject.debounce(100, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(query -> AppUtils.handleApiResponse(this.repository.newFeedAPIs.getLocationList(query)).toObservable()
                        .doOnError(e -> AppUtils.logError("ProfileViewModel", "location lookup error " + e.getLocalizedMessage()))
                        .onErrorResumeNext(Observable.empty()))
                .map(this::extractCityNames)
                .compose(AppUtils.ioToMainTransformer());
        suggestionStream.subscribe(suggestionsObserver);
        locationStream.subscribe(locationsObserver);
        // Until databaseCreated is true this yields ABSENT; afterwards it queries the channels
        // table by userId when valid, otherwise by handle.
        channelSource = Transformations.switchMap(databaseCreated, dbCreated -> {
            if (Boolean.TRUE.equals(dbCreated)) {
                if (AppUtils.isValidString(userId))
                    return databaseCreator.getDatabase().channelsDao().getChannelAsync(userId);
                else
                    return databaseCreator.getDatabase().channelsDao().getChannelForHandleAsync(this.handle);
            } else
                return ABSENT;
        });
        // Every emission of channelSource is re-posted wrapped as LOADED_FROM_DB with an empty
        // message.
        channelLiveData.addSource(channelSource,
                channel -> channelLiveData.postValue(new Resource<>(ResourceState.LOADED_FROM_DB, channel, "")));
    }


    /**
     * Requires at least 3 characters, all of them ASCII letters, digits, dot or underscore: "ab"
     * fails on length, "john.doe_1" passes, and "john-doe" fails because the negated class finds
     * '-'. No upper length limit is checked here.
     */
    public boolean isValidHandle(String handle) {
        if (AppUtils.isValidString(handle) && handle.length() >= 3) {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9._]");
            return !pattern.matcher(handle).find();
        } else {
            return false;
        }
    }

    /**
     * The whole string must match Android's EMAIL_ADDRESS pattern, and empty text is rejected.
     */
    public boolean isValidEmail(String email) {
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        Matcher matcher = pattern.matcher(email);
        if (TextUtils.isEmpty(email) || !matcher.matches()) {
            return false;
        } else {
            return true;
        }
    }

    public LiveData<List<String>> getSuggestionResults() {
        return suggestionResults;
    }

    public boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public boolean isValidText(String text) {
        return AppUtils.hasMinLength(text);
    }

    public boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * Applies the same whole-string check as isValidEmail, but with the WEB_URL pattern.
     */
    public boolean isValidUrl(String url) {
        Pattern pattern = Patterns.WEB_URL;
        Matcher matcher = pattern.matcher(url);
        if (TextUtils.isEmpty(url) || !matcher.matches()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Accepts non-empty text of at most 1000 characters, so a 1000-character text passes and 1001
     * fails.
     */
    public boolean isValidDescription(String text) {
        return !TextUtils.isEmpty(text) && text.length() <= 1000;
    }

    /**
     * Shared failure path for every edit call: it logs the message and posts false to
     * updateStatus.
     */
    public final void onUpdateError(String message) {
        AppUtils.logError("ProfileViewModel", "error updating " + message);
        updateStatus.postValue(false);
    }

    public void setCurrentField(String currentField) {
        this.currentField = currentField;
    }

    public void setSocialLinks(String socialLinks) {
        this.socialLinks = socialLinks;
    }

    /**
     * Results arrive later in locationResults, not as a return value.
     */
    public void submitLocationQuery(String query) {
        locationQuerySubject.onNext(query);
    }

    public void submitSuggestionQuery(String query) {
        suggestionQuerySubject.onNext(query);
    }

    /**
     * Sends value under the key in currentField, renaming the two edit keys to their server names
     * first: with currentField "workExperienceEdit" the body is {"workExperience": value}. The key
     * "handle" goes to the separate handle endpoint, and every other key goes through
     * repository.updateProfile.
     */
    public void updateProfileField(final String value) {
        String currentField = getCurrentField();
        if (TextUtils.equals(getCurrentField(), "educationQualificationsEdit")) {
            currentField = "educationalQualifications";
        } else if (TextUtils.equals(getCurrentField(), "workExperienceEdit")) {
            currentField = "workExperience";
        }
        String field = currentField;
        Map<String, String> map = new HashMap<>();
        map.put(currentField, value);
        Single<UpdateProfileResponse> delegate;
        if (!TextUtils.equals(field, "handle")) {
            delegate = repository.updateProfile(userId, map);
        } else {
            delegate = AppUtils.handleApiResponse(repository.newFeedAPIs.updateUserHandle(userId, map));
        }
        // Side effects run on the io thread before the switch to the main thread. On success the
        // value is saved locally and the handle-autoset flag is cleared, whatever the field; the
        // final subscriber then reports the edit.
        disposable.add(
                delegate.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSuccess(
                                genericResponse -> {
                                    // Reads currentField at success time, not the renamed key used
                                    // in the request; a "name" edit also stores the new name and
                                    // re-identifies the user for analytics.
                                    switch (getCurrentField()) {
                                        case "handle":
                                            SharedPrefs.setParamSync("CHANNEL_HANDLE", value);
                                            break;
                                        case "name":
                                            SharedPrefs.setParamSync("MY_NAME", value);
                                            AnalyticsSender.identifyUser(getApplication(), SharedPrefs.getParam("MY_UID"), value);
                                            break;
                                    }
                                    SharedPrefs.setBooleanParamSync("is_channel_handle_autoset", false);
                                    AppUtils.saveProfileValue(getApplication(), value, getCurrentField());
                                }
                        ).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(genericResponse -> trackProfileEdit(),
                                throwable -> {
                                    AppUtils.logError("ProfileViewModel", throwable.getLocalizedMessage());
                                    onUpdateError(throwable.getLocalizedMessage());
                                }
                        )
        );
    }

    /**
     * Queues the upload as unique work, named by LogMessageBuilder from the class tag and the
     * path. With REPLACE, a new request under an existing name cancels and replaces the earlier
     * one. Retries back off exponentially from 10 000 ms, the request carries BaseWorker's default
     * constraints, and the path reaches the worker under "BUNDLE_IMAGE_URI".
     */
    public void uploadProfileImage(String imagePath) {
        Map<String, String> bundle = new HashMap<>();
        bundle.put("BUNDLE_IMAGE_URI", imagePath);
        OneTimeWorkRequest.Builder builder = LogMessageBuilder.withTag(
                "ProfileViewModel", imagePath,
                new OneTimeWorkRequest.Builder(UploadImageWork.class)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS))
                .setConstraints(BaseWorker.defaultConstraints());
        // the image uri is handed to the worker as its input data
        Data inputData = new Data.Builder().putAll(new HashMap<String, Object>(bundle)).build();
        Data.toByteArray(inputData);
        builder.setInputData(inputData);
        OneTimeWorkRequest profileImageUploadRequest = builder.build();
        WorkManager workManager = WorkManager.getInstance(getApplication());
        String reqTag = LogMessageBuilder.buildWorkName("ProfileViewModel", imagePath);
        workManager.enqueueUniqueWork(reqTag, ExistingWorkPolicy.REPLACE, profileImageUploadRequest);
    }

    /**
     * Only the text "true", in any letter case, makes the number visible; anything else, null
     * included, sends false. The body is {"visibilityPrefs": prefs}, which saveProfileToPrefs
     * stores as "allow_mobile_visible" after success.
     */
    public void updateVisibility(String isVisible) {
        VisibilityPrefs visibilityPrefs = new VisibilityPrefs();
        visibilityPrefs.setAllowMobileVisible(Boolean.parseBoolean(isVisible));
        Map<String, VisibilityPrefs> prefsMap = new HashMap<>();
        prefsMap.put("visibilityPrefs", visibilityPrefs);
        Log.d("ProfileViewModel", LogMessageBuilder.start("VisibiltiyPrefs: ").append(visibilityPrefs.toString()).toString());
        disposable.add(
                repository.updateVisibilityPrefs(userId, prefsMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSuccess(genericResponse -> saveProfileToPrefs(prefsMap))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(genericResponse -> trackProfileEdit(), throwable -> {
                            AppUtils.logError("ProfileViewModel", throwable.getLocalizedMessage());
                            onUpdateError(throwable.getLocalizedMessage());
                        })
        );
    }

    /**
     * True only when all four values are non-empty; null counts as empty.
     */
    public boolean hasAllRequiredFields(String name, String description, String title, String educationalQualifications) {
        return name != null && !TextUtils.isEmpty(name)
                && description != null && !TextUtils.isEmpty(description)
                && title != null && !TextUtils.isEmpty(title)
                && educationalQualifications != null && !TextUtils.isEmpty(educationalQualifications);
    }

    /**
     * Fetches by userId when valid, otherwise by handle through the handle endpoint. With neither,
     * it only logs and posts nothing, so channelLiveData gets no SUCCESS or ERROR.
     */
    public void getUserProfile() {
        Single<ProfileResponse> profileResponse = null;
        if (AppUtils.isValidString(userId))
            profileResponse = repository.getUserProfile(userId);
        else {
            if (AppUtils.isValidString(handle))
                profileResponse = AppUtils.handleApiResponse(repository.newFeedAPIs.getProfileDataByHandle(handle));
            else
                AppUtils.logError("ProfileViewModel", "okId or handle cannot be null ");
        }

        // The response is turned into a Channel and saved on the computation thread before the
        // main-thread subscriber posts it; a failure posts ERROR with null data.
        if (profileResponse != null)
            disposable.add(
                    profileResponse.subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .map(this::saveChannelFromResponse)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((channel) -> {
                                AppUtils.logDebug("ProfileViewModel", "user profile load success ");
                                channelLiveData.postValue(new Resource<>(ResourceState.SUCCESS, channel, ""));
                            }, throwable -> {
                                channelLiveData.postValue(new Resource<>(ResourceState.ERROR, null, ""));
                                throwable.printStackTrace();
                                AppUtils.logError("ProfileViewModel", "user profile fetch error " + throwable.getLocalizedMessage());
                            })
            );
    }

    public LiveData<List<String>> getLocationResults() {
        return locationResults;
    }

    public String getSocialLinks() {
        return socialLinks;
    }

    /**
     * Each edit call runs this on success. It posts true, then tracks one AddProfileInfo event
     * whose value names the edited field. An empty currentField or a field matching no case leaves
     * the value unset, and "SOCIAL_LINKS" uses the text from setSocialLinks instead of a fixed
     * label.
     */
    public final void trackProfileEdit() {
        updateStatus.postValue(true);
        VEvent event = new VEvent("AddProfileInfo", "EditProfile", "MyProfile");
        if (AppUtils.isValidString(getCurrentField())) {
            switch (getCurrentField()) {
                case "name":
                    event.getProperties().value = "Name";
                    break;
                case "description":
                    event.getProperties().value = "Bio";
                    break;
                case "title":
                    event.getProperties().value = "Profession";
                    break;
                case "website":
                    event.getProperties().value = "Website";
                    break;
                case "educationalQualifications":
                    event.getProperties().value = "Qualifications";
                    break;
                case "workExperience":
                    event.getProperties().value = "Work Experience";
                    break;
                case "email":
                    event.getProperties().value = "Email";
                    break;
                case "handle":
                    event.getProperties().value = "Handle";
                    break;
                case "SOCIAL_LINKS":
                    event.getProperties().value = getSocialLinks();
                    break;
            }
        }
        Vokalytics.track(event);
    }

    public LiveData<Boolean> getUpdateStatus() {
        return updateStatus;
    }

    public String getCurrentField() {
        return currentField;
    }

    public MediatorLiveData<Resource<Channel>> getChannelLiveData() {
        return channelLiveData;
    }

    /**
     * Same rule as hasAllRequiredFields, applied to these three values.
     */
    public boolean hasRequiredFields(String educationalQualifications, String workExperience,
                                     String dob) {
        return educationalQualifications != null && !TextUtils.isEmpty(educationalQualifications)
                && workExperience != null && !TextUtils.isEmpty(workExperience)
                && dob != null && !TextUtils.isEmpty(dob);
    }

    /**
     * Sends several fields in one request. After success, saveProfileToPrefs stores only the keys
     * it recognises, such as dob, maritalStatus, gender and allow_mobile_visible, and skips the
     * rest.
     */
    public void updateProfile(Map<String, String> fieldsToUpdate) {
        disposable.add(
                repository.updateProfile(userId, fieldsToUpdate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSuccess(genericResponse -> saveProfileToPrefs(fieldsToUpdate))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(genericResponse -> trackProfileEdit(), throwable -> {
                            AppUtils.logError("ProfileViewModel", throwable.getLocalizedMessage());
                            onUpdateError(throwable.getLocalizedMessage());
                        })
        );
    }

    /**
     * Packs the four links into one SocialProfile and sends it through updateSocialProfile.
     */
    public void updateSocialLinks(String fbProfile, String twitterProfile, String linkedInProfile, String website) {
        SocialProfile socialProfile = new SocialProfile();
        socialProfile.setLinkedInProfile(linkedInProfile);
        socialProfile.setTwitterProfile(twitterProfile);
        socialProfile.setFbProfile(fbProfile);
        socialProfile.setWebsite(website);
        updateSocialProfile(socialProfile);
    }

    /**
     * Runs in getUserProfile's map step, off the main thread. Every fetched channel is saved, but
     * the raw response and the app-wide user profile are updated only when AppUtils.isOwnProfile
     * accepts the response.
     */
    public final Channel saveChannelFromResponse(ProfileResponse profileResponse) {
        Channel userChannel = ProfileResponse.buildChannel(profileResponse);
        AppUtils.logDebug("ProfileViewModel", LogMessageBuilder.start("Saving Updated Channel: ").append(userChannel.toString()).toString());
        AppUtils.saveChannel(getApplication(), userChannel);
        if (AppUtils.isOwnProfile(profileResponse)) {
            AppUtils.saveProfileResponse(profileResponse);
            ActionHelper.updateUserProfile(getApplication(), userChannel);
        }
        return userChannel;
    }

    /**
     * A null or empty suggestion list gives an empty result; otherwise there is one city per
     * suggestion, in order. Example: two suggestions give a two-element list of their getCity
     * values.
     */
    public final List<String> extractCityNames(LocationSuggestion response) {
        List<String> cityNames = new ArrayList<>();
        List<LocationSuggestion.CitySuggestion> suggestionList = response.getCitySuggestion();
        if (suggestionList != null && suggestionList.size() != 0) {
            for (LocationSuggestion.CitySuggestion citySuggestion : suggestionList) {
                cityNames.add(citySuggestion.getCity());
            }
        }
        return cityNames;
    }

    /**
     * Sends {"socialProfile": profile}; after success saveProfileToPrefs writes its four links
     * locally under fb_profile, linked_in_profile, twtr_profile and website.
     */
    public void updateSocialProfile(SocialProfile socialProfile) {
        Map<String, SocialProfile> dataToBeSent = new HashMap<>();
        dataToBeSent.put("socialProfile", socialProfile);
        disposable.add(
                AppUtils.handleApiResponse(repository.newFeedAPIs.updateSocialProfile(userId, dataToBeSent))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSuccess(genericResponse -> saveProfileToPrefs(dataToBeSent))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(genericResponse -> {
                            trackProfileEdit();
                        }, throwable -> {
                            AppUtils.logError("ProfileViewModel", throwable.getLocalizedMessage());
                            onUpdateError(throwable.getLocalizedMessage());
                        })
        );
    }

    /**
     * When the server reports the handle free, it is stored in handle and sent through
     * updateProfileField, which uses the handle endpoint only if currentField is "handle". An
     * unavailable handle or a failed check posts false on event bus channel 37. Both branches run
     * on the io thread; the final subscriber only logs.
     */
    public void checkHandleAvailable(String handle) {
        disposable.add(
                AppUtils.handleApiResponse(repository.newFeedAPIs.isHandleAvailable(handle))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSuccess(response -> {
                            AppUtils.logDebug("ProfileViewModel", response.toString());
                            if (response.isSuccess()) {
                                this.handle = handle;
                                updateProfileField(handle);
                            } else {
                                LiveDataEventBus.postToChannel(37, false);
                            }
                        })
                        .doOnError(e -> LiveDataEventBus.postToChannel(37, false))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> AppUtils.logDebug("ProfileViewModel", LogMessageBuilder.start("success isHandleAvailable ").append(response.isSuccess()).toString()),
                                error -> AppUtils.logError("ProfileViewModel", LogMessageBuilder.start("error isHandleAvaibale ").append(error.getLocalizedMessage()).toString())
                        )
        );
    }

    /**
     * Loads the list for currentField from the channel's stored JSON, either work experience or
     * qualifications; missing JSON or any other field starts with an empty list. The method then
     * appends experience when index is Experience.NEW_EXP, or replaces the entry at index: [A, B,
     * C] with index 1 and X gives [A, X, C]. Any other index outside the list makes remove throw
     * IndexOutOfBoundsException. The whole list is serialized and sent as one value.
     */
    public void updateExperienceInProfile(Channel channel,
                                          Experience experience,
                                          int index) {

        Log.d("ProfileViewModel", LogMessageBuilder.start("updateExperienceInProfile: ", index, " value ").append(experience.toString()).toString());
        String currentField = getCurrentField();
        List<Experience> experienceList = null;
        switch (currentField) {
            case "workExperienceEdit":
            case "workExperience":
                String workExpJson = channel.getWorkexpJsonArray();
                if (AppUtils.isValidString(workExpJson)) {
                    experienceList =
                            Channel.parseExperienceListFromJson(workExpJson);
                } else {
                    experienceList = new ArrayList<>();
                }
                break;
            case "educationalQualifications":
            case "educationQualificationsEdit":
                if (AppUtils.isValidString(channel.getQualificationJsonArray())) {
                    experienceList =
                            Channel.parseExperienceListFromJson(channel.getQualificationJsonArray());
                } else {
                    experienceList = new ArrayList<>();
                }
                break;
            default:
                experienceList = new ArrayList<>();
                break;
        }
        if (index == Experience.NEW_EXP) {
            experienceList.add(experience);
        } else {
            experienceList.remove(index);
            experienceList.add(index, experience);
        }
        String valueToBeSent = AppUtils.serializeExperiences(experienceList);
        updateProfileField(valueToBeSent);
    }

    /**
     * Runs after a successful edit and stores only the keys it recognises in the request body: the
     * social links, the visibility flag (from "visibilityPrefs" or a plain "allow_mobile_visible"
     * string), dob, maritalStatus and gender. Other keys are skipped, and each recognised value is
     * cast to the type expected for its key.
     */
    public final void saveProfileToPrefs(Map<String, ?> dataSent) {
        if (dataSent.containsKey("socialProfile")) {
            SocialProfile sp = (SocialProfile) dataSent.get("socialProfile");
            if (sp != null) {
                AppUtils.saveProfileValue(getApplication(), sp.getFbProfile(), "fb_profile");
                AppUtils.saveProfileValue(getApplication(), sp.getLinkedInProfile(), "linked_in_profile");
                AppUtils.saveProfileValue(getApplication(), sp.getTwitterProfile(), "twtr_profile");
                AppUtils.saveProfileValue(getApplication(), sp.getWebsite(), "website");
            }
        }
        if (dataSent.containsKey("visibilityPrefs")) {
            VisibilityPrefs sp = (VisibilityPrefs) dataSent.get("visibilityPrefs");
            AppUtils.saveProfileValue(getApplication(), String.valueOf(sp.isAllowMobileVisible()), "allow_mobile_visible");
        }
        if (dataSent.containsKey("allow_mobile_visible")) {
            AppUtils.saveProfileValue(getApplication(), (String) dataSent.get("allow_mobile_visible"), "allow_mobile_visible");
        }
        if (dataSent.containsKey("dob")) {
            AppUtils.saveProfileValue(getApplication(), (String) dataSent.get("dob"), "dob");
        }
        if (dataSent.containsKey("maritalStatus")) {
            AppUtils.saveProfileValue(getApplication(), (String) dataSent.get("maritalStatus"), "maritalStatus");
        }
        if (dataSent.containsKey("gender")) {
            AppUtils.saveProfileValue(getApplication(), (String) dataSent.get("gender"), "gender");
        }
    }

    /**
     * userId and handle are public fields read when create runs, so they must be set before the
     * ViewModelProvider asks for the model; if left unset they are null and getUserProfile has
     * nothing to look up.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;
        public String handle;
        public String userId;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // noinspection unchecked, because ViewModel is a generic
            return (T) new ProfileViewModel(application, repository, userId, handle);
        }

    }
}
