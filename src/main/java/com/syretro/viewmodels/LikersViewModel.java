/*
 * Keeps the list of users who liked one piece of content in step between a paged network call and
 * the local Room database. The constructor observes the stored rows for the content id and
 * republishes them, converted to FollowUser items, through likers. fetchLikers writes each fetched
 * page into the database, so the screen updates through that observer rather than from the
 * response itself. The offset field links fetching and paging: it is zero for the first page and
 * grows by the number of likers saved from each page.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.LikersEntity;
import com.qualafen.core.pojo.responses.profile.FollowerItem;
import com.qualafen.core.repository.VokalRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.FollowUser;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.ViewModel;

public class LikersViewModel extends BaseViewModel {
    public VokalRepository repository;
    public String contentId;

    /**
     * Mediator that the UI observes; it holds no data of its own and only mirrors likersSource
     * after conversion.
     */
    public MediatorLiveData<List<FollowUser>> likers = new MediatorLiveData<>();
    public LiveData<List<Channel>> likersSource;
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Position of the next page to request; zero also marks the first page, which clears earlier
     * rows before saving.
     */
    public int offset = 0;

    public LikersViewModel(Application application, VokalRepository repository, String contentId) {
        super(application);
        this.repository = repository;
        this.contentId = contentId;
        AppUtils.log("LikersVM", "Content Id: " + contentId);

        likersSource = checkForDbValueAndReturn(databaseCreator.getDatabase().contentsDao().getLikersForContent(contentId));

        likers.addSource(likersSource, users -> {
            AppUtils.log("LikersVM","Users List: " + users.size());
            // Every database change, including the clear done for a first page, replaces the whole
            // exposed list.
            likers.postValue(AppUtils.buildUIEntityFromChannel(users));
        });
    }

    public LiveData<List<FollowUser>> getLikers() {
        return likers;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void fetchLikers() {
        // Requests 20 likers starting at offset; the database work runs on the io scheduler and
        // only the offset update moves to the main thread.
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getLikers(contentId, 20, offset))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(likersParentItem -> {
                    final Application app = getApplication();
                    String mContentId = contentId;
                    // A page fetched at offset 0 removes the content's stored likers before the
                    // new ones are written, so rows from an older listing do not survive a
                    // refresh.
                    boolean clearDb = (offset == 0);
                    int added = 0;
                    // Returning 0 leaves offset unchanged, so the same page is asked for next
                    // time.
                    if (app == null || likersParentItem == null) return added;

                    if (clearDb) {
                        //Delete Items from database
                        List<LikersEntity> likers = RoomDatabaseCreator.getInstance(app).getDatabase().contentsDao().getLikeEntriesForContentSync(mContentId);
                        if (likers != null) {
                            RoomDatabaseCreator.getInstance(app).getDatabase().contentsDao().deleteLikers(likers);
                        }
                    }

                    if (likersParentItem.getLikersList() != null && likersParentItem.getLikersList().size() > 0) {
                        List<LikersEntity> likersList = new ArrayList<>();
                        List<Channel> channelsList = new ArrayList<>();

                        AppUtils.log("ContentManager", "Likers Response List: " + likersParentItem.getLikersList().size());

                        for (int j = 0; j < likersParentItem.getLikersList().size(); j++) {
                            FollowerItem follower = likersParentItem.getLikersList().get(j);
                            // Merges the server follower data with any channel already stored for
                            // that id before it is saved.
                            Channel channelEntity = FollowerItem.buildUser(follower, AppUtils.getChannelForOkId(app, follower.getId()));
                            AppUtils.log("ContentManager", "Channel Item: " + channelEntity.toString());

                            LikersEntity likersEntity = new LikersEntity();
                            likersEntity.setContentId(mContentId);
                            likersEntity.setOkId(follower.getId());

                            AppUtils.log("ContentManager", "Liker Item: " + likersEntity.toString());

                            channelsList.add(channelEntity);
                            likersList.add(likersEntity);
                        }

                        if (likersList.size() > 0) {
                            AppUtils.log("ContentManager", "Likers List: " + likersList.size());
                            RoomDatabaseCreator.getInstance(app).getDatabase().contentsDao().insertLikers(likersList);
                        }

                        if (channelsList.size() > 0) {
                            AppUtils.log("ContentManager", "Channels List: " + channelsList.size());
                            AppUtils.saveChannels(app, channelsList);
                        }

                        // The returned count is the number of followers in the response: a full
                        // page of 20 moves offset from 0 to 20, and the next call asks for likers
                        // from 20 onward.
                        added = channelsList.size();
                    }
                    return added;
                }).doOnSubscribe(disposable1 -> {
                    // Only one flag is raised: a first-page call shows refreshing, later pages
                    // show loading; doFinally clears both on success, error or disposal.
                    setLoading(offset > 0);
                    setRefreshing(offset == 0);
                }).doFinally(() -> {
                    setLoading(false);
                    setRefreshing(false);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::advanceOffset, this::onError)
        );
    }

    public void refresh() {
        // Skips the call while a load or refresh is running or without network, so two first-page
        // requests are not started together.
        if (isLoading() || Boolean.TRUE.equals(refreshing.getValue()) || !AppUtils.isNetworkAvailable(getApplication())) return;

        offset = 0;
        setLoading(true);
        fetchLikers();
    }

    public void setRefreshing(boolean bool) {
        refreshing.postValue(bool);
    }

    public final void onError(Throwable throwable) {
    }

    public final void advanceOffset(Integer c) {
        offset += c;
    }

    public boolean isLoading() {
        return loading != null && loading.getValue() != null && loading.getValue();
    }

    public void setLoading(boolean bool) {
        // postValue lets the flags be set from the io thread used by doOnSubscribe and doFinally.
        loading.postValue(bool);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        @NonNull
        public final Application application;
        public VokalRepository repository;
        public String contentId;

        public Factory(@NonNull Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The view model receives whatever the factory's contentId field holds when create
            // runs.
            return (T) new LikersViewModel(application, repository, contentId);
        }
    }
}
