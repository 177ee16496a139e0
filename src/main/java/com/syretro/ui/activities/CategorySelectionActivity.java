/*
 * Lets a new user pick categories during onboarding, then moves on to home. TagViewModel, built
 * with TAG_TYPE, feeds three streams. The tag list goes through showTags into TagChipAdapter, a
 * change flag enables the continue button, and TagSelectionState drives the progress bar, the
 * empty text and the save outcome. Chip taps toggle tags in the view model. Continue sets saving
 * and calls saveTagChanges, and only a SUCCESS_FOLLOW_TAG that arrives while saving is true leads
 * to onInterestsSaved. A stored skip flag sends onCreate straight to onInterestsSaved, with no
 * layout or view model.
 */
package com.syretro.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;
import com.syretro.data.state.TagSelectionState;
import com.syretro.ui.custom.LinearItemSpacingDecoration;
import com.syretro.viewmodels.TagViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.List;

import javax.inject.Inject;

import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.TagChipAdapter;
import unnamed.TagFormatter;

/**
 * Last onboarding step (extra "BUNDLE_SELECT_INTEREST_LAUNCH_MODE" 204): the categories offered to
 * a new user, as chips to follow. Continuing saves the choice, marks the interests chosen and opens
 * home. A user who came from a feed or expert link skips the screen.
 */
public class CategorySelectionActivity extends BaseActivity implements TagChipAdapter.Listener {

    /**
     * The same type string is given to both the view model factory and the chip adapter.
     */
    public static final String TAG_TYPE = "TAG_TYPE_HOME_INTEREST";

    @Inject
    public TagViewModel.Factory viewModelFactory;
    public TagViewModel viewModel;
    public RecyclerView recyclerView;
    public TagChipAdapter adapter;
    public AppCompatButton continueButton;
    public AppCompatTextView emptyTextView;
    public ProgressBar progressBar;
    /**
     * True from the continue tap until the save answers; the selection state is shared by loading
     * and saving.
     */
    public boolean saving = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In this case no layout is inflated and no views are found, so nothing after the return
        // may touch them; onInterestsSaved finishes the activity.
        if (SharedPrefs.getBooleanParam("SKIP_CATEGORY_SCREEN_ONBOARDING", false)) {
            onInterestsSaved();
            return;
        }
        setContentView(R.layout.activity_category_selection);
        initViews();

        // Set before get(), because the factory is used only when this activity has no
        // TagViewModel yet.
        viewModelFactory.setTagType(TAG_TYPE);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TagViewModel.class);
        viewModel.getTagsLiveData().observe(this, this::showTags);
        // Observing the change flag also keeps the followed/unfollowed sets of the view model up
        // to date with the stored tags.
        viewModel.getHasChangesLiveData().observe(this, hasChanges -> continueButton.setEnabled(Boolean.TRUE.equals(hasChanges)));
        viewModel.getSelectionState().observe(this, this::onSelectionState);
        Vokalytics.track(new VEvent("Landed", "Interest", "Onboarding"));
        loadTags();
    }

    public void initViews() {
        recyclerView = findViewById(R.id.category_recycler_view);
        continueButton = findViewById(R.id.category_continue_button);
        emptyTextView = findViewById(R.id.category_empty_textview);
        progressBar = findViewById(R.id.category_progressbar);

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager.setAlignment(Alignment.LEFT));
        int spacing = getResources().getDimensionPixelSize(R.dimen.tags_item_spacing);
        recyclerView.addItemDecoration(new LinearItemSpacingDecoration(0, 0, spacing, spacing));
        adapter = new TagChipAdapter(this);
        adapter.setType(TAG_TYPE);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);

        // The button stays disabled until the change-flag observer reports changes, so an
        // untouched selection cannot be saved.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(v -> onContinueClicked());
        // Tapping the empty text is the retry path after ERROR_TAG, and it goes through the same
        // network check.
        emptyTextView.setOnClickListener(v -> loadTags());
    }

    public final void loadTags() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        viewModel.loadOnboardingTags();
    }

    /**
     * TagFormatter drops duplicate tags before the adapter sees them; a null or empty result hides
     * the list.
     */
    public final void showTags(List<Tag> tags) {
        List<Tag> list = TagFormatter.removeDuplicateTags(tags);
        adapter.setData(list);
        boolean empty = list == null || list.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * LiveData delivers its latest value to every new observer, so a SUCCESS_FOLLOW_TAG left over
     * from an earlier save also reaches a new observer. The saving check keeps such a replay from
     * opening home. LOADING_TAG also hides the empty text, so a retry clears the old error.
     */
    public final void onSelectionState(TagSelectionState state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case LOADING_TAG:
                progressBar.setVisibility(View.VISIBLE);
                emptyTextView.setVisibility(View.GONE);
                break;
            case SUCCESS_TAG:
                progressBar.setVisibility(View.GONE);
                break;
            case ERROR_TAG:
                progressBar.setVisibility(View.GONE);
                if (adapter.getItemCount() == 0) {
                    emptyTextView.setVisibility(View.VISIBLE);
                }
                break;
            case SUCCESS_FOLLOW_TAG:
                progressBar.setVisibility(View.GONE);
                if (saving) {
                    saving = false;
                    onInterestsSaved();
                }
                break;
            // Clearing saving and re-enabling the button lets the user press continue again after
            // the toast.
            case ERROR_FOLLOW_TAG:
                saving = false;
                progressBar.setVisibility(View.GONE);
                continueButton.setEnabled(true);
                AppUtils.showToast(this, getString(R.string.interests_save_failed));
                break;
        }
    }

    public final void onContinueClicked() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        Vokalytics.track(new VEvent("Continue", "Interest", "Onboarding"));
        // saving is set before saveTagChanges so a state posted during the call is recognised.
        // Disabling the button blocks a second save while one is running.
        saving = true;
        continueButton.setEnabled(false);
        viewModel.saveTagChanges();
    }

    @Override
    public void onTagChipClicked(Tag tag, String type) {
        // isFollowing is read after toggleTag, so the interest is logged only if toggleTag has
        // marked this Tag followed, not when a tap deselects it.
        viewModel.toggleTag(tag);
        if (tag.isFollowing()) {
            ActionHelper.logSelectInterest(this, tag.getTag(), "Onboarding");
        }
    }

    @Override
    public void onTagRowClicked(TagFeedEntity entity) {
    }

    /**
     * Onboarding is over: the launcher opens home from now on.
     */
    public final void onInterestsSaved() {
        // The flag is written synchronously before home starts, so it is stored by the time the
        // next screen or a restart reads it.
        SharedPrefs.setBooleanParamSync("INTERESTS_SELECTED_ONBOARDING", true);
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so back from home does not return to
        // onboarding.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
}
