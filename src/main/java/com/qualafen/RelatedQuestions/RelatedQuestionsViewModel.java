/*
 * Drives a paged related-question feed for one feed type. The constructor builds four
 * database-backed LiveData streams that stay ABSENT until databaseCreated reports true. It adds
 * them as sources to a SimilarFeedLiveData, so a change in any of those tables makes the feed
 * process its pending queue. Each fetch method refuses to run while another is loading and calls
 * the repository on the io scheduler. FeedStorage stores the parsed response at the current
 * offset, and the returned item count advances offset and page on the main thread. The class also
 * logs scroll impressions and deletes questions with toast feedback.
 */
package com.qualafen.RelatedQuestions;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.SimilarFeedLiveData;
import com.syretro.data.entities.Topic;
import com.syretro.viewmodels.BaseViewModel;
import com.qualafen.core.pojo.requests.SimilarQuestionRequest;
import com.qualafen.core.pojo.responses.UserFeed;
import com.qualafen.core.repository.VokalRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.QuestionTopicDbHelper;

public class RelatedQuestionsViewModel extends BaseViewModel {

    public VokalRepository vokalRepository;
    public LiveData<List<FollowingFeedEntity>> mFollowingFeedLiveData;
    public LiveData<List<Channel>> mChannelsLiveData;
    public LiveData<List<Topic>> mTopicsLiveData;
    public LiveData<List<ChannelContent>> mContentLiveData;
    public SimilarFeedLiveData mObservableFeed;
    public String mFeedType;
    /**
     * mLimit is the page size sent with each request, and mOffset counts the items received so far
     * and is sent as the next start offset.
     */
    public int mLimit = 10;
    public int mOffset = 0;
    public int mPage = 0;
    /**
     * Guards against overlapping fetches; only sendContentLoading writes it.
     */
    public boolean mIsLoading = false;
    public MutableLiveData<Boolean> mLoadingEventData = new MutableLiveData<>();
    /**
     * While this is -1 or lower, sendScrollEvents returns at once. That method only writes it
     * after passing the check, so it must be set to a non-negative position elsewhere before any
     * impression is logged.
     */
    public int mStartItemPos = -1;

    public RelatedQuestionsViewModel(Application application, String mFeedType, VokalRepository vokalRepository) {
        super(application);
        this.mFeedType = mFeedType;
        this.vokalRepository = vokalRepository;

        // switchMap re-runs the lambda each time databaseCreated changes, swapping from ABSENT to
        // the DAO query once the database exists.
        mFollowingFeedLiveData = Transformations.switchMap(databaseCreated, isDbCreated -> {
            if (!Boolean.TRUE.equals(isDbCreated)) {
                return ABSENT;
            } else {
                //noinspection ConstantConditions
                return databaseCreator.getDatabase().followingFeedDao().getFeedWithLimit(this.mFeedType, 1);
            }
        });

        mChannelsLiveData = Transformations.switchMap(databaseCreated, isDbCreated -> {
            if (!Boolean.TRUE.equals(isDbCreated)) {
                return ABSENT;
            } else {
                //noinspection ConstantConditions
                return databaseCreator.getDatabase().channelsDao().loadChannelsWithLimit(1);
            }
        });

        mTopicsLiveData = Transformations.switchMap(databaseCreated, isDbCreated -> {
            if (!Boolean.TRUE.equals(isDbCreated)) {
                return ABSENT;
            } else {
                //noinspection ConstantConditions
                return databaseCreator.getDatabase().topicsListDao().loadTopicsWithLimit(1);
            }
        });

        mContentLiveData = Transformations.switchMap(databaseCreated, isDbCreated -> {
            if (!Boolean.TRUE.equals(isDbCreated)) {
                return ABSENT;
            } else {
                //noinspection ConstantConditions
                return databaseCreator.getDatabase().contentsDao().loadContentsWithLimit(1);
            }
        });

        mObservableFeed = new SimilarFeedLiveData(application, this.mFeedType);

        // Every source callback ignores the emitted value and only asks the feed to handle its
        // last pending queued item.
        mObservableFeed.addSource(mFollowingFeedLiveData, followingFeedEntity -> mObservableFeed.doLastPendingItemFromQueue());

        mObservableFeed.addSource(mChannelsLiveData, channelList -> mObservableFeed.doLastPendingItemFromQueue());

        mObservableFeed.addSource(mTopicsLiveData, topics -> mObservableFeed.doLastPendingItemFromQueue());

        mObservableFeed.addSource(mContentLiveData, channelContents -> mObservableFeed.doLastPendingItemFromQueue());
    }

    public LiveData<List<FollowingFeedEntity>> getFeed() {
        return mObservableFeed;
    }

    public MutableLiveData<Boolean> isDataLoading() {
        return mLoadingEventData;
    }

    public void fetchRelatedQuestions(Topic topic) {
        // A call made during a load is dropped, not queued.
        if (mIsLoading) return;

        SimilarQuestionRequest request = new SimilarQuestionRequest();
        request.setTitle(topic.getTopicTitle());
        request.setTopicId(topic.getTopicId());

        sendContentLoading(true);

        // Network and parsing both run on io, so storing the feed stays off the main thread. Only
        // the success and error handlers run on the main thread.
        disposable.add(AppUtils.handleApiResponse(vokalRepository.newFeedAPIs.getRelatedQuestionsFeed(request, mLimit, mOffset, true))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::parseQAListResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedFetchSuccess, this::onFeedFetchError));
    }

    /**
     * postValue lets this be called from any thread; the observed value follows mIsLoading.
     */
    public final void sendContentLoading(boolean loading) {
        mIsLoading = loading;
        mLoadingEventData.postValue(mIsLoading);
    }

    public final int parseQAListResponse(UserFeed response) {
        // Returns how many items were stored, and onFeedFetchSuccess uses that count to move the
        // paging state.
        return FeedStorage.parseFeedResponse(getApplication(), response, mFeedType, mOffset);
    }

    /**
     * With mOffset 0 and mPage 0, a response of 10 items gives mPage 1 and mOffset 10, so the next
     * request starts at 10. A count of 0 leaves both unchanged.
     */
    public final void onFeedFetchSuccess(int responseCount) {
        sendContentLoading(false);
        if (responseCount > 0) {
            mPage++;
            mOffset += responseCount;
        }
    }

    /**
     * Clearing the flag lets the next fetch run with the same offset, so it asks for the same page
     * again.
     */
    public final void onFeedFetchError(Throwable throwable) {
        sendContentLoading(false);
        AppUtils.log("RelatedQuestionsViewModel", throwable.getLocalizedMessage());
    }

    public void setRefresh() {
        // Only the offset is reset; mPage keeps its value.
        mOffset = 0;
    }

    public void fetchFollowersFeed() {
        if (mIsLoading) return;

        sendContentLoading(true);

        // This feed sends mPage along with limit and offset, while the related-questions request
        // does not.
        disposable.add(AppUtils.handleApiResponse(vokalRepository.newFeedAPIs.getFollowersFeed("foryou", mLimit, mOffset, mPage, true))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::parseQAListResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedFetchSuccess, this::onFeedFetchError));
    }



    /**
     * Logs an impression tagged with the previous reference position mStartItemPos, then moves the
     * reference to firstVisibleItemPos. Nothing is logged when the position has not changed.
     */
    public void sendScrollEvents(int firstVisibleItemPos, FollowingFeedEntity feedObj) {
        AppUtils.log("RelatedQuestionsViewModel", String.format("First Visible Item Position: %s", firstVisibleItemPos));
        if (mStartItemPos == firstVisibleItemPos || mStartItemPos <= -1) {
            return;
        }

        if (feedObj == null) {
            return;
        }

        // These stay empty unless the section type is QnA with a topic, but the impression is
        // still logged with the empty values.
        String type = "";
        String contentId = "";
        String topicId = "";
        String sectionType = feedObj.getSectionType();
        feedObj.getActivityType();
        switch (sectionType){
            case "QnA":
                if (feedObj.getmQnAFeedEntity() != null && feedObj.getmQnAFeedEntity().getmTopic() != null) {
                    QnaFeedEntity mQnAFeedEntity = feedObj.getmQnAFeedEntity();
                    topicId = mQnAFeedEntity.getmTopic().getTopicId();
                    type = "Question";

                    // The content id is filled only when the question has an answer; otherwise
                    // only the topic id and type are sent.
                    if (mQnAFeedEntity.getAnswer() != null) {
                        ChannelContentData answerObj = mQnAFeedEntity.getAnswer();
                        AppUtils.log("RelatedQuestionsViewModel", "Creator: " + answerObj.name);
                        contentId = mQnAFeedEntity.getAnswer().contentId;
                    }
                }
                break;



        }

        ActionHelper.logContentImpression(getApplication(), type, "RelatedQ&A", topicId, contentId, mStartItemPos);

        mStartItemPos = firstVisibleItemPos;
    }

    public void deleteQuestion(String id) {
        // The result is handled inside doOnSuccess and doOnError on the io thread. A successful
        // response removes the local question-topic record and shows a toast. A failed response or
        // an error shows the error toast. The subscriber's own handlers do nothing.
        disposable.add(vokalRepository.deleteQuestion(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(response -> {

                    if (response != null && response.isSuccess()) {
                        QuestionTopicDbHelper.deleteQuestionTopic(getApplication(), id);
                        AppUtils.showToast(getApplication(), getApplication().getString(R.string.question_delete_success), 100, 1);
                    } else {
                        handleTopicDeletionFailure();
                    }
                })
                .doOnError(throwable -> {
                    handleTopicDeletionFailure();
                    AppUtils.log("RelatedQuestionsViewModel", "doWork: DeleteQuestion Failed" + throwable.getMessage());
                    throwable.printStackTrace();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                }, throwable -> throwable.getLocalizedMessage()));
    }

    public final void handleTopicDeletionFailure() {
        AppUtils.showToast(getApplication(), getApplication().getString(R.string.questionDeleteErrorMsg), 100, 1);
    }

    /**
     * create passes whatever mFeedType holds when it is called. The constructor leaves it null, so
     * the field is assigned from outside.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        // member variables
        public final Application mApplication;
        public final VokalRepository vokalRepository;
        public String mFeedType;

        public Factory(Application application, VokalRepository vokalRepository) {
            this.vokalRepository = vokalRepository;
            mApplication = application;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Builds a new view model on every call, with the factory's application and
            // repository.
            return (T) new RelatedQuestionsViewModel(mApplication, mFeedType, vokalRepository);
        }
    }
}
