/*
 * ViewModel for drafts. getDrafts reads feed content stored under the feed type DRAFTS from the
 * Room database, and handleDeleteDraft removes one draft's stored row and media off the main
 * thread. The nested Factory builds it from an Application and a VokalRepository.
 */
package com.syretro.data.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.syretro.beans.ChannelContentData;
import com.syretro.viewmodels.BaseViewModel;
import com.qualafen.core.repository.VokalRepository;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.FeedStorage;
import unnamed.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public class DraftsViewModel extends BaseViewModel {
    public LiveData mDraftsLiveData;
    public VokalRepository mRepo;

    public DraftsViewModel(@NonNull Application application, VokalRepository repository) {
        super(application);
        mRepo = repository;
    }

    public LiveData<List<ChannelContentData>> getDrafts() {
        // Each call replaces mDraftsLiveData with a newly built LiveData, so observers of an
        // earlier result keep the old one.
        mDraftsLiveData = checkForDbValueAndReturn(databaseCreator.getDatabase().
                contentsDao().getFeedContentForFeedType("DRAFTS"));
        return mDraftsLiveData;
    }

    public void handleDeleteDraft(String contentId) {
        // The row is deleted before the media; an error from either goes to an empty handler, so
        // callers get no failure signal.
        disposable.add(AppUtils.scheduleOnIo(() -> {
            FeedStorage.deleteFeedItem(getApplication(), contentId, "DRAFTS");
            AppUtils.clearDraftMedia(getApplication(), contentId);
        }).subscribe(() -> onSuccess(), throwable -> {}));
    }

    private void onSuccess() {

    }


    public static class Factory implements ViewModelProvider.Factory {

        public final Application mApplication;
        public VokalRepository repository;



        public Factory(Application application, VokalRepository repository) {
            mApplication = application;
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored; asking for any other class still yields a DraftsViewModel and
            // a ClassCastException where the caller assigns it.
            return (T) new DraftsViewModel(mApplication, repository);
        }

    }

}
