package com.syretro.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;
import com.syretro.data.state.TagSelectionState;
import com.syretro.viewmodels.TagFeedViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.TagChipAdapter;
import unnamed.TagFeedAdapter;

/**
 * Edits the followed interests (from Settings, extra "BUNDLE_SELECT_INTEREST_LAUNCH_MODE" 205):
 * the followed and the suggested categories, each a section of chips. Saving sends the follows and
 * unfollows and brings home back, rebuilt for the new interests.
 */
public class InterestSelectionActivity extends BaseActivity implements TagChipAdapter.Listener {

    @Inject
    public TagFeedViewModel.Factory viewModelFactory;
    public TagFeedViewModel viewModel;
    public RecyclerView recyclerView;
    public TagFeedAdapter adapter;
    public AppCompatButton saveButton;
    public AppCompatTextView emptyTextView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest_selection);
        initViews();

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TagFeedViewModel.class);
        viewModel.getFeedEntities().observe(this, this::showSections);
        // The relay also keeps the view model's followed set filled from the stored tags.
        viewModel.getRelayLiveData().observe(this, hasChanges -> saveButton.setEnabled(Boolean.TRUE.equals(hasChanges)));
        viewModel.getSelectionState().observe(this, this::onSelectionState);
        Vokalytics.track(new VEvent("Landed", "Interest", "Settings"));
        loadTags();
    }

    public void initViews() {
        Toolbar toolbar = findViewById(R.id.interest_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_grey);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.interest_selection_title);
        recyclerView = findViewById(R.id.interest_recycler_view);
        saveButton = findViewById(R.id.interest_save_button);
        emptyTextView = findViewById(R.id.interest_empty_textview);
        progressBar = findViewById(R.id.interest_progressbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TagFeedAdapter(this, this);
        recyclerView.setAdapter(adapter);
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(v -> onSaveClicked());
    }

    /**
     * The followed tags and the suggestions are fetched and stored; the sections are rebuilt from
     * the stored lists.
     */
    public final void loadTags() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        // The two loads run separately. showSections runs again whenever either stored list
        // changes.
        viewModel.loadConsumptionTags();
        viewModel.loadSuggestedTags();
    }

    public final void showSections(List<TagFeedEntity> sections) {
        adapter.setData(sections);
        boolean empty = sections == null || sections.isEmpty();
        // Any null or empty section list shows the empty text, including before the first load has
        // stored anything.
        emptyTextView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public final void onSelectionState(TagSelectionState state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case LOADING_TAG:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS_FOLLOW_TAG:
                progressBar.setVisibility(View.GONE);
                onInterestsSaved();
                break;
            case ERROR_FOLLOW_TAG:
                progressBar.setVisibility(View.GONE);
                // The toggles stay in the view model, so tapping save again retries them.
                saveButton.setEnabled(true);
                AppUtils.showToast(this, getString(R.string.interests_save_failed));
                break;
            // Covers the tag-load results. This screen has no retry text, so only the progress bar
            // is hidden.
            default:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    public final void onSaveClicked() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        Vokalytics.track(new VEvent("Save", "Interest", "Settings"));
        saveButton.setEnabled(false);
        viewModel.saveTagChanges();
    }

    @Override
    public void onTagChipClicked(Tag tag, String type) {
        // The check below reads the chip's own tag, which holds the state the chip shows.
        viewModel.toggleTag(toTrackedTag(tag));
        if (tag.isFollowing()) {
            ActionHelper.logSelectInterest(this, tag.getTag(), "Settings");
        }
    }

    /**
     * The chips carry their own copies of the tags, while the view model's follow and unfollow
     * sets hold the objects they were given first (a tag's equality includes its follow flag).
     * The tracked object of the same tag takes the chip's new state and is toggled instead, so it
     * moves from one set to the other.
     */
    public final Tag toTrackedTag(Tag tag) {
        List<Tag> tracked = new ArrayList<>(viewModel.followedTags);
        tracked.addAll(viewModel.unfollowedTags);
        for (Tag item : tracked) {
            // item != tag skips the very object the chip holds, since toggling it needs no swap.
            if (item != tag && TextUtils.equals(item.getTag(), tag.getTag())) {
                item.setFollowing(tag.isFollowing());
                return item;
            }
        }
        // With no tracked object of the same name, the chip's tag itself is toggled.
        return tag;
    }

    /**
     * A single tag row carries its tag in the entity itself.
     */
    @Override
    public void onTagRowClicked(TagFeedEntity entity) {
        // The type is not read by onTagChipClicked, so null is passed.
        onTagChipClicked(adapter.toTag(entity), null);
    }

    /**
     * Home takes the flag in onNewIntent and rebuilds its pages for the new interests.
     */
    public final void onInterestsSaved() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("BUNDLE_INTEREST_SELECTION_DONE", true);
        // If home is already in the task, the activities above it close and it gets the intent in
        // onNewIntent instead of being created anew.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
