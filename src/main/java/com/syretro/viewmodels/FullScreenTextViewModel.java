/*
 * Supports a full-screen text view of one content item. It exposes the stored content and its
 * topic from the database, a transcription read from Paper storage around a background fetch, and
 * similar topics fetched from the API. setContentId and setTopicId must be called before the
 * matching getters, because their switchMaps read those fields when the database becomes ready.
 * getTranscribedTextLiveData creates the holder that loadTranscribedText writes to, so it has to
 * be called first.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syretro.SyreTroApplication;
import com.syretro.async.AsyncTaskCallback;
import com.syretro.async.FetchTranscribedTextTask;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.qualafen.core.pojo.requests.SimilarQuestionRequest;
import com.qualafen.core.pojo.responses.SimilarQuestionResponse;
import com.qualafen.core.repository.VokalRepository;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

public class FullScreenTextViewModel extends BaseViewModel {

    public String contentId;
    public MutableLiveData<List<Topic>> similarTopics = new MutableLiveData<>();
    public LiveData<ChannelContentData> contentLiveData;
    public MutableLiveData<String> transcribedText;
    public LiveData<Topic> topicLiveData;
    public VokalRepository repository;
    public String topicId;

    public FullScreenTextViewModel(Application application) {
        super(application);
        // The repository comes from the application object, so the application passed in must be a
        // SyreTroApplication or the cast throws.
        repository = ((SyreTroApplication) application).getRepository();
    }

    public LiveData<ChannelContentData> getContentLiveData() {
        contentLiveData = Transformations.switchMap(databaseCreated, dbCreated -> {
            if (!Boolean.TRUE.equals(dbCreated)) {
                return ABSENT;
            } else {
                return databaseCreator.getDatabase().contentsDao().getChannelContent(contentId);
            }
        });
        return contentLiveData;
    }

    public LiveData<String> getTranscribedTextLiveData() {
        // Each call replaces the holder, and observers of an earlier holder stop receiving
        // transcription updates.
        transcribedText = new MutableLiveData<>();
        return transcribedText;
    }

    public LiveData<List<Topic>> getSimilarTopics() {
        return similarTopics;
    }

    public LiveData<Topic> getTopicLiveData() {
        topicLiveData = Transformations.switchMap(databaseCreated, dbCreated -> {
            if (!Boolean.TRUE.equals(dbCreated)) {
                return ABSENT;
            } else {
                return databaseCreator.getDatabase().topicsListDao().loadTopic(topicId);
            }
        });
        return topicLiveData;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void loadTranscribedText() {
        new FetchTranscribedTextTask(getApplication(), new AsyncTaskCallback() {
            @Override
            public void onPreExecute() {
                // The cached text is shown first, and the same key is read again once the fetch
                // task completes.
                transcribedText.setValue(Paper.book().read(AppUtils.getTranscriptionKey(contentId)));
            }

            @Override
            public void onPostExecute(Object result) {
                transcribedText.setValue(Paper.book().read(AppUtils.getTranscriptionKey(contentId)));
            }
        }, contentId).execute();
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void loadSimilarTopics(Topic topic) {
        String myId = SharedPrefs.getParam("MY_UID");
        // The request is built from the given topic and sent with the id stored under MY_UID.
        SimilarQuestionRequest request = SimilarQuestionRequest.buildRequest(topic);
        // Results are delivered through postSimilarTopics inside doOnSuccess on the io thread, so
        // the final success callback has nothing left to do.
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.getSimilarQuestions(myId, request))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(similarQuestionResponse -> postSimilarTopics(similarQuestionResponse))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(simpleResponse -> {
                }, error -> {
                    AppUtils.logDebug("FullScreenTextViewModel", error.getLocalizedMessage());
                }));
    }

    public final void postSimilarTopics(SimilarQuestionResponse similarQuestionResponse) {
        // Null responses, null lists and empty lists post nothing, so observers keep the previous
        // similar topics. Otherwise each entry becomes a Topic, in response order.
        if (similarQuestionResponse != null && similarQuestionResponse.getResp() != null)
            if (similarQuestionResponse.getResp().size() != 0) {
                List<Topic> topicsList = new ArrayList<>();
                for (SimilarQuestionRequest request : similarQuestionResponse.getResp()) {
                    topicsList.add(SimilarQuestionRequest.buildTopic(request));
                }
                if (topicsList.size() != 0)
                    similarTopics.postValue(topicsList);
            }
    }
}
