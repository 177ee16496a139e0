/*
 * Pages a leaderboard of top vokers or latest experts from the API into the local database and
 * exposes the stored rows as LiveData. loadPage chooses the endpoint by widgetType and requests
 * pageSize records from offset. FeedStorage and AppUtils save the records on an io thread, and
 * only after that save do offset, hasMore and loading change on the main thread. loadMore asks for
 * the next page while no load is running and more data is expected. The leaderboard LiveData reads
 * rows for feedFilter and widgetType once databaseCreated holds TRUE.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syretro.async.AsyncTaskCallback;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.LeaderboardChannelData;
import com.qualafen.core.pojo.responses.user_widget_more.MoreLatestExperts;
import com.qualafen.core.pojo.responses.user_widget_more.MoreTopVokers;
import com.qualafen.core.repository.VokalRepository;

import java.util.ArrayList;
import java.util.List;

import com.crashlytics.android.Crashlytics;
import unnamed.AppUtils;
import unnamed.FeedStorage;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LeaderboardViewModel extends BaseViewModel {
    public final VokalRepository repository;
    public final FeedUsersWidget.WidgetType widgetType;
    public boolean firstPage = true;
    /**
     * Starts true, so loadMore does nothing until a loadPage call has completed.
     */
    public boolean loading = true;
    public int pageSize = 15;
    /**
     * Number of records consumed so far. It is sent as the API offset and reset to 0 for a first
     * page.
     */
    public int offset = 0;
    public boolean hasMore = true;
    /**
     * Read when loadPage saves records and when the switchMap queries the DAO. Only "all" is
     * assigned in this class.
     */
    public String feedFilter = "all";
    public LiveData<List<LeaderboardChannelData>> leaderboard;

    public LeaderboardViewModel(Application application, VokalRepository repository, FeedUsersWidget.WidgetType widgetType) {
        super(application);
        this.repository = repository;
        this.widgetType = widgetType;

        // Until the database is reported created this yields ABSENT. Afterwards it shows the DAO
        // rows for the feedFilter value current at that moment.
        leaderboard = Transformations.switchMap(databaseCreated, created -> {
            if (!Boolean.TRUE.equals(created)) {
                return ABSENT;
            } else {
                return databaseCreator.getDatabase().leaderboardsDao().getLeaderboardDataForFeedType(feedFilter, widgetType);
            }
        });
    }

    public void loadPage(boolean firstPage, AsyncTaskCallback<Void> callback) {
        this.firstPage = firstPage;
        // A null callback becomes a no-op, so the pre- and post-execute calls below need no null
        // checks.
        if (callback == null) {
            callback = new AsyncTaskCallback<Void>() {
                @Override public void onPreExecute() {}
                @Override public void onPostExecute(Void permit) {}
            };
        }

        if (this.firstPage) {
            offset = 0;
        }

        AsyncTaskCallback<Void> finalCallback = callback;
        // onPreExecute runs before the type switch. For a widget type other than the two cases,
        // the method returns without calling onPostExecute and without changing loading.
        callback.onPreExecute();
        Single<? extends List> api;
        // TOP_VOKERS loads top vokers, LATEST_EXPERTS loads latest experts
        switch (widgetType) {
            case TOP_VOKERS:
                api = AppUtils.handleApiResponse(repository.apis.getMoreTopVokers(SharedPrefs.getParam("MY_UID"), SharedPrefs.getParam("CHANNEL_HANDLE"), pageSize, offset))
                        .flatMap((MoreTopVokers vokers) -> Single.just(new ArrayList(vokers.getTopVokerList())));
                break;

            case LATEST_EXPERTS:
                api = AppUtils.handleApiResponse(repository.apis.getMoreLatestExperts(SharedPrefs.getParam("MY_UID"), pageSize, offset))
                        .flatMap((MoreLatestExperts experts) -> Single.just(new ArrayList(experts.getLatestExperts())));
                break;

            default: return;
        }

        // Set before subscribing, so loadMore returns false while this request is outstanding.
        loading = true;
        disposable.add(api
                .doOnSuccess((Consumer<List>) records -> {
                    final ArrayList users = new ArrayList<>();
                    final ArrayList widgets = new ArrayList<>();
                    // The save runs in a nested Single. The outer chain calls onPostExecute
                    // without waiting for it, so the callback can fire before offset and hasMore
                    // are updated.
                    Single
                            .fromCallable(() -> {
                                // SAVE RESPONSE
                                FeedStorage.saveOldWidgetUsers(getApplication(),
                                        records,
                                        firstPage,
                                        feedFilter,
                                        widgetType,
                                        users,
                                        widgets
                                );
                                // saveOldWidgetUsers fills users and widgets. The channels are
                                // saved first, then the leaderboard widgets.
                                AppUtils.saveChannels(getApplication(), users);
                                FeedStorage.saveLeaderboardWidgets(getApplication(), widgets);
                                return true;
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(saved -> {
                                int recordCount = records.size();
                                if (!records.isEmpty()) {
                                    // Advances by at most pageSize. With pageSize 15, a page of 15
                                    // or 20 records adds 15, a page of 7 adds 7, and an empty page
                                    // adds nothing.
                                    offset += recordCount >= pageSize ? pageSize : recordCount;
                                }

                                // Only an empty page ends paging. A short page such as 7 of 15
                                // leaves hasMore true, so one more request follows.
                                hasMore = !records.isEmpty();
                                loading = false;
                            });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> finalCallback.onPostExecute(null),
                        throwable -> {
                            // On failure offset and hasMore stay as they were, so a later loadMore
                            // retries the same offset.
                            loading = false;
                            finalCallback.onPostExecute(null);
                            onLoadError(throwable);
                        }));
    }

    public final void onLoadError(Throwable throwable) {
        // Only reports to Crashlytics. The error path above has already cleared loading and
        // notified the callback.
        Crashlytics.logException(throwable);
    }

    /**
     * Returns true when no load is in progress, so false once this call has requested a page.
     */
    public boolean loadMore(AsyncTaskCallback<Void> callback) {
        // Does nothing while a load runs or once hasMore is false. A requested page sets loading
        // before the return is computed.
        if (!loading) {
            if (hasMore) {
                firstPage = false;
                loadPage(false, callback);
            }
        }
        return !loading;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public LiveData<List<LeaderboardChannelData>> getLeaderboard() {
        return leaderboard;
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;
        public FeedUsersWidget.WidgetType widgetType;

        public Factory(Application application, VokalRepository repository, FeedUsersWidget.WidgetType widgetType) {
            this.application = application;
            this.repository = repository;
            this.widgetType = widgetType;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, and the widgetType given to this factory fixes which endpoint
            // the view model pages.
            return (T) new LeaderboardViewModel(application, repository, widgetType);
        }
    }
}
