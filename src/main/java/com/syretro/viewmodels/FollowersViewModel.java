/*
 * Pages through a channel's followers or followed channels. fetchFollowers asks the follower or
 * following API for the page that starts at offset and saves each result to the database.
 * loadFollowersFromDb maps the stored channels into FollowUser items, so new rows reach the UI
 * only through that database source and not from the network result itself. refreshing and
 * paginationLoading tell the UI whether the current request is a first page or a later one.
 * setListType and setChannel must be called before fetching or loading, because both paths read
 * listType and channel.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.Channel;
import com.qualafen.core.pojo.responses.profile.FollowerItem;
import com.qualafen.core.repository.VokalRepository;

import java.util.List;

import unnamed.AppUtils;
import com.crashlytics.android.Crashlytics;
import unnamed.FollowUser;
import io.reactivex.schedulers.Schedulers;
import unnamed.LogMessageBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class FollowersViewModel extends BaseViewModel {

    public VokalRepository repository;
    public MediatorLiveData<List<FollowUser>> followersData = new MediatorLiveData<>();
    /**
     * Index of the next item to request. It is 0 for the first page, refresh sets it back to 0,
     * and each non-empty page adds its item count.
     */
    public int offset;
    /**
     * Expected to be "followers" or "following". With any other value fetchFollowers does nothing
     * and loadFollowersFromDb returns null.
     */
    public String listType;
    public Channel channel;
    public LiveData<Channel> channelLiveData;
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public MutableLiveData<Boolean> paginationLoading = new MutableLiveData<>();

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        public VokalRepository repository;
        public final Application application;

        public Factory(Application app, VokalRepository vokalRepository) {
            this.application = app;
            this.repository = vokalRepository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, so this factory always builds a FollowersViewModel.
            return (T) new FollowersViewModel(application, repository);
        }
    }

    public FollowersViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    // Loads the next page of followers or followed channels and saves it to the db, which updates the UI
    public void fetchFollowers() {
        switch (listType) {
            case "followers":
                // Requests 20 items starting at offset. saveFollowers gets offset != 0, so it can
                // tell a first page (false) from an appended page (true).
                disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getUserFollowersAPI(channel.getOkId(), 20, offset))
                        .observeOn(Schedulers.io())
                        .doOnSuccess(followersResponse -> AppUtils.saveFollowers(getApplication(), followersResponse, listType, channel.getHandle(), channel.getOkId(), offset != 0))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(subscription -> {
                            // Offset 0 shows only the refresh indicator. Any later offset shows
                            // the pagination indicator instead; for example, offset 20 posts
                            // paginationLoading true and refreshing false.
                            if (offset > 0) setPaginationLoading(true);
                            setRefreshing(offset == 0);
                        })
                        .doFinally(() -> {
                            // Runs after success, error or disposal, so neither indicator is left
                            // on.
                            setPaginationLoading(false);
                            setRefreshing(false);
                        })
                        .subscribe(this::onFollowersLoaded,
                                this::onFetchError));
                break;
            case "following":
                disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getUserFollowingAPI(channel.getOkId(), 20, offset))
                        .observeOn(Schedulers.io())
                        .doOnSuccess(followingResponse -> {
                            AppUtils.saveFollowers(getApplication(), followingResponse, listType, channel.getHandle(), channel.getOkId(), offset != 0);
                        })
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(subscription -> {
                            if (offset > 0) setPaginationLoading(true);
                            setRefreshing(offset == 0);
                        })
                        .doFinally(() -> {
                            setPaginationLoading(false);
                            setRefreshing(false);
                        })
                        .subscribe(this::onFollowersLoaded,
                                this::onFetchError));
                break;
        }
    }

    public LiveData<List<FollowUser>> loadFollowersFromDb() {
        LiveData<List<Channel>> data = null;
        switch (listType) {
            case "followers":
                data = checkForDbValueAndReturn
                        (databaseCreator.getDatabase().channelsDao().getFollowersForOkId(channel.getOkId()));
                break;
            case "following":
                data = checkForDbValueAndReturn
                        (databaseCreator.getDatabase().channelsDao().getFollowingForOkId(channel.getOkId()));
                break;
            default:
                // Unknown list types return null, so callers must check before observing.
                return null;
        }
        // The mediator posts a converted list each time the chosen DAO query emits, so rows saved
        // later by fetchFollowers reach observers of followersData.
        followersData.addSource(data, channels -> followersData.postValue(AppUtils.buildUIEntityFromChannel(channels)));

        return followersData;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public LiveData<Channel> getChannelLiveData() {
        channelLiveData = Transformations.switchMap(databaseCreated,
                isDbCreated -> {
                    // Until databaseCreated holds TRUE (false and null included), ABSENT is
                    // returned instead of a query. The query then reads channel's OkId at the
                    // moment the database becomes ready.
                    if (!Boolean.TRUE.equals(isDbCreated)) {
                        return ABSENT;
                    } else {
                        return databaseCreator.getDatabase().channelsDao().getChannelAsync(channel.getOkId());
                    }
                });

        return channelLiveData;
    }

    public void refresh() {
        // Offset is reset before fetching, so the first page is requested and the refresh
        // indicator is shown rather than pagination.
        offset = 0;
        fetchFollowers();
    }

    public final void onFollowersLoaded(List<FollowerItem> followerItems) {
        AppUtils.logDebug("FollowersViewModel", "Followers List Success: ");

        // An empty page leaves offset unchanged, so the next fetch asks for the same position
        // again. For example, offset 40 plus a page of 20 items gives 60.
        if (followerItems.size() > 0) {
            offset += followerItems.size();
        }
    }

    public final void onFetchError(Throwable e) {
        AppUtils.logError("FollowersViewModel", LogMessageBuilder.start("Followers List Error ").append(e.getMessage()).toString());
        e.printStackTrace();
        Crashlytics.logException(e);
    }

    public void setPaginationLoading(boolean isLoading) {
        // postValue lets these setters run on any thread. A value that has not yet been delivered
        // is replaced by a newer post.
        paginationLoading.postValue(isLoading);
    }

    public void setRefreshing(boolean isRefreshing) {
        refreshing.postValue(isRefreshing);
    }

}
