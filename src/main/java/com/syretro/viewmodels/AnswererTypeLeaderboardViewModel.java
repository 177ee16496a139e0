/*
 * Loads the leaderboard tab types for a screen from the network, and a channel's logo from the
 * local database, exposing each through its own LiveData. loadLeaderboardTypes posts LOADING
 * first, then SUCCESS with the tab list, or NO_INTERNET or ERROR depending on the kind of failure.
 * loadChannelLogo reads the channel on an IO thread and posts its logo. Both subscriptions are
 * held in the base class's disposable, which is cleared along with the view model.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.data.entities.Channel;
import com.syretro.data.state.LeaderboardType;
import com.syretro.data.state.LoadState;
import com.qualafen.core.pojo.responses.LeaderboardTab;
import com.qualafen.core.pojo.responses.LeaderboardTypesResponse;
import com.qualafen.core.repository.VokalRepository;

import java.io.IOException;
import java.util.List;

import unnamed.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AnswererTypeLeaderboardViewModel extends BaseViewModel {
    private static final String TAG = "AnswererTypeLeaderboardViewModel";
    public VokalRepository repository;
    public MutableLiveData<LeaderboardType<List<LeaderboardTab>>> leaderboardLiveData;
    public MutableLiveData<String> logoLiveData;

    public AnswererTypeLeaderboardViewModel(@NonNull Application application, VokalRepository repository) {
        super(application);
        leaderboardLiveData = new MutableLiveData<>();
        logoLiveData = new MutableLiveData<>();
        this.repository = repository;
    }

    public MutableLiveData<LeaderboardType<List<LeaderboardTab>>> getLeaderboardLiveData() {
        return leaderboardLiveData;
    }

    public MutableLiveData<String> getLogoLiveData() {
        return logoLiveData;
    }

    /**
     * Posts 1 on channel 32 only when the query is a valid string and contributor mode is on.
     */
    public void trackSearchEvent(String query){
        if(AppUtils.isValidString(query) && AppUtils.isContributorMode()){
            LiveDataEventBus.postToChannel(32, 1);
        }
    }

    public void loadLeaderboardTypes(String screenName) {
        leaderboardLiveData.postValue(new LeaderboardType<>(LoadState.LOADING, null, null));

        disposable.add(AppUtils.handleApiResponse(
                repository.newFeedAPIs.getAvailableViewTypes(screenName, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLeaderboardTypesLoaded, this::onLeaderboardError));
    }

    /**
     * Single.fromCallable treats a null result as an error. So when no channel matches the handle,
     * onLogoError runs instead of postChannelLogo.
     */
    public void loadChannelLogo(String channelHandle) {
        disposable.add(Single.fromCallable(() -> databaseCreator.getDatabase().channelsDao().getChannelForOkId(channelHandle))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postChannelLogo, this::onLogoError));
    }

    public final void postChannelLogo(Channel channel) {
        logoLiveData.postValue(channel.getLogo());
    }

    /**
     * Logo failures, including a missing channel, are ignored, and logoLiveData keeps its previous
     * value.
     */
    public final void onLogoError(Throwable throwable) {

    }

    public final void onLeaderboardError(Throwable throwable) {
        throwable.printStackTrace();
        // An IOException, such as a failed connection, is reported as NO_INTERNET. Any other
        // failure becomes ERROR, and both carry null data.
        if (throwable instanceof IOException) {
            leaderboardLiveData.postValue(new LeaderboardType<>(LoadState.NO_INTERNET, null, null));
        } else {
            leaderboardLiveData.postValue(new LeaderboardType<>(LoadState.ERROR, null, null));
        }

    }


    /**
     * A null response still posts SUCCESS, but with a null list, so observers must handle missing
     * data.
     */
    public final void onLeaderboardTypesLoaded(LeaderboardTypesResponse leaderboardTypesResponse) {
        List<LeaderboardTab> leaderboardTypes = null;
        if (leaderboardTypesResponse != null) {
            leaderboardTypes = leaderboardTypesResponse.getLanguageTypesList();
        }
        AppUtils.logDebug(TAG, String.format("LEADERBOARD TYPES: %s", leaderboardTypes));
        leaderboardLiveData.postValue(new LeaderboardType<>(LoadState.SUCCESS, leaderboardTypes, null));
    }

    /**
     * Passes the repository into the view model for ViewModelProvider. It always builds
     * AnswererTypeLeaderboardViewModel, whatever modelClass is requested.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        public final Application application;
        public VokalRepository repository;

        public Factory(@NonNull Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new AnswererTypeLeaderboardViewModel(application, repository);
        }
    }
}
