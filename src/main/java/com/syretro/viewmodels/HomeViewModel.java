/*
 * Drives the home screen's tag list and a one-time call that marks the user as an expert.
 * loadFeedTags posts a fixed three-tag list to feedTags. subscribeExpertUpdate runs
 * requestExpertUpdate on an io thread. On a true result it writes SharedPrefs flags that make
 * later calls skip the API. The nested Factory builds the view model from the application and
 * repository it was given.
 */
package com.syretro.viewmodels;

import android.app.Application;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FeedTag;
import com.qualafen.core.pojo.requests.UpdateExpertRequest;
import com.qualafen.core.repository.VokalRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.LogMessageBuilder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeViewModel extends BaseViewModel {
    public final VokalRepository repository;
    public MutableLiveData<List<FeedTag>> feedTags = new PositiveUpdatesLiveData<>();

    public HomeViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Calls the expert API only when a REF_ID is stored and USER_SET_AS_EXPERT_DONE is false.
     * Otherwise it emits false at once, with no network call.
     */
    public Single<Boolean> requestExpertUpdate() {
        if (AppUtils.isValidString(SharedPrefs.getParam("REF_ID")) && !SharedPrefs.getBooleanParam("USER_SET_AS_EXPERT_DONE", false)) {
            UpdateExpertRequest request = new UpdateExpertRequest();
            request.setRefId(SharedPrefs.getParam("REF_ID"));
            request.setSource(SharedPrefs.getParam("campaign_source"));
            // The response goes through AppUtils.handleApiResponse and is then flat-mapped with
            // VokalRepository::justTrue, so the emitted Boolean comes from that helper rather than
            // from the response body.
            return AppUtils.handleApiResponse(repository.apis.updateUserAsExpert(request)).flatMap(VokalRepository::justTrue);
        } else {
            return Single.just(false);
        }
    }

    public MutableLiveData<List<FeedTag>> getFeedTags() {
        return feedTags;
    }

    public void loadFeedTags() {
        List<FeedTag> feedTags = new ArrayList<>();

        feedTags.add(new FeedTag("ask", R.string.ask));
        feedTags.add(new FeedTag("feed", R.string.feed));
        feedTags.add(new FeedTag("people", R.string.people));

        // Uses postValue, so this may be called from any thread. Observers receive the tags in the
        // order ask, feed, people.
        this.feedTags.postValue(feedTags);
    }

    public void subscribeExpertUpdate() {
        // onErrorResumeNext turns API failures into false. logError therefore only sees errors
        // raised later in the chain, such as from the preference writes.
        disposable.add(requestExpertUpdate()
                .onErrorResumeNext(Single.just(false))
                .flatMap(result -> {
                    AppUtils.logInfo("HomeViewModel", "HANDLE EXPERTS API RESULT");
                    // A true result marks the update done and clears REF_ID. After that, the guard
                    // in requestExpertUpdate returns false on every later call.
                    if (result) {
                        SharedPrefs.setBooleanParamSync("USER_SET_AS_EXPERT_DONE", result);
                        SharedPrefs.setParamSync("REF_ID", "");
                        SharedPrefs.setParamSync("MY_CONTRIBUTOR_MODE", "2");
                        SharedPrefs.setIntParamSync("approved", 1);
                    }
                    // Emits true whatever the API returned, and onResult ignores the value.
                    return Single.just(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResult, this::logError));
    }

    public final void onResult(Object o) {
    }

    public final void logError(Throwable e) {
        AppUtils.logInfo("HomeViewModel", LogMessageBuilder.start("Error: ")
                .append(e.toString())
                .toString());
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored: a HomeViewModel is always built. The unchecked cast makes a
            // request for any other class fail at the caller.
            return (T) new HomeViewModel(application, repository);
        }
    }
}
