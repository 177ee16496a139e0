/*
 * Holds the state behind one topic's detail screen. That state is a QuestionDetails snapshot
 * seeded from the constructor's topic and the stored uid and channel handle, plus LiveData views
 * over the local database and paged answer requests to the server. Each database stream is a
 * switchMap over databaseCreated, so it yields ABSENT until that flag is true and only then
 * queries a DAO. getDetails must run before getAnswerFeed, because the feed adds topicLiveData as
 * a source, and only observeTopicProfile assigns it. fetchAnswers stores each page in the database
 * and reports progress through questionState, so the answer list itself refreshes from the
 * database streams.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.AnswerFeedLiveData;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.Feed;
import com.syretro.data.entities.QuestionDetails;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.data.state.QuestionDetailsState;
import com.syretro.media.AudioPlayerManager;
import com.qualafen.core.pojo.responses.ThankYouResponse;
import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;
import com.qualafen.core.repository.VokalRepository;

import java.util.List;
import java.util.UUID;

import unnamed.AppUtils;
import unnamed.EventSink;
import unnamed.FeedStorage;
import unnamed.PlayerHolder;
import unnamed.QuestionTopicDbHelper;
import unnamed.TagFormatter;
import unnamed.TopicHelper;
import unnamed.UrlResolver;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModel;

public class TopicDetailsViewModel extends BaseViewModel {

	/**
	 * Server id of the topic. If refId is set but the ids are not yet valid, getDetails replaces
	 * it once the row found through refId carries valid ids.
	 */
	public String topicId;
	public String refId;
	public Topic topic;
	/**
	 * Starts true so the first paging check in refreshAnswersIfEmpty can pass; an empty or missing
	 * page sets it false.
	 */
	public boolean hasMoreAnswers = true;
	public boolean fetchFromStart = true;
	/**
	 * Stays true until a page returns at least one answer, and nothing here sets it back to true.
	 */
	public boolean noAnswers = true;
	public MutableLiveData<QuestionDetailsState> questionState;
	public int pageSize = 15;
	/**
	 * Number of answers received so far, used as the next request's offset; a from-start fetch
	 * resets it to 0.
	 */
	public int offset = 0;
	public boolean ascending = true;

	public LiveData<Channel> channelLiveData;
	public LiveData<ChannelContent> contentLiveData;
	public LiveData<Topic> topicLiveData;
	public PositiveUpdatesLiveData<QuestionDetails> detailsLiveData;
	public LiveData<Topic> refTopicLiveData;
	public LiveData<List<Tag>> tagsLiveData;
	public PositiveUpdatesLiveData<List<Tag>> tagsUpdates;
	public VokalRepository repository;
	/**
	 * Current details snapshot. observeTopicProfile swaps in a clone on each topic change instead
	 * of setting the topic on the object observers already received.
	 */
	public QuestionDetails questionDetails;
	public AnswerFeedLiveData answerFeed;
	public boolean detailsReady;
	/**
	 * Latest answer request, kept so fetchAnswers can tell whether one is still live and cancel it
	 * for a restart.
	 */
	private Disposable answersRequest;

	/**
	 * The topic must be non-null because its ids are read at once; the uid and channel handle are
	 * read from SharedPrefs only here.
	 */
	public TopicDetailsViewModel(Application application, Topic topic, VokalRepository repository) {
		super(application);
		this.topic = topic;
		this.topicId = topic.getTopicId();
		this.refId = topic.getRefId();
		this.repository = repository;
		questionDetails = new QuestionDetails();
		questionDetails.setTopicObj(topic);
		questionDetails.setMyUID(SharedPrefs.getParam("MY_UID"));
		questionDetails.setMyChannelHandle(SharedPrefs.getParam("CHANNEL_HANDLE"));
		questionState = new MutableLiveData<>();
	}

	/**
	 * Deletes the question on the server. A successful response also removes the local topic row
	 * and shows the success toast, while a null or unsuccessful response, or an error, shows the
	 * failure toast.
	 */
	public void deleteQuestion(String qId) {


		// All feedback comes from doOnSuccess and doOnError on the io scheduler; the final
		// subscriber only completes the chain.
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
					AppUtils.log("TopicDetailsViewModel", "doWork: DeleteQuestion Failed" + e.getMessage());
					e.printStackTrace();
				}).
				observeOn(AndroidSchedulers.mainThread()).
				subscribe(response -> {

				}, e -> {
					e.getLocalizedMessage();
				}));
	}

	/**
	 * Each call builds a new switchMap and replaces channelLiveData. The uid is read from
	 * SharedPrefs each time databaseCreated emits true, not at construction.
	 */
	public LiveData<Channel> getChannel() {
		channelLiveData = Transformations.switchMap(databaseCreated, (appExecuted) -> {
			if (!Boolean.TRUE.equals(appExecuted)) {
				return ABSENT;
			} else {
				String uid = SharedPrefs.getParam("MY_UID");
				return databaseCreator.getDatabase().channelsDao().getChannelAsync(uid);
			}
		});
		return channelLiveData;
	}

	public String getMyUid() {
		return questionDetails.getMyUID();
	}

	public String getNotificationContentId() {
		return questionDetails.getNotificationContentId();
	}

	public Topic getTopic() {
		return questionDetails.getTopicObj();
	}

	public final void handleTopicDeletionFailure() {
		AppUtils.showToast(getApplication(), getApplication().getString(R.string.questionDeleteErrorMsg),
				100, Toast.LENGTH_LONG);

	}

	public MutableLiveData<QuestionDetailsState> getQuestionState() {
		return questionState;
	}

	/**
	 * Two triggers call answerFeed.updateItems: a change to the topic row and a change to the
	 * cached contents stored under the topic's feed key. The feed is built for the topic current
	 * at call time.
	 */
	public LiveData<List<Feed>> getAnswerFeed() {
		answerFeed = new AnswerFeedLiveData(getApplication(), getTopic());
		LiveData contents = Transformations.switchMap(databaseCreated, (appExecuted) -> {
			if (!Boolean.TRUE.equals(appExecuted)) {
				return ABSENT;
			} else {
				// The content key is derived from the topic id by UrlResolver, so it matches where
				// answers for this topic are stored.
				return databaseCreator.getDatabase().contentsDao().getTopicFeedContentForType(
						UrlResolver.getTopicFeedKey(getTopic().getTopicId()));
			}
		});

		answerFeed.addSource(topicLiveData, topic1 -> {
			AppUtils.log("TopicDetailsViewModel", "UPDATE ANSWER FEED ITEMS ON TOPIC PROFILE CHANGE" );
			answerFeed.updateItems();
		});

		answerFeed.addSource(contents, contents1 -> {
			AppUtils.log("TopicDetailsViewModel", "UPDATE ANSWER FEED ITEMS ON CONTENTS CHANGE" );
			answerFeed.updateItems();
		});
		return answerFeed;
	}

	/**
	 * Each call returns a new stream that emits a cloned QuestionDetails whenever the topic row
	 * for topicId changes. While only refId identifies the topic, a second source watches the row
	 * found by refId. Once that row has valid ids, the question is marked as no longer newly
	 * created, the real topicId is adopted, both old sources are dropped, and observeTopicProfile
	 * re-subscribes by the new id.
	 */
	public LiveData<QuestionDetails> getDetails() {
		detailsLiveData = new PositiveUpdatesLiveData<>();
		observeTopicProfile();
		// Until the topic is known by its own id, follow it through its ref id
		if (AppUtils.isValidString(refId) && !TopicHelper.isValidTopicIds(topicId, refId)) {

			refTopicLiveData = Transformations.switchMap(databaseCreated, (appExecuted) -> {
				if (!Boolean.TRUE.equals(appExecuted)) {
					return ABSENT;
				} else {
					return databaseCreator.getDatabase().topicsListDao().loadTopicWithRef(refId);
				}
			});

			detailsLiveData.addSource(refTopicLiveData, topic -> {
				if (topic != null && TopicHelper.isValidTopicIds(topic.getTopicId(), topic.getRefId())) {
					setQuestionNewlyCreated(false);
					topicId = topic.getTopicId();
					questionDetails.setTopicObj(topic);
					if(refTopicLiveData != null) {
						detailsLiveData.removeSource(refTopicLiveData);
					}
					// The old query by the stale id must be removed before observeTopicProfile
					// reassigns topicLiveData; otherwise the old query stays attached and keeps
					// feeding detailsLiveData.
					detailsLiveData.removeSource(topicLiveData);
					observeTopicProfile();
				}
			});
		}
		return detailsLiveData;
	}


	/**
	 * Points topicLiveData at the row for the current topicId and feeds detailsLiveData from it. A
	 * null row is ignored, and a clone failure only logs, which leaves the last emitted value in
	 * place.
	 */
	public final void observeTopicProfile() {
		topicLiveData = Transformations.switchMap(databaseCreated, (appExecuted) -> {
			if (!Boolean.TRUE.equals(appExecuted)) {
				return ABSENT;
			} else {
				return databaseCreator.getDatabase().topicsListDao().loadTopic(topicId);
			}
		});
		detailsLiveData.addSource(topicLiveData, topic1 -> {
			AppUtils.log("TopicDetailsViewModel", "TOPIC PROFILE: " + topic1);
			if(topic1 != null) {
				try {
					// Works on clones of both the topic and the details, so the update lands in a
					// new object that then becomes questionDetails.
					Topic oldTopicObject = (Topic) topic1.clone();
					QuestionDetails newQuestionDetails = (QuestionDetails) questionDetails.clone();
					newQuestionDetails.setTopicObj(oldTopicObject);
					detailsLiveData.setValue(newQuestionDetails);
					questionDetails = newQuestionDetails;

				} catch (CloneNotSupportedException e) {
					AppUtils.logError("TopicDetailsViewModel", "CLONE ERROR!!");
				}
			}

		});

	}

	public boolean isOwnQuestion() {
		return questionDetails.isOwnQuestion();
	}

	public boolean isNewlyCreated() {
		return questionDetails.isQuestionNewlyCreated();
	}

	/**
	 * Detaches the topic from the session before ending it; endAppSession ends the session without
	 * detaching.
	 */
	public void closeSession() {
		TopicHelper.detachTopicSession(questionDetails.getAppSession(), getTopic());
		questionDetails.getAppSession().end(getApplication());
	}

	public void endAppSession() {
		questionDetails.getAppSession().end(getApplication());
	}

	/**
	 * Requests the next page only when at least one answer has arrived and the last page was not
	 * empty. Returns whether any answer exists, so before the first non-empty page it does nothing
	 * and returns false.
	 */
	public boolean refreshAnswersIfEmpty() {

		if (!noAnswers && hasMoreAnswers) {
			fetchFromStart = false;
			fetchAnswers(false);
		}

		return !noAnswers;

	}

	/**
	 * The intro flag is cleared only when the audio manager and its voice player both exist.
	 * PlayerHolder playback is stopped separately, whatever the intro state.
	 */
	public void stopTopicIntro() {
		if (questionDetails.isTopicIntroPlaying()) {
			if (AudioPlayerManager.instance != null && AudioPlayerManager.instance.voicePlayer != null) {
				AudioPlayerManager.cancelPlaying();
				questionDetails.setTopicIntroPlaying(false);
			}
		}

		if (PlayerHolder.isPlaying()) {
			PlayerHolder.stop();
		}
	}

	/**
	 * Attaches the session held in questionDetails, so createSession should run first to put a
	 * fresh one there.
	 */
	public void initSession() {
		TopicHelper.attachTopicSession(questionDetails.getAppSession(), questionDetails.getTopicObj());
	}

	/**
	 * Each call replaces the session with a new EventSink that has the fixed tag and a random UUID
	 * as its id.
	 */
	public void createSession() {
		questionDetails.setAppSession(new EventSink());
		EventSink appSession = questionDetails.getAppSession();
		appSession.setSessionTag("TopicDetails");
		appSession.setSessionId(UUID.randomUUID().toString());
	}

	/**
	 * Each list from the tag mapping query passes through TagFormatter.removeDuplicateTags before
	 * it is posted.
	 */
	public LiveData<List<Tag>> loadTags(Topic topic) {
		tagsLiveData = checkForDbValueAndReturn(databaseCreator
				.getDatabase()
				.tagMappingDao()
				.getTagList(topic.getTopicId()));
		tagsUpdates = new PositiveUpdatesLiveData<>();
		tagsUpdates.addSource(tagsLiveData, tags -> {
			tagsUpdates.postValue(TagFormatter.removeDuplicateTags(tags));
		});

		return tagsUpdates;
	}

	public void setNotificationContentId(String notificationContentId) {
		questionDetails.setNotificationContentId(notificationContentId);
	}

	public boolean isTopicValid() {
		return TopicHelper.isValidTopic(questionDetails.getTopicObj());
	}

	public void setDetailsReady(boolean detailsReady) {
		this.detailsReady = detailsReady;
	}

	public final void logError(Throwable throwable) {
		throwable.printStackTrace();
	}

	public LiveData<ChannelContent> loadLatestVoke(String id) {
		contentLiveData = checkForDbValueAndReturn(databaseCreator
				.getDatabase()
				.contentsDao()
				.getLatestVokeUploadEntryWithTopicId(id));
		return contentLiveData;
	}

	public int getLastSelfVokePos() {
		return questionDetails.getLastSelfVokePos();
	}

	public void setHasMoreAnswers(boolean hasMoreAnswers) {
		this.hasMoreAnswers = hasMoreAnswers;
	}

	public void setContributorMode(String contributorMode) {
		questionDetails.setMyContributorMode(contributorMode);
	}

	/**
	 * The request runs on the computation scheduler, and onThankSuccess updates the cached answer
	 * there before the chain moves to the main thread. Errors go to logError.
	 */
	public void thankAnswer(String answerId) {
		disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs
				.thankAnswerer(answerId))
				.subscribeOn(Schedulers.computation())
				.observeOn(Schedulers.computation())
				.doOnSuccess(this::onThankSuccess)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onThankError, this::logError));
	}

	public void setQuestionNewlyCreated(boolean questionNewlyCreated) {
		questionDetails.setQuestionNewlyCreated(questionNewlyCreated);
	}

	public boolean isDetailsReady() {
		return detailsReady;
	}

	/**
	 * Counts items whose section type is "single_ans"; an empty list gives false. For sections
	 * ["single_ans", "x"] the count is 1, so the result is true.
	 */
	public boolean hasSingleAnswer(List<Feed> answers) {
		int fLikeAnswer = 0;
		for (Feed feed : answers) {
			if (TextUtils.equals(feed.getSectionType(), "single_ans")) {
				fLikeAnswer++;
			}
		}
		return fLikeAnswer > 0;
	}

	/**
	 * Only a response with a valid id marks the cached content of the answer as thanked and writes
	 * it back. The method returns true either way.
	 */
	public final Boolean onThankSuccess(ThankYouResponse response) {
		if(AppUtils.isValidString(response.getId())) {
			ChannelContent content = AppUtils.getChannelContent(getApplication(), response.getAnswerId());
			content.setHasThanked(true);
			AppUtils.updateContent(getApplication(), content);
		}

		return true;
	}

	public final void onThankError(ThankYouResponse throwable) {

	}

	/**
	 * If a request is still live, a next-page call is dropped, while a from-start call cancels the
	 * live request and starts over at offset 0. Each request asks for 10 answers at the current
	 * offset and stores them off the main thread. On the main thread, offset then grows by the
	 * number received. Example: at offset 10, ten answers move offset to 20 and keep
	 * hasMoreAnswers true; an empty next page sets it false.
	 */
	public void fetchAnswers(boolean fetchFromStart) {

		if (answersRequest != null && !answersRequest.isDisposed()) {
			if (!fetchFromStart) {
				return;
			}
			answersRequest.dispose();
		}
		this.fetchFromStart = fetchFromStart;
		if (this.fetchFromStart) {
			offset = 0;
			questionState.setValue(QuestionDetailsState.ANSWER_FETCH_FIRST);
		} else {
			questionState.setValue(QuestionDetailsState.ANSWER_FETCH_NEXT);
		}

		// Captured so storage records the position this page was requested at.
		final int requestOffset = offset;
		Disposable questionAnswers = AppUtils.handleApiResponse(repository.newFeedAPIs
				.getQuestionAnswers(getTopic().getTopicId(),
						10, offset, ascending))
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.computation())
				.doOnSuccess(answersResponse -> {
					QuestionTopicDbHelper.saveTopicDetails(getApplication(), answersResponse.getTopicDetails());
					FeedStorage.saveTopicAnswers(getApplication(), getTopic(), answersResponse, requestOffset);
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(answersResponse -> {
					List<SimpleFeedItem> answers = answersResponse.getContents();
					if (answers != null && !answers.isEmpty()) {
						offset += answers.size();
						hasMoreAnswers = true;
						noAnswers = false;
					} else {
						hasMoreAnswers = false;
					}
					questionState.postValue(QuestionDetailsState.ANSWER_FETCH_SUCCESS);
				}, throwable -> {
					throwable.printStackTrace();
					// The failure kind depends on offset when the error arrives: at 0 it counts as
					// a first-page failure.
					if (offset == 0) {
						questionState.postValue(QuestionDetailsState.ANSWER_FETCH_FIRST_FAILED);
					} else {
						questionState.postValue(QuestionDetailsState.ANSWER_FETCH_NEXT_FAILED);
					}
					AppUtils.logError("TopicDetailsViewModel", new StringBuilder()
							.append("Failure in getting answers...")
							.append(throwable.getMessage()).toString());
				});

		// Kept for the live check above, and also added to the inherited disposable container.
		answersRequest = questionAnswers;
		disposable.add(questionAnswers);
	}

	/**
	 * topic must be assigned before the provider calls create, because the constructor reads its
	 * ids. create ignores modelClass.
	 */
	public static class Factory extends ViewModelProvider.NewInstanceFactory {

		public final Application application;
		public final VokalRepository repository;
		public Topic topic;

		public Factory(Application application, VokalRepository repository) {
			this.application = application;
			this.repository = repository;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> modelClass) {
			return (T) new TopicDetailsViewModel(application, topic, repository);
		}
	}

	public void onPause() {

	}

	public void onResume() {

	}
}
