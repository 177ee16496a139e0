/*
 * Shows a paged leaderboard list in a RecyclerView backed by AnswerLeaderboardAdapter, and
 * receives that adapter's callbacks for follow, profile and contribution actions. onCreate reads
 * the feed type and answerer type from saved state or arguments and derives trackingScreen, the
 * screen name sent with analytics events. onCreateView builds the list, and onActivityCreated
 * observes the leaderboard and starts the first load. Scrolling near the bottom asks the view
 * model for the next page and shows the adapter's footer, while pull-to-refresh reloads.
 * viewModelFactory must be set before onCreate, and answererType must be present in the bundle.
 */
package com.syretro.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.LinearItemSpacingDecoration;
import com.syretro.viewmodels.AnswerLeaderboardViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.ActionGate;
import unnamed.AnswerLeaderboardAdapter;
import unnamed.FollowUser;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

public class AnswerLeaderboardFragment extends BaseFragment implements AnswerLeaderboardAdapter.AnswerLeaderboardListener {

    public static final String TAG = AnswerLeaderboardFragment.class.getSimpleName();
    public AnswerLeaderboardAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Reads layoutManager, which onCreateView assigns before attaching this listener.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);


            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Upward and horizontal scrolls never trigger paging.
            if (dy > 0)  // check for scroll down
            {
                // Fires when the last visible item is within two of the end. For example, 8
                // visible items starting at position 10 out of 20 gives 8 + 10 + 2 = 20 >= 20,
                // which loads the next page. The check on the first position excludes -1, the
                // value returned when nothing is laid out. loadNextPage is called on every
                // downward scroll event while this holds.
                if ((visibleItemCount + firstVisibleItemPosition + 2 >= totalItemCount) && firstVisibleItemPosition >= 0) {
                    viewModel.loadNextPage();
                    AnswerLeaderboardAdapter currentAdapter = adapter;
                    // The footer flag is set at once, but the visibility change is posted to the
                    // RecyclerView's queue, so it runs after this scroll callback returns.
                    currentAdapter.showFooter = true;
                    currentAdapter.recyclerView.post(() -> currentAdapter.setFooterVisible(true));
                }
            }
        }
    };
    public AppCompatTextView emptyMessage;
    public AnswerLeaderboardViewModel viewModel;
    public ProgressBar bottomProgress;
    public AnswerLeaderboardViewModel.Factory viewModelFactory;
    public CustomLinearLayoutmanager layoutManager;
    public String feedType;
    public String answererType;
    public Bundle bundleArgs;
    public SwipeRefreshLayout swipeRefresh;
    public View rootView;
    /**
     * Dismissed and cleared in onDestroy.
     */
    public DirectQuestionSentDialog dialog;
    /**
     * Stays null when answererType matches none of the cases in onCreate.
     */
    public String trackingScreen;

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentNotVisible() {


    }

    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Logs the two filters this instance was created with.
        LogMessageBuilder.logWithValue(LogMessageBuilder.start("feedType: ").append(feedType).append(" answererType: "), answererType, TAG);
        viewModel.getLeaderboard(feedType, answererType).observe(this, listResource -> {
            if (listResource == null) {
                return;
            }
            // LOADING starts loading, HIDE_LOADING stops it, SUCCESS delivers data, ERROR and NO_INTERNET are failures
            switch (listResource.status) {
                // Here setLoading also shows the adapter footer, so LOADING and HIDE_LOADING
                // toggle it.
                case LOADING:
                    setLoading(true);
                    break;
                case HIDE_LOADING:
                    setLoading(false);
                    break;
                case ERROR:
                case NO_INTERNET:
                    setLoading(false);
                    showEmptyState(true);
                    break;
                case SUCCESS:
                    setLoading(false);
                    // An empty page is treated as no data, which hides the list entirely.
                    if (listResource.data == null || listResource.data.isEmpty()) {
                        showEmptyState(true);
                        return;
                    }
                    showEmptyState(false);
                    // The adapter receives the whole list from each SUCCESS result.
                    adapter.setData(listResource.data);
                    break;

            }
        });
        viewModel.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelFactory.create(AnswerLeaderboardViewModel.class);
        // Saved state is preferred over the arguments; both use the keys written in
        // onSaveInstanceState.
        this.bundleArgs = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundleArgs != null) {
            feedType = bundleArgs.getString("feedType_answerLeaderboard");
            answererType = bundleArgs.getString("feed_answererTypeLeaderboard");

        }
        // A switch on a null String throws a NullPointerException, so answererType must be
        // present. For example, "weekly" gives "KnowledgePoints_weekly".
        switch (answererType) {

            case "organic":
                trackingScreen = "Organic";
                break;
            case "expert":
                trackingScreen = "TopExperts";
                break;
            case "daily":
            case "weekly":
            case "monthly":
            case "all_time_ranking":
                trackingScreen = LogMessageBuilder.start("KnowledgePoints_").append(answererType).toString();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_answer_leaderboard, container, false);
        swipeRefresh = rootView.findViewById(R.id.leaderboard_swipe_container);
        recyclerView = rootView.findViewById(R.id.rv_answer_leaderboard);
        emptyMessage = rootView.findViewById(R.id.empty_leaderboard_message);
        emptyMessage.setVisibility(View.GONE);
        bottomProgress = rootView.findViewById(R.id.bottom_leaderboard_progress);
        bottomProgress.setVisibility(View.GONE);
        // The layout manager must exist before the scroll listener is added, since onScrolled
        // reads it.
        layoutManager = new CustomLinearLayoutmanager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearItemSpacingDecoration(0, 0, 0, 3));
        // The adapter gets this fragment as its listener, which routes item actions to followUser,
        // openProfile and finishAfterContribution.
        adapter = new AnswerLeaderboardAdapter(recyclerView, getActivity(), this, feedType);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setItemViewCacheSize(15);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // With no item animator, setData and footer changes apply without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        swipeRefresh.setOnRefreshListener(() -> {
            viewModel.refresh();
        });

        // Configure the refreshing colors
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Drops event bus channel 31 when the fragment goes away.
        LiveDataEventBus.channels.remove(31);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("feedType_answerLeaderboard", feedType);
        outState.putString("feed_answererTypeLeaderboard", answererType);
    }

    @Override
    public void followUser(FollowUser item) {
        // Users already followed are skipped, so this path only follows and never unfollows;
        // updateFollowStatus therefore always receives false.
        if (item.following) return;
        // Stops without tracking or updating when ActionGate.isAllowed refuses the FOLLOW action.
        if (!ActionGate.isAllowed(item.name, "FOLLOW", getActivity(), true)) return;
        LogMessageBuilder.trackEvent("FollowUser", trackingScreen, "LeaderBoards");
        viewModel.updateFollowStatus(item.userId, item.following, item.userHandle);
    }

    @Override
    public void finishAfterContribution(FollowUser item) {
        // Posts the value 1 on channel 32 only in contributor mode; the activity is finished
        // either way.
        if (AppUtils.isValidString(SharedPrefs.getParam("MY_CONTRIBUTOR_MODE")) && AppUtils.isContributorMode())
            LiveDataEventBus.postToChannel(32, Integer.valueOf(1));
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * The footer mirrors the loading flag, but the refresh spinner is only ever switched off here.
     */
    public final void setLoading(boolean loading) {
        emptyMessage.setVisibility(View.GONE);
        AnswerLeaderboardAdapter currentAdapter = this.adapter;
        currentAdapter.showFooter = loading;
        currentAdapter.recyclerView.post(() -> currentAdapter.setFooterVisible(loading));
        if (!loading) swipeRefresh.setRefreshing(loading);
    }
    @Override
    public void openProfile(FollowUser item) {
        // The event is tracked before the channel opens, with the trackingScreen derived in
        // onCreate.
        Vokalytics.track(new VEvent("ClickUser", trackingScreen, "LeaderBoards"));
        AppUtils.openChannel(getActivity(), item.toUserInfo(),"AnswerLeaderboard");
    }


    /**
     * Exactly one of the empty message and the list is visible after each call.
     */
    public final void showEmptyState(boolean showEmpty) {
        if (showEmpty) {
            emptyMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


}
