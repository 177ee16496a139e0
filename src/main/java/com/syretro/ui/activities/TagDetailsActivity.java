/*
 * Shows the page of one tag. A header holds its title, its question and answer counts and a follow
 * button, above a paged feed of cards with pull-to-refresh. onCreate reads the tag from mArgs and
 * wires the views. It then subscribes to TagDetailsViewModel for rows, loading and empty flags,
 * and to TagViewModel for the stored tag and follow results. Paging starts from three places
 * (scroll changes, the end of each load and pull-to-refresh), and all of them go through loadFeed.
 * Follow changes are shown at once on tag and undone when TagViewModel reports ERROR_FOLLOW_TAG.
 */
package com.syretro.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.state.TagSelectionState;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.TagDetailsViewModel;
import com.syretro.viewmodels.TagViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedTagsAdapter;

/**
 * Page of one tag (extra "BUNDLE_TAG"): its name, a follow button, and the feed of questions with
 * answers under it, loaded page by page through TagDetailsViewModel into the tag feed rows
 * ("TAG_TYPE_SUGGESTED"), with related tags between the cards. Following goes through
 * TagViewModel.
 */
public class TagDetailsActivity extends PlayerReactiveActivity {

    public static final String TAG = TagDetailsActivity.class.getSimpleName();
    /**
     * Feed key of the tag page's rows, as the player and the play events know it.
     */
    public static final String FEED_TYPE = "TAG_TYPE_SUGGESTED";

    /**
     * Must be non-null by the time onCreate runs, which writes feedType and tagId into it before
     * handing it to ViewModelProviders.
     */
    public TagDetailsViewModel.Factory detailsViewModelFactory;
    /**
     * Must be non-null before onCreate, which sets its tag type to TAG_TYPE_FOLLOWING.
     */
    public TagViewModel.Factory tagViewModelFactory;
    public TagDetailsViewModel viewModel;
    public TagViewModel tagViewModel;
    /**
     * Starts as the parcelled tag. It is later replaced by the stored copy, or by the view model's
     * held copy in toggleFollow. Its follow flag and title drive the header.
     */
    public Tag tag;
    /** The tag whose counts the header shows: the one passed, then the one the feed's questions carry. */
    public Tag countedTag;
    /**
     * Fixed in onCreate from the passed tag. It keys the observer type, the feed request and the
     * stored-tag lookup even after tag is replaced.
     */
    public String tagName;
    /**
     * Also read by TagFeedCardListener when it queues like events.
     */
    public String feedType = FEED_TYPE;
    public FeedTagsAdapter adapter;
    public RecyclerView recyclerView;
    public CustomLinearLayoutmanager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AppCompatTextView tagTitleView;
    public AppCompatTextView tagCountView;
    public AppCompatButton followButton;
    public AppCompatTextView emptyTextView;
    /**
     * Page last asked for; the loading flag of the view model is posted, so it can lag behind
     * a burst of scroll events.
     */
    public int requestedPage = -1;

    /**
     * Returns the activity that is passed in; the cards call it before they use the activity.
     */
    public static TagDetailsActivity getActivityRef(TagDetailsActivity activity) {
        return activity;
    }

    public TagDetailsActivity getCurrentActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_details);
        tag = mArgs != null ? mArgs.getParcelable("BUNDLE_TAG") : null;
        // With no arguments, or a tag without a valid name, the screen closes before initViews.
        // The rest of the class can therefore assume that tag, tagName and the views are set.
        if (tag == null || !AppUtils.isValidString(tag.getTag())) {
            finish();
            return;
        }
        tagName = tag.getTag();
        // Until the view model posts counts, the header shows the counts carried by the passed
        // tag.
        countedTag = tag;
        initViews();
        // The key has no separator: the tag "cricket" gives "TAG_DETAILScricket".
        setObserverType("TAG_DETAILS" + tagName);
        setSubscriptionToPagerContent(true);
        setSubscriptionToContentPlayer(true);

        // These factory fields must be set before get(). ViewModelProviders calls the factory only
        // when this activity has no such view model yet; on recreation the existing one comes back
        // unchanged.
        detailsViewModelFactory.feedType = feedType;
        detailsViewModelFactory.tagId = tagName;
        viewModel = ViewModelProviders.of(this, detailsViewModelFactory).get(TagDetailsViewModel.class);
        tagViewModelFactory.setTagType("TAG_TYPE_FOLLOWING");
        tagViewModel = ViewModelProviders.of(this, tagViewModelFactory).get(TagViewModel.class);

        // All observers are registered before the first loadFeed, so the results of that first
        // load are already being watched.
        viewModel.getFeedLiveData().observe(this, this::showFeed);
        viewModel.getLoadingLiveData().observe(this, this::showLoading);
        // A null value counts as not empty and hides the text.
        viewModel.getEmptyLiveData().observe(this, empty ->
                emptyTextView.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE));
        // The stored tag, once there is one, replaces the passed one, so the follow state shown is
        // the one kept on this device.
        tagViewModel.getTagLiveData(tagName).observe(this, storedTag -> {
            if (storedTag != null) {
                tag = storedTag;
                showTag();
            }
        });
        // The view model must post a non-null tag here, since showTag dereferences countedTag.
        viewModel.countedTagLiveData.observe(this, counted -> {
            countedTag = counted;
            showTag();
        });
        tagViewModel.getSelectionState().observe(this, this::onFollowState);
        // Drawn once now from the passed tag, before any stored copy arrives.
        showTag();
        // The first load is a refresh, so it sets requestedPage to 0 and resets the view model.
        loadFeed(true);
    }

    @Override
    public void initViews() {
        super.initViews();
        Toolbar toolbar = findViewById(R.id.tag_details_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_grey);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        tagTitleView = findViewById(R.id.tag_title_textview);
        tagCountView = findViewById(R.id.tag_count_textview);
        followButton = findViewById(R.id.tag_follow_button);
        followButton.setOnClickListener(v -> toggleFollow());
        emptyTextView = findViewById(R.id.no_tag_feed_textview);
        swipeRefreshLayout = findViewById(R.id.tag_details_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(() -> loadFeed(true));
        recyclerView = findViewById(R.id.tag_details_recycler_view);
        layoutManager = new CustomLinearLayoutmanager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FeedTagsAdapter(this, "SCREEN_TYPE_TAG_QUESTIONS", recyclerView);
        adapter.eventListener = new TagFeedCardListener(this);
        // Cards start muted or not from the stored PLAY_CLIP_ON_MUTE preference, which
        // TagFeedCardListener.onMuteToggled writes.
        adapter.setMuted(SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false));
        recyclerView.setAdapter(adapter);
        // The next page is asked for when the last card comes into view.
        recyclerView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> loadMoreIfAtEnd());
    }

    public final void showTag() {
        // The English title is preferred and the raw tag name is the fallback. Either one goes
        // through AppUtils.urlDecode before formatting.
        String title = AppUtils.isValidString(tag.getTitleEn()) ? tag.getTitleEn() : tag.getTag();
        tagTitleView.setText(getString(R.string.tag_details_title, AppUtils.urlDecode(title)));
        // Counts come from countedTag, while the title and follow text come from tag; these may be
        // different objects.
        tagCountView.setText(getString(R.string.tag_details_counts, countedTag.getQuestionsCount(), countedTag.getAnswersCount()));
        followButton.setText(tag.isFollowing() ? R.string.followed_string : R.string.label_follow);
    }

    /**
     * Follows or unfollows the tag: shown at once, then saved on the server and on this device by
     * TagViewModel; a failed save puts the old state back.
     */
    public final void toggleFollow() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        // The view model moves a tag between its followed and unfollowed sets by the object it
        // holds there, so the copy it holds is the one changed.
        for (Tag held : tag.isFollowing() ? tagViewModel.followedTags : tagViewModel.unfollowedTags) {
            // Matching relies on Tag.equals. If no held copy matches, the tag already on screen is
            // flipped and sent.
            if (held.equals(tag)) {
                tag = held;
                break;
            }
        }
        // Flipped before tracking, so the event name reflects the new state: a tag that becomes
        // followed logs FollowTag.
        tag.setFollowing(!tag.isFollowing());
        Vokalytics.track(new VEvent(tag.isFollowing() ? "FollowTag" : "UnFollowTag", "Tag", "Tag"));
        showTag();
        tagViewModel.toggleTag(tag);
        tagViewModel.saveTagChanges();
    }

    public final void onFollowState(TagSelectionState state) {
        // Only the error state acts. It flips tag back, so it relies on tag still being the object
        // flipped by the last toggleFollow.
        if (state == TagSelectionState.ERROR_FOLLOW_TAG) {
            tag.setFollowing(!tag.isFollowing());
            showTag();
            AppUtils.showToast(this, getString(R.string.tag_follow_error));
        }
    }

    /**
     * A refresh starts again from the first page, the rows of which replace the stored ones.
     */
    public final void loadFeed(boolean refresh) {
        if (!AppUtils.isNetworkAvailable(this)) {
            // The spinner is stopped too, since a pull-to-refresh may have started it.
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        if (refresh) {
            // A page already known to be empty is asked for again on a refresh.
            viewModel.setEmpty(false);
            // Set before the load starts, so loadMoreIfAtEnd will not ask for page 0 again while
            // the loading flag has not yet been posted.
            requestedPage = 0;
            viewModel.resetAndReload();
        } else {
            // Records the current pageIndex as asked for; until pageIndex changes, loadMoreIfAtEnd
            // returns early.
            requestedPage = viewModel.pageIndex;
            viewModel.reload();
        }
    }

    public final void loadMoreIfAtEnd() {
        // A page that failed is asked for again only by a refresh.
        if (viewModel == null || viewModel.isLoading() || adapter.getItemCount() == 0
                || viewModel.pageIndex == requestedPage) {
            return;
        }
        // With 10 rows, the next page is asked for once row 9 is visible.
        if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            loadFeed(false);
        }
    }

    public final void showFeed(List<FollowingFeedEntity> items) {
        // Any delivery ends the pull-to-refresh spinner, even a null or empty list.
        swipeRefreshLayout.setRefreshing(false);
        adapter.updateItems(items);
        // This only hides the empty text; showing it is left to the empty-flag observer.
        if (items != null && !items.isEmpty()) {
            emptyTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The first page shows the pull-down spinner, later pages a progress row under the cards. A
     * page that ends with the list already scrolled to its end asks for the next.
     */
    public final void showLoading(Boolean loading) {
        boolean isLoading = Boolean.TRUE.equals(loading);
        // At pageIndex 0 the swipe spinner shows the loading state. For later pages the adapter's
        // progress row shows it, and that row is touched only when the flag actually changes.
        if (viewModel.pageIndex == 0) {
            swipeRefreshLayout.setRefreshing(isLoading);
        } else if (adapter.loading != isLoading) {
            adapter.loading = isLoading;
            adapter.setLoadingVisible(isLoading);
        }
        // Without this call, a page too short to scroll would never lead to the next one, since no
        // scroll event follows it.
        if (!isLoading) {
            loadMoreIfAtEnd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's diff thread is this screen's to stop.
        if (adapter != null && adapter.handlerThread != null) {
            // quitSafely lets messages that are already due finish before the looper stops.
            adapter.handlerThread.quitSafely();
        }
    }
}
