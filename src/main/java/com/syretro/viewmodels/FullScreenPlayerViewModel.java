/*
 * Backs a full-screen player. loadContent watches the stored content of a topic feed and merges it
 * with an API-fetched flag into a FullScreenPlayerLiveData. loadAnswers pages a question's answers
 * from the API into the database. loadTranscribedText reads a transcription from Paper storage
 * before and after a background fetch. Database reads wait on databaseCreated and emit ABSENT
 * until it is true. loadAnswers moves questionDetailsState through first-page or next-page,
 * possibly empty, and success states, and sets dataFetchedFromApi so the player data learns the
 * API has answered. answerOffset and loadingAnswers carry paging position and in-flight status
 * across calls.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syretro.async.AsyncTaskCallback;
import com.syretro.async.FetchTranscribedTextTask;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FullScreenPlayerLiveData;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicDetails;
import com.syretro.data.state.QuestionDetailsState;
import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;
import com.qualafen.core.repository.VokalRepository;

import io.paperdb.Paper;

import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.QuestionTopicDbHelper;
import androidx.lifecycle.MutableLiveData;
import unnamed.UrlResolver;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * {@link BaseViewModel} to pull and hold {@link ChannelContentData} from the db,
 * load answers for questions and load transcribed text.
 */
public class FullScreenPlayerViewModel extends BaseViewModel {

    /**
     * Static, so every instance shares it, and the null set in each constructor applies to all of
     * them. The switchMaps here return it while the database is not ready.
     */
    public static final MutableLiveData ABSENT = new MutableLiveData<>();

    public int answerOffset;
    public LiveData<List<ChannelContentData>> contentList;
    public FullScreenPlayerLiveData playerData;
    public LiveData<Channel> channelLiveData;
    public LiveData<ChannelContentData> contentItem;
    public final VokalRepository repository;
    public MutableLiveData<Boolean> dataFetchedFromApi;
    public MutableLiveData<String> transcribedText;
    public MutableLiveData<QuestionDetailsState> questionDetailsState;

    public Topic topic;
    public boolean loadingAnswers = false;

    public FullScreenPlayerViewModel(Application application, VokalRepository repository) {
        super(application);
        // setValue must run on the main thread, so this view model has to be constructed there.
        ABSENT.setValue(null);
        dataFetchedFromApi = new MutableLiveData<>();
        transcribedText = new MutableLiveData<>();
        questionDetailsState = new MutableLiveData<>();
        answerOffset = 0;
        this.repository = repository;
    }

    public LiveData<QuestionDetailsState> getQuestionDetailsState() {
        return questionDetailsState;
    }

    public LiveData<List<ChannelContentData>> loadContent(String feedId) {

        contentList = Transformations.switchMap(databaseCreated,
                isDBCreated -> {
                    if (!Boolean.TRUE.equals(isDBCreated)) {
                        return ABSENT;
                    } else {
                        // Content is looked up by the topic feed key derived from feedId, not by
                        // feedId itself.
                        return databaseCreator.getDatabase().contentsDao().getFeedContentForFeedType(UrlResolver.getTopicFeedKey(feedId));
                    }
                });

        playerData = new FullScreenPlayerLiveData(getApplication(), feedId);
        // Each database emission only asks the player data to run its last pending queued action;
        // the list itself is not passed on.
        playerData.addSource(contentList, contentData -> playerData.doLastPendingFromQueue());
        playerData.addSource(dataFetchedFromApi, apiFetched -> {
            // Skips the null held before any fetch. dataFetchedFromApi is only ever set to true,
            // once an answer fetch succeeds.
            if (apiFetched == null) {
                return;
            }
            playerData.setDataFetchFromAPI(apiFetched);
        });

        return playerData;
    }

    public Topic getTopic() {
        return topic;
    }

    public LiveData<ChannelContentData> loadChannelContent(String contentId) {
        // The flag is reset whenever a new item is loaded, even if an answer request is still
        // running.
        loadingAnswers = false;
        contentItem = Transformations.switchMap(databaseCreated,
                isDatabaseCreated -> {
                    if (!Boolean.TRUE.equals(isDatabaseCreated)) {
                        return ABSENT;
                    } else {
                        return databaseCreator.getDatabase().contentsDao().getChannelContent(contentId);
                    }
                });

        return contentItem;
    }

    public void loadTranscribedText(final String contentId) {
        new FetchTranscribedTextTask(getApplication(), new AsyncTaskCallback() {
            @Override
            public void onPreExecute() {
                // Any cached transcription is shown at once. The same Paper key is read again
                // after the task finishes, so newly stored text replaces it.
                transcribedText.setValue(Paper.book().read(AppUtils.getTranscriptionKey(contentId)));
            }

            @Override
            public void onPostExecute(Object result) {
                transcribedText.setValue(Paper.book().read(AppUtils.getTranscriptionKey(contentId)));
            }
        }, contentId).execute();
    }

    /*
    * loadAnswers(), fetch the answers for a question and save them to the db
    * */
    public void loadAnswers(String topicId, Boolean setDbContent) {
        loadingAnswers = true;
        // True restarts paging at offset 0 and reports a first-page fetch. False continues from
        // answerOffset and reports a next-page fetch.
        if (setDbContent) {
            answerOffset = 0;
            questionDetailsState.setValue(QuestionDetailsState.ANSWER_FETCH_FIRST);
        } else {
            questionDetailsState.setValue(QuestionDetailsState.ANSWER_FETCH_NEXT);
        }
        // Requests up to 100 answers from answerOffset. The database and storage work below runs
        // on the computation scheduler, off the main thread.
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getQuestionAnswers(topicId, 100, answerOffset, false))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnSuccess(topicResponse -> {
                    QuestionTopicDbHelper.saveTopicDetails(getApplication(), topicResponse.getTopicDetails());
                    topic = TopicDetails.buildTopic(topicResponse.getTopicDetails());
                    // answerOffset still holds the requested offset here, so storage knows which
                    // page it is saving. The offset advances only afterwards.
                    FeedStorage.saveTopicAnswers(getApplication(), topic, topicResponse, answerOffset);
                    List<SimpleFeedItem> simpleFeedItems = topicResponse.getContents();
                    // The empty state is posted only for the first page, when the topic details
                    // report zero for getNvokes. Later pages never post it.
                    if(topicResponse.getTopicDetails() != null && answerOffset == 0 && topicResponse.getTopicDetails().getNvokes() == 0){
                        questionDetailsState.postValue(QuestionDetailsState.ANSWER_EMPTY);
                    }
                    if (simpleFeedItems != null && !simpleFeedItems.isEmpty()) {
                        // For example, offset 100 with 37 returned items gives 137. A null or
                        // empty page leaves the offset where it was.
                        answerOffset += simpleFeedItems.size();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    this.loadingAnswers = false;

                    // setValue is allowed here because observeOn has moved this callback to the
                    // main thread.
                    dataFetchedFromApi.setValue(true);
                    questionDetailsState.postValue(QuestionDetailsState.ANSWER_FETCH_SUCCESS);
                }, e -> {
                    // Errors clear the in-flight flag but leave questionDetailsState at its fetch
                    // state.
                    this.loadingAnswers = false;
                    e.printStackTrace();
                    AppUtils.logError("FullScreenPlayerViewModel", "Failure in getting answers..." + e.getMessage());
                }));
    }

    public LiveData<String> getTranscribedText() {
        return transcribedText;
    }

    public LiveData<Channel> loadChannel() {
        channelLiveData = Transformations.switchMap(databaseCreated,
                isDatabaseCreated -> {
                    if (!Boolean.TRUE.equals(isDatabaseCreated)) {
                        return ABSENT;
                    } else {
                        // Loads the channel whose id is stored under MY_UID in SharedPrefs.
                        return databaseCreator.getDatabase().channelsDao().getChannelAsync(SharedPrefs.getParam("MY_UID"));
                    }
                });
        return channelLiveData;
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public final VokalRepository repository;

        public Factory(Application app, VokalRepository repository) {
            this.application = app;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new FullScreenPlayerViewModel(application, repository);
        }
    }

}
