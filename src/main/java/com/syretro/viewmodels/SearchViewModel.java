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
import unnamed.AppUtils2;
import unnamed.StringUtils;
import unnamed.TopicRepository;
import unnamed.ad;
import unnamed.hb4;
import unnamed.ja4;
import unnamed.kf4;
import unnamed.oa4;
import unnamed.qc;
import unnamed.sc;
import unnamed.va4;
import unnamed.ya4;
import unnamed.zc;

public class SearchViewModel extends BaseViewModel {

    public VokalRepository repository;
    public qc<List<SearchEntity>> searchResultsLiveData;
    public sc<String> tabChanges;
    public sc<List<SearchEntity>> searchResultsSource;
    public oa4<List<SearchEntity>> searchObserver;

    public PublishSubject<String> searchSubject;
    public ja4<List<SearchEntity>> searchObservable;
    public ya4 trendingDisposable;

    public SearchViewModel(Application application, VokalRepository repository) {
        super(application);
        this.repository = repository;

        searchResultsLiveData = new qc<>();
        tabChanges = new sc<>();
        searchResultsSource = new sc<>();
        searchSubject = new PublishSubject<>();

        searchObserver = new SearchObserver(SearchViewModel.this);

        // A 200 ms pause in typing lets only the latest query through, which limits requests while
        // the user types.
        searchObservable = searchSubject
                .a(200L, TimeUnit.MILLISECONDS)
                .c(query -> StringUtils.handleApiResponse(repository.newFeedAPIs.getSearchResults(query)).c())
                .b((hb4<SearchResponse, List>) searchResponse -> {
                    if (searchResponse.getSearchListItem() != null) {
                        AppUtils.log("SearchViewModel", AppUtils2.builder(" searchResponse ").append(searchResponse.getSearchListItem().size()).toString());
                    }
                    Application application1 = getApplication();
                    List<SearchEntity> searchEntityList = new ArrayList<>();
                    // An empty or missing list, or no application, yields an empty list, so
                    // earlier results get replaced by nothing.
                    if (application1 != null
                            && searchResponse.getSearchListItem() != null
                            && searchResponse.getSearchListItem().size() != 0) {
                        searchEntityList = searchResponse.getSearchListItem();

                        for (SearchEntity searchEntity : searchEntityList) {
                            // Null or invalid types map to "" and are left as they are; the casts
                            // assume each type string matches its subclass.
                            switch (StringUtils.isValidString(searchEntity.getSearchResultType()) ? searchEntity.getSearchResultType() : "") {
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
                .a(StringUtils.ioToMainTransformer());


        searchObservable.subscribe(searchObserver);

        loadTrendingQuestions();

        // A tab change re-filters the last stored results by the new type.
        searchResultsLiveData.addSource(tabChanges, type -> {
            List<SearchEntity> searchEntityList = filterByType(type);
            searchResultsLiveData.postValue(searchEntityList);
        });

        searchResultsLiveData.addSource(searchResultsSource, list -> {
            // New results are published only after a tab has been chosen; before that they are
            // held in searchResultsSource.
            if (tabChanges != null && tabChanges.getValue() != null) {
                List<SearchEntity> searchEntityList = filterByType(tabChanges.getValue());
                searchResultsLiveData.postValue(searchEntityList);
            }
        });
    }

    public LiveData<List<TopicFeedJoinEntity>> loadTopicsForFeed(String feedType) {
        return RoomDatabaseCreator.getInstance(getApplication()).getDatabase().topicsListDao().loadTopicsFeedWithFeedType(feedType);
    }

    public void publishTabChanges(String state) {
        tabChanges.postValue(state);
        Log.d("SearchViewModel", "publishTabChanges: " + state);
    }

    public LiveData<List<SearchEntity>> getSearchResultLiveData() {
        return searchResultsLiveData;
    }

    public void updateSearchText(String searchText) {
        searchSubject.onNext(searchText);
    }

    public final void loadTrendingQuestions() {
        trendingDisposable = StringUtils.handleApiResponse(repository.newFeedAPIs.getTrendingQuestions())
                .b(kf4.b())
                .a(kf4.b())
                .c(questionsResponse -> TopicRepository.saveQuestionsResponse(getApplication(), questionsResponse, "SEARCH_TRENDING_QUESTIONS"))
                .a(va4.a())
                .a(questionsResponse -> {
                }, Throwable::printStackTrace);
        disposable.c(trendingDisposable);
    }

    public final List<SearchEntity> filterByType(String type) {
        List<SearchEntity> filteredList = new ArrayList<>();
        if (searchResultsSource != null && searchResultsSource.getValue() != null) {
            for (SearchEntity searchEntity : searchResultsSource.getValue()) {
                // Exact, case-sensitive match on the result type; entities with a null type match
                // only a null tab.
                if (TextUtils.equals(searchEntity.getSearchResultType(), type))
                    filteredList.add(searchEntity);
            }
        }
        return filteredList;
    }

    public void refresh() {
        // Cancels any trending request still running so two responses don't both save.
        if (trendingDisposable != null && !trendingDisposable.isDisposed())
            trendingDisposable.dispose();
        loadTrendingQuestions();
    }
    public static class Factory extends ad.c {
        public final Application application;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public @androidx.annotation.NonNull
        <T extends zc> T create(@androidx.annotation.NonNull Class<T> modelClass) {
            return (T) new SearchViewModel(application, repository);
        }
    }
}
