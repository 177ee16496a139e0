/*
 * Pages through a user's followers from the API, saves each page locally, and exposes
 * database-backed lists of share followers and recent channels. Call setUserId first, because
 * loadFollowers and both database queries read userId. loadFollowers fetches 20 items from the
 * current offset and hands them to AppUtils.saveFollowers. onFollowersLoaded then advances offset,
 * and resetPaging restarts from zero. hasMore and pageLoading are updated through postValue
 * because the callbacks run on io threads.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.LikersFollwersData;
import com.qualafen.core.pojo.responses.profile.FollowerItem;
import com.qualafen.core.repository.VokalRepository;

import java.util.List;

import com.crashlytics.android.Crashlytics;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.schedulers.Schedulers;

public class InviteViewModel extends BaseViewModel {
    public VokalRepository repository;
    /**
     * Count of followers fetched so far. It is sent as the API offset and passed to saveFollowers
     * as offset != 0.
     */
    public int offset = 0;
    public String userId;
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public MutableLiveData<Boolean> pageLoading = new MutableLiveData<>();
    public LiveData<List<LikersFollwersData>> likersFollowers;
    public LiveData<List<Channel>> recentChannels;
    public String channelHandle;

    public InviteViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;
        // Read once at construction, so this instance doesn't see a later change to
        // CHANNEL_HANDLE.
        channelHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void loadFollowers() {
        // The doOnSuccess save runs on an io thread before onFollowersLoaded, so offset still
        // holds the value this page was requested with.
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getUserFollowersAPI(userId, 20, offset))
                .observeOn(Schedulers.io())
                .doOnSuccess(followerItems -> AppUtils.saveFollowers(getApplication(), followerItems, "followers", channelHandle, userId, offset != 0))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The loading flag is raised only for later pages. hasMore is posted true only
                    // while the first page (offset 0) is in flight.
                    if (offset > 0) {
                        setLoading(true);
                    }
                    setHasMore(offset == 0);
                })
                .doFinally(() -> {
                    // Runs after both success and error. It clears loading and posts hasMore false
                    // in either case.
                    setLoading(false);
                    setHasMore(false);
                })
                .subscribe(this::onFollowersLoaded, this::onFollowersError));
    }

    public LiveData<List<Channel>> getRecentChannels() {
        // Each call builds a new switchMap. Until databaseCreated holds TRUE it returns ABSENT.
        // After that the DAO query runs with whatever userId is set at that moment.
        recentChannels = Transformations.switchMap(databaseCreated, created -> {
            if (!Boolean.TRUE.equals(created)) {
                return ABSENT;
            } else {
                return databaseCreator.getDatabase().channelsDao().getRecentShareFollowers(userId);
            }
        });
        return recentChannels;
    }

    public LiveData<List<LikersFollwersData>> getLikersFollowers() {
        // Same pattern as getRecentChannels: each call replaces likersFollowers with a new
        // switchMap keyed on the current userId.
        likersFollowers = Transformations.switchMap(databaseCreated, created -> {
            if (!Boolean.TRUE.equals(created)) {
                return ABSENT;
            } else {
                return databaseCreator.getDatabase().channelsDao().getShareFollowers(userId);
            }
        });
        return likersFollowers;
    }

    public void resetPaging() {
        // Reloads from the start: the first-page branch in doOnSubscribe posts hasMore true, and
        // saveFollowers receives false.
        offset = 0;
        loadFollowers();
    }

    public final void onFollowersLoaded(List<FollowerItem> followerItems) {
        AppUtils.logInfo("InviteViewModel", "Followers List Success: ");
        // An empty page leaves offset unchanged. Example: at offset 20, a page of 13 items moves
        // it to 33.
        if (followerItems.size() > 0) offset += followerItems.size();
    }

    public final void onFollowersError(Throwable throwable) {
        // The failure is logged, printed and sent to Crashlytics, and offset stays unchanged.
        // doFinally has already reset loading and hasMore.
        AppUtils.logError("InviteViewModel", LogMessageBuilder.start("Followers List Error ")
                .append(throwable.getMessage())
                .toString());
        throwable.printStackTrace();
        Crashlytics.logException(throwable);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore.postValue(hasMore);
    }

    public void setLoading(boolean isLoading) {
        pageLoading.postValue(isLoading);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new InviteViewModel(application, repository);
        }
    }
}
