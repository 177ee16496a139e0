/*
 * Shows a profile's answers by paging them from the server into the database and letting a
 * database query drive the list. The constructor connects contentsLiveData, the stored contents
 * for feedType, to answersLiveData, which gets each new list through doLastPendingItemFromQueue.
 * fetchAnswers asks for 10 answers at offset, saves them with FeedStorage, and moves offset by the
 * saved count. isFetching drops calls made while a request runs, and loadingState is true only
 * from a refresh until the next fetch finishes.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.AnswerFeedItem;
import com.syretro.data.entities.UserAnswersLiveData;
import com.qualafen.core.pojo.responses.UserFeed;
import com.qualafen.core.repository.VokalRepository;

import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.ViewModel;

public class UserContentsViewModel extends BaseViewModel {

	public int pageSize = 10;
	public int offset = 0;
	public String profileId;
	public String feedType;
	public VokalRepository repository;
	public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
	public boolean isFetching;
	public UserAnswersLiveData answersLiveData;
	public LiveData<List<ChannelContentData>> contentsLiveData;

    public UserContentsViewModel(Application application,
                                 VokalRepository repository,
                                 String feedId, String profileId,String channelHandle) {
        super(application);
        this.repository = repository;
        loadingState.setValue(false);
        this.feedType = feedId;
        this.profileId = profileId;
        answersLiveData = new UserAnswersLiveData();
        contentsLiveData = checkForDbValueAndReturn(databaseCreator
				.getDatabase().contentsDao().getFeedContentForFeedType(feedType));

        // Picks the channel query by profileId when it is a valid string, otherwise by
        // channelHandle.
        checkForDbValueAndReturn(AppUtils.isValidString(profileId) ?
				databaseCreator.getDatabase().channelsDao().getChannelAsync(profileId) :
				databaseCreator.getDatabase().channelsDao().getChannelForHandleAsync(channelHandle));
        answersLiveData.addSource(contentsLiveData, channelContentDatas -> {
            answersLiveData.doLastPendingItemFromQueue(channelContentDatas);
        });

    }

	public LiveData<List<AnswerFeedItem>> getAnswers() {

		return answersLiveData;
	}

	public MutableLiveData<Boolean> getLoadingState() {
		return loadingState;
	}

	public void loadMore() {
		fetchAnswers();
	}

	/**
	 * If a fetch is already running, the guard skips this one. The running fetch then finishes
	 * without moving offset, because offset no longer matches the value it started from.
	 */
	public void refresh() {
		offset = 0;
		loadingState.postValue(true);
		fetchAnswers();
	}

	public void fetchAnswers() {

		if(isFetching){
			return;
		}

		isFetching = true;
		final int requestOffset = offset;
		// A one-slot holder that lets the storage step on the computation thread pass its saved
		// count to the main-thread step.
		final int[] saved = new int[1];
		disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs
				.getProfileAnswers(profileId, 10, requestOffset, true))
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.computation())
				.doOnSuccess(userFeed -> {
					saved[0] += FeedStorage.saveFeedItems(getApplication(), userFeed, feedType, requestOffset);

				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSuccess(userFeed -> {
					// Credits the saved count only if no refresh moved offset in the meantime.
					// Example: a request at 20 that saves 10 moves offset to 30, but if a refresh
					// set offset to 0 first, offset stays 0.
					if (offset == requestOffset) {
						offset += saved[0];
					}
				})
				.subscribe(this::onFetchSuccess, this::onFetchError)
		);

	}

	/**
	 * Both result handlers clear isFetching so the next loadMore can start a request.
	 */
	public final void onFetchSuccess(UserFeed userFeed) {
		loadingState.postValue(false);
		isFetching = false;
	}

	public final void onFetchError(Throwable throwable) {
		AppUtils.log("UserContentsViewModel", "fetchProfileQnA error");
		throwable.printStackTrace();
		loadingState.postValue(false);
		isFetching = false;
	}

    /**
     * Call the setters before the provider runs create; unset values reach the constructor as
     * null.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

		public final Application application;
		public VokalRepository repository;
		public String feedType;
		public String profileId;
		public String channelHandle;

		public Factory(Application application, VokalRepository repository) {
			this.application = application;
			this.repository = repository;
		}

		public void setFeedType(String feedType) {
			this.feedType = feedType;
		}

		public void setProfileId(String profileId) {
			this.profileId = profileId;
		}

		public void setChannelHandle(String channelHandle) {
			this.channelHandle = channelHandle;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> modelClass) {
			return (T) new UserContentsViewModel(application, repository, feedType, profileId, channelHandle);
		}
	}
}
