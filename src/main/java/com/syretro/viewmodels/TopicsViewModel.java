/*
 * Backs a topic list for one feed type. retryLoad merges several database streams into a
 * TopicFeedLiveData, and the load methods fill the database page by page so that stream updates.
 * Feed type "bookmarks" is loaded through LoadTopicsAsyncTask on the thread pool; any other type
 * is fetched from the server as the profile's questions and stored with FeedStorage. offset tracks
 * how far paging has gone, and loadState tells the screen whether a refresh, a next page, a
 * success or a failure is under way.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.syretro.app.R;
import com.syretro.async.AsyncTaskCallback;
import com.syretro.async.LoadTopicsAsyncTask;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TopicFeed;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.syretro.data.entities.TopicFeedLiveData;
import com.syretro.data.state.LoadState;
import com.qualafen.core.pojo.responses.UserFeed;
import com.qualafen.core.repository.VokalRepository;

import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.QuestionTopicDbHelper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModel;

public class TopicsViewModel extends BaseViewModel {

	/**
	 * Passed only to LoadTopicsAsyncTask; server fetches ask for 10.
	 */
	public int pageSize = 10;
	/**
	 * Start of the next page. It grows by the count storage or the async task reports, and
	 * refreshFeed resets it.
	 */
	public int offset = 0;
	public String profileId;
	public String channelHandle;
	public String feedType;
	public VokalRepository repository;
	public MutableLiveData<LoadState> loadState;
	/**
	 * Keeps fetchProfileQuestions from starting a second request. Either result handler clears it,
	 * and so does refreshFeed when it cancels a request.
	 */
	public boolean isLoading;
	/**
	 * Latest server request, kept so refreshFeed can cancel it.
	 */
	private Disposable feedRequest;

	public TopicFeedLiveData topicFeed;
	public LiveData<List<TopicFeed>> feedLiveData;
	public LiveData<List<Channel>> channelsLiveData;
	public LiveData<List<ChannelContent>> contentsLiveData;
	public LiveData<List<Tag>> tagsLiveData;
	public LiveData<Channel> channelLiveData;

	public static String getLogTag() {
		return "TopicsViewModel";
	}

    public TopicsViewModel(Application application,
                           VokalRepository repository,
                           String feedId,String profileId,String channelHandle) {
        super(application);
        this.repository = repository;
        this.feedType = feedId;
        this.profileId = profileId;
        this.channelHandle = channelHandle;
        loadState = new MutableLiveData<>();
    }

    public LiveData<Channel> loadChannel(String uid) {
		channelLiveData = Transformations.switchMap(databaseCreated, (appExecuted) -> {
			if (!Boolean.TRUE.equals(appExecuted)) {
				return ABSENT;
			} else {
				return databaseCreator.getDatabase().channelsDao().getChannelAsync(uid);
			}
		});
		return channelLiveData;

	}

    /**
     * Rebuilds the merged feed on each call. A change in the feed's topic rows, or in the one-row
     * channel, content or tag queries, calls updateTopicFeedList. The values of those sources are
     * ignored, so they serve only as change triggers.
     */
    public LiveData<List<TopicFeedJoinEntity>> retryLoad() {

        feedLiveData = checkForDbValueAndReturn(databaseCreator.getDatabase().topicsListDao().loadTopicsFeedWithFeedType(feedType));

        channelsLiveData = checkForDbValueAndReturn(databaseCreator.getDatabase().channelsDao().loadChannelsWithLimit(1));

        checkForDbValueAndReturn(databaseCreator.getDatabase().topicsListDao().loadTopicsWithLimit(1));

        contentsLiveData = checkForDbValueAndReturn(databaseCreator.getDatabase().contentsDao().loadContentsWithLimit(1));

        tagsLiveData = checkForDbValueAndReturn(databaseCreator.getDatabase().tagDao().getTagsWithLimit(1));

        AppUtils.log("TopicsViewModel", "Feed Type: " + feedType);

        topicFeed = new TopicFeedLiveData(getApplication(), feedType);

        topicFeed.addSource(feedLiveData, topicData -> {
            topicFeed.updateTopicFeedList();
        });

        topicFeed.addSource(contentsLiveData, topicContents->{
            topicFeed.updateTopicFeedList();
        });

        topicFeed.addSource(channelsLiveData, topicChannels -> {
            topicFeed.updateTopicFeedList();
        });

        topicFeed.addSource(tagsLiveData, topicTags->{
            topicFeed.updateTopicFeedList();
        });

        return topicFeed;
    }

	/**
	 * Deletes the question on the server. On success it removes the local topic row and shows a
	 * toast; otherwise it shows the failure toast. All feedback comes from the side-effect steps.
	 */
	public void deleteQuestion(String qId) {


		disposable.add(repository.deleteQuestion(qId).
				subscribeOn(Schedulers.io()).
				observeOn(Schedulers.io()).
				doOnSuccess(questionUploadResponse -> {
					if (questionUploadResponse != null && questionUploadResponse.isSuccess()) {
						QuestionTopicDbHelper.deleteQuestionTopic(getApplication(), qId);

						AppUtils.showToast(getApplication(), getApplication().getString(R.string.question_delete_success),
								100, Toast.LENGTH_LONG);

					} else {
						handleTopicDeletionFailure();
					}
				})
				.doOnError(e -> {
					handleTopicDeletionFailure();
					AppUtils.log("TopicsViewModel", "doWork: DeleteQuestion Failed" + e.getMessage());

					e.printStackTrace();
				}).
				observeOn(AndroidSchedulers.mainThread()).
				subscribe(response -> {

				}, e -> {
					e.getLocalizedMessage();
				}));
	}

	public final void handleTopicDeletionFailure() {
		AppUtils.showToast(getApplication(), getApplication().getString(R.string.questionDeleteErrorMsg),
				100, Toast.LENGTH_LONG);

	}

	public MutableLiveData<LoadState> getLoadState() {
		return loadState;
	}

	/**
	 * Reports REFRESH when on the first page and LOADING otherwise, then loads from the current
	 * offset without resetting it.
	 */
	public void retryLoadAll() {
		if (offset == 0) {
			loadState.postValue(LoadState.REFRESH);
		} else {
			loadState.postValue(LoadState.LOADING);
		}
		loadFeed();
	}

	/**
	 * Clears isLoading after cancelling; otherwise the guard in fetchProfileQuestions would drop
	 * the restart.
	 */
	public void refreshFeed() {
		if (feedRequest != null && !feedRequest.isDisposed()) {
			feedRequest.dispose();
			isLoading = false;
		}
		offset = 0;
		loadState.postValue(LoadState.REFRESH);
		loadFeed();
	}

	public void loadFeed() {
		// feedType must be non-null, since equals is called on it.
		if (feedType.equals("bookmarks")) {
			loadTopics();
		} else {

			fetchProfileQuestions();
		}
	}

	public void fetchProfileQuestions() {

		if(isLoading){
			return;
		}
		isLoading = true;
		// Stores the request in feedRequest and registers it in the disposable container in one
		// step.
		disposable.add(feedRequest = AppUtils.handleApiResponse(repository.newFeedAPIs
				.getProfileQuestions(profileId, 10, offset))
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.computation())
				.doOnSuccess(userFeed -> {
					// offset moves on the computation thread, before the main-thread callback, by
					// the count FeedStorage reports saved. Example: at offset 20 with 10 saved,
					// the next page starts at 30.
					offset += FeedStorage.saveTopicFeedItems(getApplication(), userFeed, feedType, offset);

				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onProfileQuestionsSuccess, this::onProfileQuestionsError)
		);

	}

	public final void onProfileQuestionsSuccess(UserFeed userFeed) {
		loadState.postValue(LoadState.SUCCESS);
		isLoading = false;
	}

	public final void onProfileQuestionsError(Throwable throwable) {
		AppUtils.log("TopicsViewModel", "fetchProfileQnA error");
		throwable.printStackTrace();
		loadState.postValue(LoadState.FAILURE);
		isLoading = false;
	}

	/**
	 * Runs LoadTopicsAsyncTask on the shared thread pool and asks for a full reload when offset is
	 * 0.
	 */
	public void loadTopics() {
		AsyncTask<Void, Void, Integer> task = new LoadTopicsAsyncTask(getApplication(),
				profileId, channelHandle, feedType, offset == 0, offset, pageSize, new AsyncTaskCallback() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute(Object output) {
				// The task's output must be an Integer count. Only a positive count moves offset,
				// so an empty result leaves paging where it was.
				int offsetCount = (int) output;
				loadState.postValue(LoadState.SUCCESS);
				isLoading = false;
				if (offsetCount > 0) {
					offset += offsetCount;
				}

			}

		});

		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * feedType, profileId and channelHandle must be set before create; they are passed straight to
	 * the constructor.
	 */
	public static class Factory extends ViewModelProvider.NewInstanceFactory {

		public final Application application;
		public final VokalRepository repository;
		public String feedType;
		public String profileId;
		public String channelHandle;

		public Factory(Application application, VokalRepository repository) {
			this.application = application;
			this.repository = repository;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> modelClass) {
			return (T) new TopicsViewModel(application, repository, feedType, profileId, channelHandle);
		}
	}
}
