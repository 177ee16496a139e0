/*
 * Supplies the home screen with its dispatch tabs, the user's channel and a stream of HomeStates
 * events. Dispatch tabs make a round trip: fetchDispatchSections stores the API's tab list as JSON
 * under the key dispatch_tabs, and getDispatchTabs parses each stored value back into a list on a
 * computation thread. Profile fetches, slug lookups for deep links and profile failures reach the
 * UI as HomeStates values on statesLiveData. fetchProfileChannel instead returns a Single for the
 * caller to subscribe to. The remaining methods report notification opens and notification ids to
 * the server.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.HomeDeeplinkModel;
import com.syretro.data.entities.RoomKeyValue;
import com.syretro.data.state.HomeStates;
import com.qualafen.core.pojo.requests.NotifBtIdDTO;
import com.qualafen.core.pojo.responses.DispatchTab;
import com.qualafen.core.pojo.responses.DispatchTabs;
import com.qualafen.core.pojo.responses.profile.ProfileResponse;
import com.qualafen.core.repository.VokalRepository;

import java.text.MessageFormat;
import java.util.List;

import unnamed.ActionHelper;
import io.reactivex.Completable;
import io.reactivex.Single;
import unnamed.AppUtils;
import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;
import unnamed.LogMessageBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NetworkApi;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.reflect.TypeToken;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class HomeActivityViewModel extends BaseViewModel {

    public LiveData<RoomKeyValue> dispatchTabsData;
    public PositiveUpdatesLiveData<List<DispatchTab>> dispatchTabs;
    public MutableLiveData<HomeStates> statesLiveData;
    public LiveData<Channel> channelData;
    public VokalRepository repository;

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        public final Application application;
        public VokalRepository repository;

        public Factory(Application app, VokalRepository repository) {
            this.application = app;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, so this factory always builds a HomeActivityViewModel.
            return (T) new HomeActivityViewModel(application, repository);
        }
    }

    public HomeActivityViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;
        statesLiveData = new MutableLiveData<>();
    }

    public void fetchDispatchSections() {
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getDispatchSections())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::saveDispatchTabs, this::onDispatchSectionsError)
        );
    }

    public final void saveDispatchTabs(DispatchTabs dispatchTabs) {
        // A null response or null tab list stores nothing, so the previously stored tabs stay in
        // place.
        if (dispatchTabs == null || dispatchTabs.getTabs() == null) {
            return;
        }
        // Serialises the tabs to JSON and inserts the row on a computation thread, keeping the
        // database write off the main thread.
        Completable completable = Completable.fromCallable(() -> {
            RoomKeyValue kv = new RoomKeyValue();
            kv.setKey("dispatch_tabs");
            kv.setValue(new Gson().toJson(dispatchTabs.getTabs()));
            RoomDatabaseCreator.getInstance(getApplication())
                    .getDatabase().keyValueDao().insert(kv);
            return true;
        });
        completable.subscribeOn(Schedulers.computation()).subscribe();
    }

    public LiveData<List<DispatchTab>> getDispatchTabs() {
        // Built once per view model. Later calls return the same object, so the database source is
        // added only once.
        if (dispatchTabs == null) {
            dispatchTabsData = checkForDbValueAndReturn(RoomDatabaseCreator.getInstance(getApplication())
                    .getDatabase().keyValueDao().getKeyValueLiveData("dispatch_tabs"));
            dispatchTabs = new PositiveUpdatesLiveData<>();
            dispatchTabs.addSource(dispatchTabsData, value -> Single.fromCallable(() -> {
                // Null rows and empty values post nothing, leaving the last parsed tabs. Parsing
                // runs on a computation thread, which is why postValue is used.
                if (value != null && !TextUtils.isEmpty(value.getValue())) {
                    dispatchTabs.postValue(new Gson().fromJson(value.getValue(),
                            new TypeToken<List<DispatchTab>>() {
                            }.getType()));
                }
                return true;
            }).subscribeOn(Schedulers.computation()).subscribe());
        }

        return dispatchTabs;
    }

    public MutableLiveData<HomeStates> getStatesLiveData() {
        return statesLiveData;
    }

    public final void onDispatchSectionsError(Throwable error) {
        LogMessageBuilder.logError(error, LogMessageBuilder.start("ERROR FETCHING DISPATCH SECTIONS: "), "HomeActivityViewModel");
    }

    public LiveData<Channel> getChannelData() {
        channelData = checkForDbValueAndReturn(RoomDatabaseCreator.getInstance(getApplication())
                .getDatabase().channelsDao().getChannelAsync(SharedPrefs.getParam("MY_UID")));
        return channelData;
    }

    public void fetchUserProfile(String okId, HomeStates.States action) {

        // An invalid okId is logged and ignored, and no state is posted.
        if (!AppUtils.isValidString(okId)) {
            AppUtils.logError("HomeActivityViewModel", "okId cannot be null ");
            return;
        }

        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getProfileData(okId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(this::buildChannelFromProfile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channel -> {
                    AppUtils.logDebug("HomeActivityViewModel", "user profile load success ");
                    // The caller's action travels with the channel, so the observer knows which
                    // request this result answers.
                    statesLiveData.setValue(new HomeStates(channel, action));
                }, e -> {
                    // Any failure, including an error while saving the channel, becomes a
                    // PROFILE_FETCH_FAILED state with no channel.
                    statesLiveData.postValue(new HomeStates(null, HomeStates.States.PROFILE_FETCH_FAILED));
                    e.printStackTrace();
                    AppUtils.logError("HomeActivityViewModel", "user profile fetch error " + e.getLocalizedMessage());
                }));

    }

    public Single<Channel> fetchProfileChannel(Channel channel) {
        Single<ProfileResponse> apiSingle = null;

        // okId is used before handle. With neither one valid, the method returns null, which
        // callers must check.
        if (AppUtils.isValidString(channel.getOkId())) {
            apiSingle = repository.getUserProfile(channel.getOkId());
        } else if (AppUtils.isValidString(channel.getHandle())) {
            apiSingle = AppUtils.handleApiResponse(repository.newFeedAPIs.getProfileDataByHandle(channel.getHandle()));
        } else {
            AppUtils.logError("HomeActivityViewModel", "okId or handle cannot be null ");
        }

        if (apiSingle == null) return null;

        // The subscription is added to disposable when the caller subscribes, so clearing the view
        // model cancels the request.
        return apiSingle.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                .map(ProfileResponse::buildChannel)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> disposable.add(subscription));
    }

    public final Channel buildChannelFromProfile(ProfileResponse profileResponse) {
        Channel profile = ProfileResponse.buildChannel(profileResponse);
        AppUtils.saveChannel(getApplication(), profile);

        // Only the user's own profile is also kept as the stored profile response and passed to
        // the user profile update.
        if (AppUtils.isOwnProfile(profileResponse)) {
            AppUtils.saveProfileResponse(profileResponse);
            ActionHelper.updateUserProfile(getApplication(), profile);
        }

        return profile;
    }

    public void handleNotificationIntent(Intent intent) {
        String date = intent.getStringExtra("INTENT_PARAM_NOTIFICATION_DATE");
        String type = intent.getStringExtra("INTENT_PARAM_OK_TYPE");
        // Only notifications that carry a type are logged. The date is null when the intent has no
        // such extra.
        if (AppUtils.isValidString(type)) {
            NetworkApi.getInstance(getApplication()).logNotification(SharedPrefs.getParam("MY_UID"), type, date, null);
        }
    }

    public void loadTopicFromSlug(String topicId, String ok_type) {
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getTopicFromSlug(topicId))
                .subscribeOn(Schedulers.io())
                // set on the main thread: a posted value is dropped when another post (the profile
                // fetch of Home's start) lands before it is delivered
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicIdResponse -> {
                    // The deep-link model pairs ok_type with the topic id resolved from the slug.
                    HomeStates homeStates = new HomeStates(new HomeDeeplinkModel(ok_type, topicIdResponse.getTopicId()), HomeStates.States.TOPIC_ID_FETCH_FROM_SLUG);
                    statesLiveData.setValue(homeStates);
                }, Throwable::printStackTrace));
    }

    public void sendBtIdRecord(String btId) {
        // TextUtils.isEmpty treats both null and empty ids as empty, so neither sends a record.
        if (!TextUtils.isEmpty(btId)) {
            AppUtils.logDebug("HomeActivityViewModel", MessageFormat.format("SEND BT_ID CLICK: {0}", btId));
            disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.putBTNotifRecord(new NotifBtIdDTO(btId)))
                    .subscribeOn(Schedulers.io())
                    .subscribe(item -> AppUtils.logDebug("HomeActivityViewModel", MessageFormat.format("Notification BTId response: {0}, {1}", btId, item)),
                            Throwable::printStackTrace));
        }
    }
}
