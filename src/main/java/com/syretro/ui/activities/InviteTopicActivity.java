/*
 * Lets the user pick people to invite to one topic from two sources, the recent-contacts row and
 * the followers list, and sends the combined choice to the server. The view model drives the
 * screen through three live values: recent channels, followers and a page-loading flag. The
 * activity copies each of them into the adapter or the progress bar. Scrolling to the bottom asks
 * for more followers, with pageLoading and requestedAtCount keeping a page from being asked for
 * twice. The adapter reports selections per source, and they are merged into one set both for the
 * invite button and for the send.
 */
package com.syretro.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.InviteViewModel;
import com.qualafen.vokalytics.Vokalytics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppUtils;
import unnamed.InviteAdapter;
import unnamed.LogMessageBuilder;
import unnamed.NetworkApi;

/**
 * Invites followers to answer a question: the user's recent share contacts in a row on top, then
 * the followers, paged 20 at a time into the local database as the list reaches its end. The
 * selected handles are sent to the topic's invite endpoint. Needs "BUNDLE_TOPIC_OBJ" with the
 * server's topic id.
 */
public class InviteTopicActivity extends BaseActivity implements InviteAdapter.SelectionListener, View.OnClickListener {
    public static final String TAG = InviteTopicActivity.class.getSimpleName();

    public InviteViewModel.Factory viewModelFactory;
    public InviteViewModel viewModel;
    public Topic topic;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public AppCompatTextView inviteTextView;
    public InviteAdapter adapter;
    /**
     * Selections by source: 0 is the recent row, 1 the followers list; the invite sends both.
     */
    public Set<String> recentSelection = new HashSet<>();
    public Set<String> followerSelection = new HashSet<>();
    /**
     * Mirrors the view model's pageLoading value; while it is true, loadNextPage returns at once.
     */
    public boolean pageLoading;
    /**
     * Follower count when the last page was asked for; the next page is asked for only after the
     * list has grown, so an empty last page is not asked for again and again.
     */
    public int requestedAtCount = -1;
    /**
     * True from the start of a send until onInvitesSent runs; it keeps the invite button disabled
     * and makes repeated sendInvites calls return.
     */
    public boolean sending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_topic);
        Vokalytics.track("activity_" + InviteTopicActivity.class.getSimpleName());

        // After a recreation the saved bundle wins over the launch intent; onSaveInstanceState
        // writes the topic under the same key, so either source holds it.
        mArgs = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (mArgs != null) {
            topic = mArgs.getParcelable("BUNDLE_TOPIC_OBJ");
        }
        // Without a topic there is no id to send to, so the screen closes before any view is
        // looked up.
        if (topic == null) {
            AppUtils.logError(TAG, "No question to invite to");
            finish();
            return;
        }

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_invite);
        progressBar = findViewById(R.id.progress_bar);
        inviteTextView = findViewById(R.id.invite_textview);
        toolbar.setTitle(AppUtils.urlDecode(topic.getTopicTitle()));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        inviteTextView.setOnClickListener(this);
        // Both selections are empty here, so the button starts disabled at alpha 0.4.
        updateInviteButton();

        adapter = new InviteAdapter(this);
        adapter.selectionListener = this;
        recyclerView.setLayoutManager(new CustomLinearLayoutmanager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // A positive dy means a downward scroll, and canScrollVertically(1) is false once
                // the bottom edge is reached; this fires on many scroll events, so loadNextPage
                // filters the repeats.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InviteViewModel.class);
        viewModel.setUserId(SharedPrefs.getParam("MY_UID"));
        // Binding the top row builds a new row adapter with nothing selected, so the row is
        // rebound only when its contacts really change, and then its selection starts over.
        viewModel.getRecentChannels().observe(this, channels -> {
            List<Channel> recent = channels != null ? channels : new ArrayList<>();
            // The lists are compared by handle in order, so the same contacts in the same order
            // keep the current row and its selection.
            if (handlesOf(recent).equals(handlesOf(adapter.channels))) {
                return;
            }
            adapter.channels = recent;
            recentSelection = new HashSet<>();
            updateInviteButton();
            adapter.notifyItemChanged(0);
        });
        viewModel.getLikersFollowers().observe(this, likers -> {
            // Followers sit from adapter position 2 onward: with 20 old and 40 new, positions 2 to
            // 21 are reported removed and then 2 to 41 inserted.
            int oldCount = adapter.likers != null ? adapter.likers.size() : 0;
            adapter.likers = likers != null ? likers : new ArrayList<>();
            adapter.notifyItemRangeRemoved(2, oldCount);
            adapter.notifyItemRangeInserted(2, adapter.likers.size());
        });
        viewModel.pageLoading.observe(this, loading -> {
            pageLoading = Boolean.TRUE.equals(loading);
            progressBar.setVisibility(pageLoading ? View.VISIBLE : View.GONE);
        });

        // With no followers shown, count 0 is not above 0, so scroll-driven loads wait until the
        // first page arrives after resetPaging.
        requestedAtCount = 0;
        viewModel.resetPaging();
    }

    /**
     * A null list gives an empty list, so a null and an empty recent list compare equal.
     */
    public static List<String> handlesOf(List<Channel> channels) {
        List<String> handles = new ArrayList<>();
        if (channels != null) {
            for (Channel channel : channels) {
                handles.add(channel.getHandle());
            }
        }
        return handles;
    }

    public void loadNextPage() {
        int count = adapter.likers != null ? adapter.likers.size() : 0;
        // With 20 followers and requestedAtCount 0, a page is asked for and the mark becomes 20;
        // if that page adds none, 20 is not above 20 and nothing more is asked; at 40 the next
        // page goes out.
        if (pageLoading || count <= requestedAtCount) {
            return;
        }
        requestedAtCount = count;
        viewModel.loadFollowers();
    }

    @Override
    public void onSelectionChanged(HashSet<String> selectedHandles, int selectionType) {
        // A copy is kept; type 0 is the recent row and any other value the followers list.
        Set<String> selection = new HashSet<>(selectedHandles);
        if (selectionType == 0) {
            recentSelection = selection;
        } else {
            followerSelection = selection;
        }
        updateInviteButton();
    }

    public Set<String> getSelectedHandles() {
        // Union of both sources, so a handle chosen in both counts once, also in the sent toast's
        // count.
        Set<String> handles = new HashSet<>(recentSelection);
        handles.addAll(followerSelection);
        return handles;
    }

    public void updateInviteButton() {
        boolean enabled = !sending && !getSelectedHandles().isEmpty();
        inviteTextView.setEnabled(enabled);
        inviteTextView.setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.invite_textview) {
            sendInvites();
        }
    }

    /**
     * Sends the invite off the main thread; on success the screen closes, on failure the
     * selection stays so the user can try again.
     */
    public void sendInvites() {
        // Taken once, so the request and the toast's count use the same set.
        Set<String> invitees = getSelectedHandles();
        if (sending || invitees.isEmpty()) {
            return;
        }
        sending = true;
        updateInviteButton();
        // Read on the main thread before the callable moves to the io thread.
        String topicId = topic.getTopicId();
        String uid = SharedPrefs.getParam("MY_UID");
        mCompositeDiaposable.add(Single.fromCallable(() -> {
                    JSONObject response = NetworkApi.getInstance(getApplicationContext()).inviteToTopic(topicId, uid, invitees);
                    return NetworkApi.isSuccessful(response);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> onInvitesSent(sent, invitees.size()), throwable -> {
                    // An exception counts as a failed send: it is logged with its message and
                    // handled like a false result.
                    AppUtils.logError(TAG, LogMessageBuilder.start("sendInvites: ").append(throwable.getMessage()).toString());
                    onInvitesSent(false, invitees.size());
                }));
    }

    public void onInvitesSent(boolean sent, int count) {
        // Cleared first, so the flag is reset even when the screen is already gone and nothing
        // else runs.
        sending = false;
        if (!AppUtils.isActivityValid(this)) {
            return;
        }
        if (sent) {
            AppUtils.showToast(this, getString(R.string.invites_sent, count));
            finish();
        } else {
            AppUtils.showToast(this, getString(R.string.invite_failed));
            // The selection is kept; with sending false again the button re-enables for a retry.
            updateInviteButton();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        super.onSaveInstanceState(outState);
    }
}
