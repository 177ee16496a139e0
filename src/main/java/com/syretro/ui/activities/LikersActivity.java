package com.syretro.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.LikersViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.List;

import unnamed.ActionGate;
import unnamed.AppUtils;
import unnamed.FollowUser;
import unnamed.FollowingAdapter;

/**
 * Lists the users who liked one answer (extra "BUNDLE_CONTENT_ID"). The list comes from the
 * likers table, which LikersViewModel fills page by page from the server; pulling down reloads
 * the first page and scrolling to the end loads the next one.
 */
public class LikersActivity extends BaseActivity implements FollowingAdapter.FollowListener {

    public LikersViewModel.Factory viewModelFactory;
    public LikersViewModel viewModel;
    public FollowingAdapter adapter;
    public RecyclerView recyclerView;
    public CustomLinearLayoutmanager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View loadingView;
    public AppCompatTextView emptyTextView;
    public String contentId;
    /**
     * Offset of the page last asked for; the loading flag of the view model is posted, so it can
     * lag behind a burst of scroll events.
     */
    public int requestedOffset = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_likers);
        // The extra may be missing or mArgs null. Both end in the check below.
        contentId = mArgs != null ? mArgs.getString("BUNDLE_CONTENT_ID") : null;
        // Without an answer there is nothing to list.
        if (!AppUtils.isValidString(contentId)) {
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.likers_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_grey);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.likers_title);

        emptyTextView = findViewById(R.id.no_likers_textview);
        loadingView = findViewById(R.id.likers_loading);
        swipeRefreshLayout = findViewById(R.id.likers_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        recyclerView = findViewById(R.id.likers_recycler_view);
        layoutManager = new CustomLinearLayoutmanager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FollowingAdapter(this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The next page is asked for when the last row comes into view while scrolling
                // down and no page is on its way.
                if (dy > 0 && !viewModel.isLoading() && viewModel.offset != requestedOffset
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1
                        && AppUtils.isNetworkAvailable(LikersActivity.this)) {
                    // Recorded before the call, so further scroll events for the same offset are
                    // dropped even while isLoading() still reads false.
                    requestedOffset = viewModel.offset;
                    viewModel.fetchLikers();
                }
            }
        });

        // The factory takes the content id before get(), because that is where a new view model is
        // built.
        viewModelFactory.contentId = contentId;
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LikersViewModel.class);
        viewModel.getLikers().observe(this, this::showLikers);
        viewModel.refreshing.observe(this, refreshing -> swipeRefreshLayout.setRefreshing(Boolean.TRUE.equals(refreshing)));
        viewModel.getLoading().observe(this, loading -> loadingView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        // Runs on every create, including after rotation, so the first page is always reloaded.
        refresh();
    }

    public final void refresh() {
        if (!AppUtils.isNetworkAvailable(this)) {
            // The layout starts its spinner itself when the pull-down fires, so it has to be
            // stopped when nothing is fetched.
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        // Marks offset 0 as asked for. While viewModel.offset is 0, the scroll listener then does
        // not ask for the first page a second time.
        requestedOffset = 0;
        viewModel.refresh();
    }

    public final void showLikers(List<FollowUser> users) {
        adapter.setData(users);
        // A null list counts as empty, the same as a list with no rows.
        boolean empty = users == null || users.isEmpty();
        emptyTextView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUserViewClicked(FollowUser user) {
        // Tapping the user's view acts the same as tapping the row.
        onUserClicked(user);
    }

    @Override
    public void onUserClicked(FollowUser user) {
        // The user's own row opens nothing.
        if (user == null || user.isSelf) {
            return;
        }
        Vokalytics.track(new VEvent("ClickUser", "Likers", "Likers"));
        AppUtils.openChannel(this, user.getChannel(), "Likers");
    }

    @Override
    public void onFollowClicked(FollowUser user) {
        if (user == null || user.isSelf) {
            return;
        }
        Channel channel = user.getChannel();
        // If the gate refuses, neither the event nor the work is sent.
        if (channel == null || !ActionGate.isAllowed(channel.getName(), "FOLLOW", this, true)) {
            return;
        }
        // The event name follows the state before the tap: a channel already followed logs
        // "UnFollowUser".
        Vokalytics.track(new VEvent(channel.isFollowing() ? "UnFollowUser" : "FollowUser", "Likers", "Likers"));
        // The work gets the state before the tap and writes the opposite, first locally (the row
        // updates through the database) and then on the server.
        FollowStatusWork.scheduleFollowStatus(this, channel.getHandle(), channel.getOkId(), channel.isFollowing(), "Likers");
    }
}
