/*
 * Drives a search screen with result tabs. Typed text goes into searchSubject; after 200 ms with
 * no new text the latest query goes to the search API, each entity in the reply builds its typed
 * object, and SearchObserver posts the list to searchResultsSource. searchResultsLiveData, a
 * mediator, recomputes the shown list whenever that source or the tab in tabChanges changes,
 * keeping only entities whose result type equals the tab. The model also fetches trending
 * questions into the database at construction and on refresh, and exposes a Room query for topics
 * of a feed type.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.qualafen.core.pojo.responses.SearchEntity;
import com.qualafen.core.pojo.responses.SearchQuestionEntity;
import com.qualafen.core.pojo.responses.SearchResponse;
import com.qualafen.core.pojo.responses.SearchTagEntity;
import com.qualafen.core.pojo.responses.SearchUserEntity;
import com.qualafen.core.repository.VokalRepository;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.QuestionTopicDbHelper;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModel;
import unnamed.LogMessageBuilder;

public class SearchViewModel extends BaseViewModel {

    public VokalRepository repository;
    public MediatorLiveData<List<SearchEntity>> searchResultsLiveData;
    public MutableLiveData<String> tabChanges;
    public MutableLiveData<List<SearchEntity>> searchResultsSource;
    public Observer<List<SearchEntity>> searchObserver;

    public PublishSubject<String> searchSubject;
    public Observable<List<SearchEntity>> searchObservable;
    public Disposable trendingDisposable;

    public SearchViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;

        searchResultsLiveData = new MediatorLiveData<>();
        tabChanges = new MutableLiveData<>();
        searchResultsSource = new MutableLiveData<>();
        searchSubject = PublishSubject.create();

        searchObserver = new SearchObserver(SearchViewModel.this);

        // Debounce waits for 200 ms of quiet, so typing "a" then "ab" quickly sends one request,
        // for "ab"; switchMap then drops a slower reply for an older query. A failed request
        // becomes an empty stream, so the subject keeps working and the last list stays.
        searchObservable = searchSubject
                .debounce(200L, TimeUnit.MILLISECONDS)
                .switchMap(query -> AppUtils.handleApiResponse(repository.newFeedAPIs.getSearchResults(query)).toObservable()
                        .onErrorResumeNext(Observable.empty()))
                .map((Function<SearchResponse, List<SearchEntity>>) searchResponse -> {
                    // Logs the size only; a null list passes on to the checks below.
                    if (searchResponse.getSearchListItem() != null) {
                        AppUtils.log("SearchViewModel", LogMessageBuilder.start(" searchResponse ").append(searchResponse.getSearchListItem().size()).toString());
                    }
                    Application application1 = getApplication();
                    List<SearchEntity> searchEntityList = new ArrayList<>();
                    // An empty list comes back when the application is null or the reply has no
                    // items, which empties every tab.
                    if (application1 != null
                            && searchResponse.getSearchListItem() != null
                            && searchResponse.getSearchListItem().size() != 0) {
                        // The reply's own list is returned, so the entities built below are the
                        // ones posted.
                        searchEntityList = searchResponse.getSearchListItem();

                        for (SearchEntity searchEntity : searchEntityList) {
                            // A null or invalid type becomes "" and matches no case, so that
                            // entity is passed on unbuilt. Each cast requires the entity's class
                            // to match its type string.
                            switch (AppUtils.isValidString(searchEntity.getSearchResultType()) ? searchEntity.getSearchResultType() : "") {
                                case "topics":
                                    ((SearchQuestionEntity) searchEntity).buildQuestionFromSearchQuestionEntity();
                                    break;
                                case "channels":
                                    ((SearchUserEntity) searchEntity).buildChannelFromSearchUserEntity();
                                    break;
                                case "tags":
                                    ((SearchTagEntity) searchEntity).buildTagFromSearchTagEntity();
                                    break;
                            }
                        }
                    }
                    return searchEntityList;
                })
                .compose(AppUtils.ioToMainTransformer());


        // Subscribed at once, so queries pushed before anyone observes still reach
        // searchResultsSource.
        searchObservable.subscribe(searchObserver);

        // Runs from the constructor, before the mediator sources below are added.
        loadTrendingQuestions();

        // Switching tabs refilters the latest results: tab "tags" keeps only entities typed
        // "tags", and a tab with no matches gives an empty list.
        searchResultsLiveData.addSource(tabChanges, type -> {
            List<SearchEntity> searchEntityList = filterByType(type);
            searchResultsLiveData.postValue(searchEntityList);
        });

        searchResultsLiveData.addSource(searchResultsSource, list -> {
            // New results are shown only once a tab has been chosen; until then
            // searchResultsLiveData stays unset.
            if (tabChanges != null && tabChanges.getValue() != null) {
                List<SearchEntity> searchEntityList = filterByType(tabChanges.getValue());
                searchResultsLiveData.postValue(searchEntityList);
            }
        });
    }

    public LiveData<List<TopicFeedJoinEntity>> loadTopicsForFeed(String feedType) {
        // Returns Room's LiveData for the given feed type straight from the database instance,
        // without waiting on databaseCreated.
        return RoomDatabaseCreator.getInstance(getApplication()).getDatabase().topicsListDao().loadTopicsFeedWithFeedType(feedType);
    }

    public void publishTabChanges(String state) {
        // Posted, so the mediator sees the new tab on a later main-thread pass, not during this
        // call.
        tabChanges.postValue(state);
        Log.d("SearchViewModel", "publishTabChanges: " + state);
    }

    public LiveData<List<SearchEntity>> getSearchResultLiveData() {
        return searchResultsLiveData;
    }

    public void updateSearchText(String searchText) {
        // Every value, valid or not, goes through the debounce to the API; nothing is filtered
        // here.
        searchSubject.onNext(searchText);
    }

    public final void loadTrendingQuestions() {
        // The reply is saved under "SEARCH_TRENDING_QUESTIONS" on an io thread before the
        // main-thread subscriber, which does nothing with it; errors are only printed.
        trendingDisposable = AppUtils.handleApiResponse(repository.newFeedAPIs.getTrendingQuestions())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(questionsResponse -> QuestionTopicDbHelper.saveQuestionsResponse(getApplication(), questionsResponse, "SEARCH_TRENDING_QUESTIONS"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(questionsResponse -> {
                }, Throwable::printStackTrace);
        // Kept both in the shared disposable and in trendingDisposable, so refresh can cancel this
        // one request alone.
        disposable.add(trendingDisposable);
    }

    /**
     * Filters the current value of searchResultsSource by exact type match; with no results yet it
     * returns an empty list, never null.
     */
    public final List<SearchEntity> filterByType(String type) {
        List<SearchEntity> filteredList = new ArrayList<>();
        if (searchResultsSource != null && searchResultsSource.getValue() != null) {
            for (SearchEntity searchEntity : searchResultsSource.getValue()) {
                if (TextUtils.equals(searchEntity.getSearchResultType(), type))
                    filteredList.add(searchEntity);
            }
        }
        return filteredList;
    }

    public void refresh() {
        // Cancels a trending request still in flight, so its save doesn't run after the new
        // request starts.
        if (trendingDisposable != null && !trendingDisposable.isDisposed())
            trendingDisposable.dispose();
        loadTrendingQuestions();
    }
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public @androidx.annotation.NonNull
        <T extends ViewModel> T create(@androidx.annotation.NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds this model; the unchecked cast fails at the
            // caller if another class is requested.
            return (T) new SearchViewModel(application, repository);
        }
    }
}
