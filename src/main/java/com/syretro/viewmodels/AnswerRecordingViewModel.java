/*
 * Holds the state of a screen where the user writes a text answer to a topic question, and feeds
 * that screen through LiveData. loadArguments reads the launch Bundle into topic, ask mode, open
 * mode and the shared AnswerCreationEntity. It must run before loadMoreQuestions, onAnswerStarted
 * or any other call that dereferences topic. Suggested questions arrive page by page from
 * loadMoreQuestions, which appends to questions and advances offset. Typed search text flows
 * through searchSubject to a translation request, and the parsed result goes to
 * textTranslateResponseSubscriber. Typing and saving also post analytics events and event-bus
 * messages, and saveTextAnswer writes a draft unless answerState already holds POST_ANSWER.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.SyreTroApplication;
import com.syretro.beans.TextAnswerState;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.AnswerCreationEntity;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.RoomKeyValue;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.qualafen.core.data.NextQuestion;
import com.qualafen.core.data.NextQuestionState;
import com.qualafen.core.pojo.mappers.TopicFeedJoinEntityMapper;
import com.qualafen.core.pojo.requests.SeenQuestionRequest;
import com.qualafen.core.pojo.responses.TextTranslateResponse;
import com.qualafen.core.repository.VokalRepository;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionHelper;
import unnamed.AppUtils;
import androidx.lifecycle.Transformations;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AnswerRecordingViewModel extends BaseViewModel {

  private static final String TAG = "AnswerRecordingViewModel";
  /**
   * Supplies both the paged question API used by loadMoreQuestions and the translation request
   * used by the search pipeline.
   */
  public VokalRepository repository;
  /**
   * Suggested questions gathered across all pages. The same list object is handed to
   * questionsLiveData and to the SUCCESS state, so observers holding it also see later appends.
   */
  public List<TopicFeedJoinEntity> questions;
  public LiveData<Channel> channelLiveData;
  public LiveData<ChannelContent> contentLiveData;
  /**
   * offset is the start index sent with each page request and grows by the number of questions
   * received. For example, after two full pages of 20 it is 40.
   */
  public int pageSize = 20, offset = 0;
  /**
   * After loadArguments this holds whatever AnswerCreationEntity.getInstance returns, not
   * necessarily the object taken from the Bundle.
   */
  public AnswerCreationEntity answerCreation;
  /**
   * startEventSent keeps the StartAns event to at most one per view model. loadingMore is true
   * while a page request is outstanding.
   */
  public boolean pendingAnswer, loadingMore, startEventSent = false;
  public String openScreen;
  /**
   * Carries the load state of the question list: FIRST_EMPTY, SUCCESS, ERROR_FIRST_LOAD or ERROR,
   * with the list where there is one.
   */
  public MediatorLiveData<NextQuestion<List<TopicFeedJoinEntity>>> nextQuestionLiveData;
  /**
   * saveTextAnswer posts SAVE_DRAFT here, and it refuses to save while this holds POST_ANSWER.
   */
  public MutableLiveData<TextAnswerState> answerState = new MutableLiveData<>();
  public MutableLiveData<String> savedDraft = new MutableLiveData<>();
  public Topic topic;
  public String openMode, answerMode;
  public MutableLiveData<List<TopicFeedJoinEntity>> questionsLiveData;
  public Observer<TextTranslateResponse> textTranslateResponseSubscriber;
  public PublishSubject<String> searchSubject;
  public PositiveUpdatesLiveData<List<String>> searchResults;
  /**
   * Separates a failure of the very first page from later failures. It is cleared after the first
   * success or the first error, whichever comes first.
   */
  public boolean firstLoad = true;
  public String askMode = "ask_normal";
  /**
   * Read from the "approved" preference in loadArguments. isApproved counts only the value 1 as
   * approved.
   */
  public int approvedStatus;

  public AnswerRecordingViewModel(@NonNull Application application, VokalRepository repository) {
    super(application);
    this.repository = repository;
    questions = new ArrayList<>();
    nextQuestionLiveData = new MediatorLiveData<>();
    questionsLiveData = new MutableLiveData<>();
    searchResults = new PositiveUpdatesLiveData<>();
    textTranslateResponseSubscriber = new TranslationResultObserver(this);
    // searchSubject is a PublishSubject, so only queries sent after the subscription below are
    // seen. The chain drops invalid text, skips a query equal to the previous one, and through
    // switchMap discards an older request's result once a newer query arrives. A failed
    // translation becomes an empty stream, so one error does not end the outer subscription.
    searchSubject = PublishSubject.create();
    // Each valid search text is translated and the suggestions are posted to searchResults
    searchSubject.filter(AppUtils::isValidString)
        .distinctUntilChanged()
        .switchMap(searchText ->
            repository
                .getTranslationFromGoogle(searchText,
                    AppUtils.getTransliterationKey(SharedPrefs.getParam("MY_LANGUAGE")),
                    "10")
                .toObservable()
                .onErrorResumeNext(Observable.empty()))
        .subscribeOn(Schedulers.computation())
        .map(AppUtils::parseTranslateResponse)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(textTranslateResponseSubscriber);
  }

  /**
   * With a null Bundle nothing is set, so topic and answerCreation stay null. Every key is
   * optional.
   */
  public void loadArguments(@Nullable Bundle bundle) {
    if (bundle != null) {
      if (bundle.containsKey("BUNDLE_TOPIC_OBJ")) {
        topic = bundle.getParcelable("BUNDLE_TOPIC_OBJ");
      }

      if (bundle.containsKey("bundle_ask_mode")) {
        askMode = bundle.getString("bundle_ask_mode");
      }

      String contentId = null;
      if (bundle.containsKey("BUNDLE_CONTENT_ID")) {
        contentId = bundle.getString("BUNDLE_CONTENT_ID");
      }
      if (bundle.containsKey("INTENT_PARAM_OPEN_SCREEN")) {
        openScreen = bundle.getString("INTENT_PARAM_OPEN_SCREEN");
      }
      // Bundle.getString returns null for an absent key, so openMode is null when the caller does
      // not supply it.
      openMode = bundle.getString("BUNDLE_OPEN_MODE");
      approvedStatus = SharedPrefs.getIntParam("approved");

      // The entity from the Bundle seeds the shared instance; without one, newInstance() starts a
      // fresh one. Either way, answerCreation is then read back through getInstance, the same
      // accessor saveTextAnswer uses for the content id.
      if (bundle.containsKey("BUNDLE_ANSWER_CREATION_ENTITY")) {
        answerCreation = bundle.getParcelable("BUNDLE_ANSWER_CREATION_ENTITY");
        AnswerCreationEntity.newInstance(answerCreation);
      } else {
        AnswerCreationEntity.newInstance();
      }
      answerCreation = AnswerCreationEntity.getInstance();
      // A draft reopened (DraftsFragment.openDraft) keeps its content id, under which its text
      // is stored and its answer is posted.
      if (contentId != null) {
        answerCreation.setContentId(contentId);
      }
      // topic may still be null here if the Bundle carried no BUNDLE_TOPIC_OBJ.
      answerCreation.setTopicObj(topic);
    }
  }

  public void setPendingAnswer(boolean pendingAnswer) {
    this.pendingAnswer = pendingAnswer;
  }

  public String getAskMode() {
    return askMode;
  }

  /**
   * Each call builds a new switchMap and replaces channelLiveData. It yields ABSENT's null value
   * until databaseCreated is true, then the Room channel for the MY_UID preference.
   */
  public LiveData<Channel> getChannelLiveData() {
    channelLiveData = Transformations.switchMap(databaseCreated, created -> !Boolean.TRUE.equals(created) ? ABSENT
        : databaseCreator.getDatabase().channelsDao().getChannelAsync(SharedPrefs.getParam("MY_UID")));
    return channelLiveData;
  }

  public AnswerCreationEntity getAnswerCreation() {
    return answerCreation;
  }

  public LiveData<NextQuestion<List<TopicFeedJoinEntity>>> getNextQuestionLiveData() {
    return nextQuestionLiveData;
  }

  public LiveData<List<String>> getSearchResultLiveData() {
    return searchResults;
  }

  public String getOpenScreen() {
    return openScreen;
  }

  public MutableLiveData<String> getSavedDraft() {
    return savedDraft;
  }

  public Topic getTopic() {
    return topic;
  }

  public boolean isPendingAnswer() {
    return pendingAnswer;
  }

  public boolean isLoadingMore() {
    return loadingMore;
  }

  public boolean isApproved() {
    return approvedStatus == 1;
  }

  /**
   * Requests the page that starts at offset, so topic must already be set. A response with no
   * question list only clears loadingMore. Failures go to onLoadMoreError.
   */
  public void loadMoreQuestions() {

    disposable.add(
        AppUtils.handleApiResponse(repository.newFeedAPIs
            .getMoreQuestionsForTopic(topic.getTopicId(), topic.getDispatchFeedType(), pageSize, offset))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              // Appending questions to existing list
              if (response != null && response.getmQuestions() != null) {
                List<TopicFeedJoinEntity> topicFeeds =
                    TopicFeedJoinEntityMapper.buildTopicFeedFromTopicList(response.getmQuestions());
                for (int j = 0; j < topicFeeds.size(); j++) {
                  AppUtils.log(TAG, "TOPIC ANSWERING: " + topicFeeds.get(j).toString());
                }
                // On the very first page, with nothing loaded yet, an empty copy is set
                // synchronously as FIRST_EMPTY before the SUCCESS post. Observers therefore get
                // the initial empty state first.
                if (offset == 0 && questions.isEmpty()) {
                  nextQuestionLiveData.setValue(new NextQuestion<>(NextQuestionState.FIRST_EMPTY, new ArrayList<>(questions), null));
                }
                questions.addAll(topicFeeds);
                questionsLiveData.setValue(questions);
                nextQuestionLiveData.postValue(new NextQuestion<>(NextQuestionState.SUCCESS, questions, null));
                firstLoad = false;
                // Advances by the count actually returned. For example, offset 20 with 15
                // questions returned becomes 35.
                offset += topicFeeds.size();
              }
              loadingMore = false;
            }, this::onLoadMoreError));

    // The callback is delivered on the main thread, so when this method itself runs on the main
    // thread the flag is set before the callback can clear it.
    loadingMore = true;
  }

  /**
   * Invalid text clears the results at once. It is still pushed to the subject, where the filter
   * drops it, so no translation request is made for it.
   */
  public void updateSearchText(String query) {
    if (!AppUtils.isValidString(query)) {
      searchResults.postValue(new ArrayList<>());
    }
    searchSubject.onNext(query);
  }

  public MutableLiveData<TextAnswerState> getAnswerState() {
    return answerState;
  }

  public void loadDraft(String topicId) {
    // The stored draft is looked up under the key AppUtils.getDraftKey derives from the topic id.
    // setValue requires the main thread.
    savedDraft.setValue(Paper.book().read(AppUtils.getDraftKey(topicId)));
  }

  public String getOpenMode() {
    return openMode;
  }

  public void setTopic(Topic topic) {
    this.topic = topic;
  }

  /**
   * Both error states carry null data. Clearing firstLoad means only a failure before any success
   * is reported as ERROR_FIRST_LOAD.
   */
  public final void onLoadMoreError(Throwable t) {
    t.printStackTrace();
    AppUtils.logError(TAG, "ERROR LOADING MORE QUESTIONS: " + t.getLocalizedMessage());
    loadingMore = false;
    if (firstLoad) {
      nextQuestionLiveData.postValue(new NextQuestion<>(NextQuestionState.ERROR_FIRST_LOAD, null, null));
    } else {
      nextQuestionLiveData.postValue(new NextQuestion<>(NextQuestionState.ERROR, null, null));
    }
    firstLoad = false;
  }

  /**
   * The first call's LiveData is cached. Later calls return it even for a different contentId. It
   * emits null until the database is created.
   */
  public LiveData<ChannelContent> loadVokeContent(String contentId) {
    if (contentLiveData == null) {
      contentLiveData = checkForDbValueAndReturn(RoomDatabaseCreator.getInstance(getApplication()).getDatabase()
          .contentsDao()
          .getVokeUploadEntry(contentId));
    }
    return contentLiveData;
  }

  /**
   * Sends a Viewed event with the current answer source. It also logs the question's topic id,
   * list position and app session as consumed.
   */
  public void trackSuggestedQuestionViewed(int position, TopicFeedJoinEntity topicFeedEntity) {

    String source = getAnswerSource();

    VEvent viewedNewKnowBase1 = new VEvent("Viewed", "SuggestedQues", source);
    viewedNewKnowBase1.getProperties().source = source;
    Vokalytics.track(viewedNewKnowBase1);
    ActionHelper.logQuestionConsumed(getApplication(), topicFeedEntity.topicId, position, source,
        SyreTroApplication.appSession);
  }

  public void markQuestionSeen(TopicFeedJoinEntity topicFeedEntity) {
    SeenQuestionRequest request = new SeenQuestionRequest();
    request.setQuestionList(topicFeedEntity.topicId);
    // Nothing is sent when the request's question list is not a valid string, such as when topicId
    // is null. The response and any error are both ignored.
    if (!AppUtils.isValidString(request.questionList)) return;
    disposable.add(
        AppUtils.handleApiResponse(repository.newFeedAPIs
            .updateSeenQuestion(request))
            .subscribe(cm -> {
            }, e -> {
            }));
  }

  /**
   * Saves the flag as the text "true" or "false" under the key recording_in_progress in the Room
   * key-value table on an IO thread. A failure is only printed.
   */
  public void storeRecordingState(boolean isRecorded) {
    AppUtils.log(TAG, "Storing Recording Value Above Single");
    disposable.add(AppUtils.scheduleOnIo(() ->{
          RoomKeyValue roomKeyValue = new RoomKeyValue();
          roomKeyValue.setKey("recording_in_progress");
          roomKeyValue.setValue(String.valueOf(isRecorded));
          AppUtils.log(TAG, "Storing Recording Value: " + roomKeyValue.getValue());
          RoomDatabaseCreator.getInstance(getApplication()).getDatabase()
              .keyValueDao().insert(roomKeyValue);
        })
        .subscribe(() -> {
        }, e -> {
          e.printStackTrace();
        }));
  }

  public String getAnswerSource() {
    String type = AppUtils.getNewAnswerEvent();
    return type;
  }

  /**
   * 0 means Draft, and any other value, such as 1 or -1, means New. answerMode is later sent with
   * the StartAns event.
   */
  public void setAnswerMode(int saveType) {
    if (saveType == 0) {
      this.answerMode = "Draft";
    } else {
      this.answerMode = "New";
    }
  }

  /**
   * Called with the current text length. The first call with a length above 0 posts true on
   * channel 20 and sends StartAns once; topic must be non-null at that point. Every call posts on
   * channel 21 whether the length exceeds 3, so 3 gives false and 4 gives true.
   */
  public void onAnswerStarted(int length, String qo) {
    if (length > 0 && !startEventSent) {
      startEventSent = true;
      LiveDataEventBus.postToChannel(20, true);
      String questionId = topic.getTopicId();
      String questionTitle = topic.getTopicTitle();
      String topicTag = topic.getTopicHashTag();
      String mode = this.answerMode;
      String source = AppUtils.getNewAnswerEvent();
      VEvent startAnsNewKnowBase1 = new VEvent("StartAns", "ComposeAns", source);
      EventProperties properties = startAnsNewKnowBase1.getProperties();
      properties.answerFormat = "Text";
      properties.tagNameEn = topicTag;
      properties.questionId = questionId;
      properties.questionTitle = questionTitle;
      properties.mode = mode;
      Vokalytics.track(startAnsNewKnowBase1);
    }
    LiveDataEventBus.postToChannel(21, (length > 3));
  }

  public void saveTextAnswer(String body, Topic topic, String color) {
    // Saving is skipped only while the state is POST_ANSWER. Otherwise the body is stored as an
    // HTML_TEXT draft under the shared entity's content id, a SaveAns event is tracked and
    // SAVE_DRAFT is posted.
    if (answerState != null && !AppUtils.areEqual(answerState.getValue(), TextAnswerState.POST_ANSWER)) {
      AppUtils.insertDraft(SharedPrefs.getParam("MY_UID"), SharedPrefs.getParam("CHANNEL_HANDLE"), AnswerCreationEntity.getInstance()
              .getmContentId(), "HTML_TEXT", topic,
          body);
      String questionId = topic.getTopicId();
      String questionTitle = topic.getTopicTitle();
      String topicTag = topic.getTopicHashTag();
      String source = AppUtils.getNewAnswerEvent();
      VEvent saveAnsNewKnowBase1 = new VEvent("SaveAns", "ComposeAns", source);
      EventProperties properties = saveAnsNewKnowBase1.getProperties();
      properties.answerFormat = "Text";
      properties.tagNameEn = topicTag;
      properties.questionId = questionId;
      properties.questionTitle = questionTitle;
      Vokalytics.track(saveAnsNewKnowBase1);

      answerState.postValue(TextAnswerState.SAVE_DRAFT);

    }
  }

  /**
   * Lets ViewModelProvider build the view model with the repository argument. It ignores
   * modelClass and always returns an AnswerRecordingViewModel.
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
      return (T) new AnswerRecordingViewModel(application, repository);
    }
  }

}
