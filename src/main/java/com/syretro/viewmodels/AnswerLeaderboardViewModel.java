/*
 * Loads answer and knowledge points leaderboards page by page from the network, writes each page
 * into local database rows, and feeds the UI from those rows. A fetch picks an endpoint by
 * feedType, stores the response off the main thread, then updates page, rankOffset and fetching on
 * the main thread. Only getLeaderboard's database source turns stored rows into FollowUser lists
 * and posts SUCCESS; the network handlers post loading and error states to the same LiveData.
 * feedType and answererType must be set through getLeaderboard or setFilters before fetching,
 * since they key both the requests and the stored rows. refresh clears those rows and starts again
 * from page 0.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.AnswerLeaderboard;
import com.syretro.data.state.Leaderboard;
import com.syretro.data.state.LoadState;
import com.syretro.jobs.FollowStatusWork;
import com.qualafen.core.pojo.responses.AnswerLeaderboardResponse;
import com.qualafen.core.pojo.responses.LeaderBoardParent;
import com.qualafen.core.pojo.responses.profile.FollowerItem;
import com.qualafen.core.repository.VokalRepository;
import com.qualafen.util.ResponseToEntityMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.AppUtils;
import unnamed.FollowUser;
import androidx.lifecycle.MediatorLiveData;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Description: View Model for Answer Leaderboard data
 */

public class AnswerLeaderboardViewModel extends BaseViewModel {

    /**
     * The single stream the UI observes. LOADING, ERROR, NO_INTERNET and HIDE_LOADING come from
     * the network handlers and refresh, while SUCCESS with the user list comes only from the
     * database source added in getLeaderboard.
     */
    public MediatorLiveData<Leaderboard<List<FollowUser>>> leaderboardData =
            new MediatorLiveData<Leaderboard<List<FollowUser>>>();
    public VokalRepository repository;
    public String feedType = "";
    public String answererType = "";

    /**
     * Zero-based page index sent to the API. It advances only after a response holding at least
     * one leader, and refresh resets it to 0.
     */
    public int page = 0;
    /**
     * Guards against overlapping requests: it is set before a fetch starts and cleared in the
     * response or error handler, or when refresh cancels the fetch in flight.
     */
    public boolean fetching = false;
    /**
     * Handle to the request in flight, kept so that refresh can dispose it.
     */
    private Disposable fetchDisposable;
    public int pageSize = 10;
    /**
     * Count of rank positions already given out on earlier pages, so the next page is numbered
     * from here. For example, once page 0 returns 10 leaders plus a self profile, it is 11.
     */
    public int rankOffset = 0;

    public AnswerLeaderboardViewModel(Application application,
                                      VokalRepository repository) {
        super(application);
        this.repository = repository;
        // The stream starts in LOADING so the screen can show progress before any data arrives.
        leaderboardData.postValue(new Leaderboard<List<FollowUser>>(LoadState.LOADING, null, null));
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new AnswerLeaderboardViewModel(application, repository);
        }
    }

    /**
     * Starts one page request for the current filters. Both branches store the rows first and
     * update paging state after that, and both share one error handler.
     */
    public final void fetchLeaderboard() {
        switch (feedType) {
            case "knowledge_points":
                // While fetching is true a call does nothing, so repeated scroll triggers cannot
                // start overlapping page requests.
                if (!fetching) {
                    fetching = true;
                    // Maps the answerer type to the duration code expected by the API
                    int duration;
                    switch (answererType) {
                        case "all_time_ranking":
                            duration = 10;
                            break;
                        case "monthly":
                            duration = 11;
                            break;
                        case "weekly":
                            duration = 12;
                            break;
                        case "daily":
                            duration = 13;
                            break;
                        default:
                            // Any other answerer type is sent as -1.
                            duration = -1;
                            break;
                    }

                    // doOnSuccess writes the rows on a computation thread before the main-thread
                    // handler advances page and rankOffset. This order lets the store step number
                    // ranks from the previous page's offset.
                    fetchDisposable = AppUtils.handleApiResponse(
                            repository.newFeedAPIs.getKnowledgePointsLeaderboard(pageSize, page, duration))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(Schedulers.computation())
                            .doOnSuccess(this::storeKnowledgePointsResponse)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onKnowledgePointsResponse, this::onLeaderboardFetchError);
                    // Added to the inherited disposable collection along with the view model's
                    // other subscriptions.
                    disposable.add(fetchDisposable);
                }
                break;
            default:
                // Every feed type other than knowledge_points uses the answer leaderboard
                // endpoint, and answererType is passed through as is.
                if (!fetching) {
                    String s = feedType;
                    fetching = true;
                    AppUtils.logDebug("AnswerLeaderboardViewModel", "fetchAnswerLeaderboard: " + s + " " + page);
                    fetchDisposable = AppUtils.handleApiResponse(
                            repository.newFeedAPIs.getAnswerLeaderboard(page, s, answererType, pageSize))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(Schedulers.computation())
                            .doOnSuccess(this::storeLeaderboardResponse)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onLeaderboardResponse, this::onLeaderboardFetchError);
                    disposable.add(fetchDisposable);
                }
                break;
        }
    }

    public void loadNextPage() {
        AppUtils.logDebug("AnswerLeaderboardViewModel", "onNextFetch" + page + feedType);
        fetchLeaderboard();
    }

    /**
     * Runs on the main thread after the rows were stored. It only updates paging state and flags
     * empty results, because the list itself reaches the UI through the database source.
     */
    public final void onLeaderboardResponse(AnswerLeaderboardResponse answerLeaderboardResponse) {

        List<FollowerItem> slaves = answerLeaderboardResponse.getListLeaderProfile();
        FollowerItem selfLeaderBoardProfile = answerLeaderboardResponse.getOwnLeaderBoardProfile();

        // An empty first page leaves nothing to show, so ERROR is posted; an empty later page only
        // ends the loading footer with HIDE_LOADING.
        if (page == 0 && (slaves == null || slaves.size() == 0)) {
            leaderboardData.postValue(new Leaderboard<List<FollowUser>>(LoadState.ERROR, null, null));
        }
        if (page > 0 && (slaves == null || slaves.size() == 0)) {
            leaderboardData.postValue(new Leaderboard<List<FollowUser>>(LoadState.HIDE_LOADING, null, null));
        }
        // A null list leaves page and rankOffset as they are, and an empty list keeps page
        // unchanged. Example: 10 leaders plus a self profile move page from 0 to 1 and rankOffset
        // from 0 to 11.
        if (null != slaves) {
            if (slaves.size() > 0) {
                page++;
            }
            rankOffset += slaves.size();
            if (null != selfLeaderBoardProfile) {
                rankOffset++;
            }
        }
        // Cleared last, so the next fetch can start only once paging state is updated.
        fetching = false;

    }

    /**
     * Turns one page of the response into database rows and inserts them, returning how many rows
     * were built. It runs off the main thread before onLeaderboardResponse, so rankOffset still
     * holds the previous page's value.
     */
    public final int storeLeaderboardResponse(AnswerLeaderboardResponse answerLeaderboardResponse) {

        List<FollowerItem> slaves = answerLeaderboardResponse.getListLeaderProfile();
        FollowerItem selfLeaderBoardProfile = answerLeaderboardResponse.getOwnLeaderBoardProfile();
        String feedType = this.feedType;
        String answererType = this.answererType;
        int rankStart = rankOffset;

        List<AnswerLeaderboard> answerLeaderboards = new ArrayList<>();
        AnswerLeaderboard answerLeaderboard;
        // A self profile with a valid id takes rank rankStart and view type 2, and leaders follow
        // from the next rank. Example: with rankOffset 10 the self row gets 10 and leaders 11, 12
        // and so on; with no self row the leaders start at 10.
        if (null != selfLeaderBoardProfile && AppUtils.isValidString(selfLeaderBoardProfile.getId())) {
            answerLeaderboard = ResponseToEntityMapper.buildDBEntityFromResponse(selfLeaderBoardProfile, feedType,
                    answererType, rankStart);
            if (null != answerLeaderboard) {
                answerLeaderboard.setViewType(2);
                // Each row goes in at index 0, so the list ends up in reverse response order, with
                // the self row last.
                answerLeaderboards.add(0, answerLeaderboard);
            }
            rankStart++;
        }
        // A leader the mapper returns as null is skipped but still uses up its rank, so each rank
        // stays tied to the leader's position in the response.
        for (int i = 0; i < slaves.size(); i++) {
            answerLeaderboard = ResponseToEntityMapper.buildDBEntityFromResponse(slaves.get(i), feedType,
                    answererType, rankStart + i);
            if (null != answerLeaderboard) {
                answerLeaderboard.setViewType(1);
                answerLeaderboards.add(0, answerLeaderboard);
            }
        }
        // Nothing is written for a page that produced no rows.
        if (!answerLeaderboards.isEmpty()) {
            databaseCreator.getDatabase().answerLeaderboardDao().insertAnswerLeaderboardData(answerLeaderboards);
        }
        return answerLeaderboards.size();
    }

    /**
     * Shared error handler for both endpoints. Clearing fetching here lets a later scroll or
     * refresh try again.
     */
    public final void onLeaderboardFetchError(Throwable error) {

        AppUtils.logDebug("AnswerLeaderboardViewModel", "onLeaderboardFetchError: " + error.getMessage());
        error.printStackTrace();

        fetching = false;
        if (page == 0) {
            // On the first page an IOException is shown as NO_INTERNET and any other failure as
            // ERROR. Later pages only hide the loading footer and keep the rows already shown.
            if (error instanceof IOException) {
                leaderboardData.postValue(new Leaderboard<List<FollowUser>>(LoadState.NO_INTERNET, null, null));
            } else {
                leaderboardData.postValue(new Leaderboard<List<FollowUser>>(LoadState.ERROR, null, null));
            }
        } else {
            leaderboardData.postValue(new Leaderboard<List<FollowUser>>(LoadState.HIDE_LOADING, null, null));
        }
    }

    public void onRefreshError(Throwable error) {

    }

    /**
     * Cancels the request in flight, resets paging and posts LOADING. It then deletes the stored
     * rows for the current filters on the IO thread and fetches page 0 only after the delete
     * finishes, so the new rows are not wiped out.
     */
    public void refresh() {
        if (fetchDisposable != null) {
            // A disposed request never reaches its handlers, so fetching has to be cleared here;
            // otherwise every later fetch would be skipped.
            fetchDisposable.dispose();
        }
        fetching = false;
        page = 0;
        rankOffset = 0;
        leaderboardData.postValue(new Leaderboard<List<FollowUser>>(LoadState.LOADING, null, null));
        AppUtils.logDebug("AnswerLeaderboardViewModel", "onRefresh " + page + " " + feedType + " answererType " + answererType);

        disposable.add(Single.fromCallable(() -> {
            clearLeaderboard();
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchTrigger, this::onRefreshError));
    }

    public void onFetchTrigger(Boolean trigged) {

        fetchLeaderboard();
    }

    /**
     * Description: method to fetch Answer Leaderboard data for particular feed type and answerer type from db
     */
    public MediatorLiveData<Leaderboard<List<FollowUser>>> getLeaderboard(String feedType, String answererType) {
        // The filters are stored so that later fetches, refresh and clearLeaderboard use the same
        // keys as the rows observed here.
        this.feedType = feedType;
        this.answererType = answererType;

        LiveData<List<AnswerLeaderboard>> leaderboardDataLiveData =
                databaseCreator.getDatabase().answerLeaderboardDao().
                        getLeaderboardData(feedType, answererType);

        // Each call adds another database source to the same mediator. Every change to the stored
        // rows for these filters is mapped to FollowUser objects, which are posted as SUCCESS.
        leaderboardData.addSource((LiveData<List<AnswerLeaderboard>>) checkForDbValueAndReturn(leaderboardDataLiveData),
                answerLeaderboards -> {
                    List<FollowUser> users = new ArrayList<>();
                    for (AnswerLeaderboard answerLeaderboard : answerLeaderboards) {
                        FollowUser user = new FollowUser();
                        user.userId = answerLeaderboard.getUserId();
                        user.numberOfViews = answerLeaderboard.getNumberOfViews();
                        user.numberOfLikes = answerLeaderboard.getNumberofLikes();
                        user.numberOfAnswers = answerLeaderboard.getNumberOfAnswers();
                        user.headline = answerLeaderboard.getHeadline();
                        user.logo = answerLeaderboard.getLogo();
                        user.name = answerLeaderboard.getName();
                        user.following = answerLeaderboard.isFollowing();
                        user.userHandle = answerLeaderboard.getUserHandle();
                        user.badge = answerLeaderboard.getBadge();
                        user.feedType = answerLeaderboard.getFeedType();
                        user.rank = answerLeaderboard.getRank();
                        user.viewType = answerLeaderboard.getViewType();
                        user.numberOfFollowers = answerLeaderboard.getNumberOfFollowers();
                        user.directQuestionAllowed = answerLeaderboard.isDirectQuestionAllowed();
                        user.directQuestionAskAllowed = answerLeaderboard.isDirectQuestionAskAllowed();
                        user.score = answerLeaderboard.getScore();
                        user.trophiesJsonArray = answerLeaderboard.getTrophiesJsonArray();
                        // Trophies are kept both as the raw JSON array and in parsed form.
                        user.trophies = AppUtils.parseTrophies(answerLeaderboard.getTrophiesJsonArray());
                        users.add(user);
                    }
                    // An empty table posts nothing, so the state set by the network handlers, such
                    // as LOADING or ERROR, stays on screen.
                    if (!users.isEmpty()) {
                        leaderboardData.postValue(new Leaderboard<List<FollowUser>>(LoadState.SUCCESS,
                                users, null));
                    }
                });
        return leaderboardData;
    }

    /**
     * Changes the filters for later fetches without adding a new database source.
     */
    public void setFilters(String feedType, String answererType) {
        this.feedType = feedType;
        this.answererType = answererType;
    }

    /**
     * Same conversion as storeLeaderboardResponse, but for the knowledge points response and its
     * mapper. That mapper takes the rank before answererType.
     */
    public final int storeKnowledgePointsResponse(LeaderBoardParent leaderBoardParent) {

        List<FollowerItem> slaves = leaderBoardParent.getLeaders();
        FollowerItem selfLeaderBoardProfile = leaderBoardParent.getOwnProfile();
        String feedType = this.feedType;
        // Ranks start from the current offset in the same way as storeLeaderboardResponse. The
        // knowledge-points handler also counts the self slot, so later pages' ranks stay in line.
        int rankStart = this.rankOffset;
        String answererType = this.answererType;

        List<AnswerLeaderboard> answerLeaderboards = new ArrayList<>();
        AnswerLeaderboard answerLeaderboard;
        if (null != selfLeaderBoardProfile && AppUtils.isValidString(selfLeaderBoardProfile.getId())) {
            answerLeaderboard = ResponseToEntityMapper.buildDBEntityFromKnowledgePoints(selfLeaderBoardProfile,
                    feedType, rankStart, answererType);
            if (null != answerLeaderboard) {
                answerLeaderboard.setViewType(2);
                answerLeaderboards.add(0, answerLeaderboard);
            }
            rankStart++;
        }
        for (int i = 0; i < slaves.size(); i++) {
            answerLeaderboard = ResponseToEntityMapper.buildDBEntityFromKnowledgePoints(slaves.get(i),
                    feedType, rankStart + i, answererType);
            if (null != answerLeaderboard) {
                answerLeaderboard.setViewType(1);
                answerLeaderboards.add(0, answerLeaderboard);
            }
        }
        // Logs each built row with its index.
        for (int j = 0; j < answerLeaderboards.size(); j++) {
            AppUtils.log("ResponseToEntityMapper", "Index: " + answerLeaderboards.get(j).getIndex() + " Data " +
                    answerLeaderboards.get(j).toString());
        }
        if (!answerLeaderboards.isEmpty()) {
            databaseCreator.getDatabase().answerLeaderboardDao().insertAnswerLeaderboardData(answerLeaderboards);
        }
        return answerLeaderboards.size();
    }

    /**
     * Same paging rules as onLeaderboardResponse. The self slot counts toward rankOffset only when
     * the own profile has a valid id, the same test the store step uses to give it a rank.
     */
    public final void onKnowledgePointsResponse(LeaderBoardParent leaderBoardParent) {
        List<FollowerItem> slaves = leaderBoardParent.getLeaders();

        if (page == 0 && (slaves == null || slaves.size() == 0)) {
            leaderboardData.postValue(new Leaderboard<List<FollowUser>>(LoadState.ERROR, null, null));
        }
        if (page > 0 && (slaves == null || slaves.size() == 0)) {
            leaderboardData.postValue(new Leaderboard<List<FollowUser>>(LoadState.HIDE_LOADING, null, null));
        }
        if (null != slaves) {
            if (slaves.size() > 0) {
                page++;
            }
            // As in onLeaderboardResponse, the self profile's slot is added to rankOffset here.
            rankOffset += slaves.size();
            FollowerItem self = leaderBoardParent.getOwnProfile();
            if (null != self && AppUtils.isValidString(self.getId())) {
                rankOffset++;
            }
        }
        fetching = false;
    }

    /**
     * Deletes only the rows for the current feedType and answererType; refresh calls it on the IO
     * thread.
     */
    public void clearLeaderboard() {
        databaseCreator.getDatabase().answerLeaderboardDao().deleteByFeedType(feedType, answererType);
    }

    public List<AnswerLeaderboard> findByOkId(String okId) {
        return databaseCreator.getDatabase().answerLeaderboardDao().getUserByOkId(okId);
    }

    /**
     * On the IO thread, writes the negation of isFollowing into every stored row for okId, and the
     * observed list picks up that change. After the write succeeds, it schedules FollowStatusWork
     * on the main thread, passing isFollowing unchanged.
     */
    public void updateFollowStatus(String okId, boolean isFollowing, String userId) {

        disposable.add(
                Single.fromCallable(() -> {
                    List<AnswerLeaderboard> answerLeaderboards = findByOkId(okId);
                    AnswerLeaderboard realmAnswerLeaderboard1;
                    for (AnswerLeaderboard realmAnswerLeaderboard : answerLeaderboards) {
                        realmAnswerLeaderboard1 = realmAnswerLeaderboard;
                        realmAnswerLeaderboard1.setFollowing(!isFollowing);
                    }

                    // Inserting the changed rows again writes the new follow flag. The follow work
                    // is scheduled only after this completes without error.
                    databaseCreator.getDatabase().answerLeaderboardDao().insertAnswerLeaderboardData(
                            answerLeaderboards);
                    return true;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(task -> FollowStatusWork.scheduleFollowStatus(getApplication(), userId, okId, isFollowing,
                                "View_Leaderboard"))
        );
    }

}
