/*
 * Lets the user browse and search tags and follow or unfollow them. An empty query shows the
 * creation-tag list through tagsAdapter; typed text shows search results through
 * searchResultsAdapter. Both share one RecyclerView, and the text watcher swaps them. The watcher
 * sends each query to SearchCreationTagsActivityViewModel, whose LiveData streams fill the
 * adapters and drive the loading bar, follow toasts and a one-row tooltip. A tag click toggles
 * follow through the ViewModel and enables ivSubmit, which closes the screen. onCreate builds the
 * ViewModel from factory, so factory must be set before onCreate runs.
 */
package com.qualafen.tag.activities;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;
import com.syretro.ui.activities.BaseActivity;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.LinearItemSpacingDecoration;
import com.syretro.ui.custom.tooltip.MultiLineTooltip;

import org.javatuples.KeyValue;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;
import unnamed.TagListener;
import unnamed.TagsAdapter;
import unnamed.TagsHelper;

public class SearchCreationTagsActivity extends BaseActivity implements View.OnClickListener, TagListener.Callback {

    public SearchCreationTagsActivityViewModel searchActivityViewModel;
    public FrameLayout flClearQuery;
    public FrameLayout flProgress;
    public RecyclerView mRecyclerview;
    public TagsAdapter tagsAdapter;
    public TagsAdapter searchResultsAdapter;
    public Toolbar mToolbar;
    public View mNoInternetLayout;
    public AppCompatEditText etActionBar;
    public CustomLinearLayoutmanager mLayoutManager;
    public ProgressBar mTagsSearchProgress, mTagsLoadProgress;
    public AppCompatTextView tvOfflineMsg, ivSubmit;

    /**
     * Every edit passes through here. Empty text means the tag list (view type 1); non-empty text
     * means search results (view type 2).
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tempWord = s.toString();
            // A non-empty query reaches the ViewModel here and again in afterTextChanged, so
            // updateSearchText gets each non-empty value twice.
            searchActivityViewModel.updateSearchText(tempWord);
            if (TextUtils.isEmpty(tempWord)) {
                tagsAdapter.setViewType(1);
            } else {
                tagsAdapter.setViewType(2);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When the text is cleared, setClearQueryUI hides the progress and the clear button.
            // The tag list then goes back on the RecyclerView and handleCreationTagsRefresh may
            // reload it.
            if (TextUtils.isEmpty(s.toString())) {
                setClearQueryUI();
                tagsAdapter.setViewType(1);
                mRecyclerview.setAdapter(tagsAdapter);
                handleCreationTagsRefresh(s.toString());
            } else {
                // Progress stays visible and the clear button hidden until the search-result
                // observer calls setClearQueryUI.
                flProgress.setVisibility(View.VISIBLE);
                flClearQuery.setVisibility(View.GONE);
                searchActivityViewModel.updateSearchText(s.toString());
                tagsAdapter.setViewType(2);
                mRecyclerview.setAdapter(searchResultsAdapter);
            }


        }
    };

    public SearchCreationTagsActivityViewModel.Factory factory;

    public final void handleCreationTagsRefresh(String query) {
        // ivSubmit is enabled by onTagClicked. After a tag click, clearing the search reloads the
        // creation tags with getNewCreationTags(true).
        if (TextUtils.isEmpty(query) && ivSubmit.isEnabled()) {
            searchActivityViewModel.getNewCreationTags(true);
        }
    }

    /**
     * The search key only hides the keyboard and consumes the action, since searching already
     * follows each keystroke. Any other action returns false and gets default handling.
     */
    public TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideKeyboard(SearchCreationTagsActivity.this);
            return true;
        }
        return false;
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(SearchCreationTagsActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate so it applies when the window is built.
        setTheme(R.style.AppTheme_Translucent);
        super.onCreate(savedInstanceState);

        // Records the landing event with fixed Screen, Location and Experiment_Id values plus
        // language, version and user id.
        AnalyticsEventBuilder builder = AppUtils.createEventWithProperties("Landed_Selected_AnswererTag",
                "Action", "Landed",
                "Location", "Selected");
        builder.addProperty("Screen", "AnswererTag");
        builder.addProperty("Screen_Location", "AnswererTag_Selected");
        builder.addProperty("Experiment_Id", "Control");
        ActionHelper.addLanguageProperties(builder, this);
        ActionHelper.addAppVersion(builder, this);
        ActionHelper.addUserId(builder, this);
        ActionHelper event = builder.build();
        AnalyticsSender.sendEvent(this, event);

        setContentView(R.layout.layout_creation_tags_search_activity);

        LogMessageBuilder.trackEvent("Landed", "Selected", "AnswererTag");

        // Built directly from factory, which must already be assigned when this line runs.
        searchActivityViewModel = factory.create(SearchCreationTagsActivityViewModel.class);

        mRecyclerview = findViewById(R.id.recycler_view);
        etActionBar = findViewById(R.id.action_bar_et_search);
        flProgress = findViewById(R.id.fl_action_bar_progress);
        flClearQuery = findViewById(R.id.fl_action_bar_cancel);
        mToolbar = findViewById(R.id.toolbar);
        mTagsSearchProgress = findViewById(R.id.progressBar);
        mTagsLoadProgress = findViewById(R.id.tags_load_progress);
        mTagsSearchProgress.getIndeterminateDrawable().setColorFilter(0xFF0000FF, PorterDuff.Mode.MULTIPLY);
        ivSubmit = findViewById(R.id.submit_tag_imageview);

        mNoInternetLayout = findViewById(R.id.noInternetView);
        tvOfflineMsg = findViewById(R.id.tvOfflineMsg);
        tvOfflineMsg.setText(getString(R.string.offlineSearchMsg));

        flClearQuery.setOnClickListener(this);
        ivSubmit.setOnClickListener(this);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_gray_24_px);
        mToolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        // Dragging or settling hides the keyboard. A downward scroll asks for more data when no
        // load is running and the last visible row reaches the item count. Example: 8 rows shown
        // from position 12 with 20 items gives 8 + 12 >= 20, which triggers handleLoadMore.
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    AppUtils.hideKeyboard(SearchCreationTagsActivity.this);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                if (dy > 0) {
                    boolean loadMore = !searchActivityViewModel.isLoadingData() && (visibleItemCount + pastVisiblesItems) >= totalItemCount;
                    if (loadMore) {
                        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                        // no row is laid out, so no load starts then.
                        if (pastVisiblesItems >= 0)
                            searchActivityViewModel.handleLoadMore();
                    }
                }
            }
        });
        // Assigned after the scroll listener is registered but before the layout manager and
        // adapter are set, so it exists before any scroll event.
        mLayoutManager = new CustomLinearLayoutmanager(getApplicationContext());
        mRecyclerview.addItemDecoration(new LinearItemSpacingDecoration(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.voke_cards_item_spacing)));
        mRecyclerview.setLayoutManager(mLayoutManager);
        // Both adapters share this activity as callback and the same RecyclerView; only one of
        // them is attached at a time.
        tagsAdapter = new TagsAdapter(this, this, mRecyclerview);
        tagsAdapter.setShowLoader(true);
        tagsAdapter.setViewType(1);
        searchResultsAdapter = new TagsAdapter(this, this, mRecyclerview);
        tagsAdapter.setShowLoader(true);
        tagsAdapter.setViewType(1);

        mRecyclerview.setAdapter(tagsAdapter);


        etActionBar.setOnEditorActionListener(onEditorActionListener);
        etActionBar.addTextChangedListener(textWatcher);
        // On ACTION_DOWN this toggles the keyboard, focuses the field and logs StartSearch. Every
        // touch event returns true, so the EditText's own touch handling does not run and focus
        // comes only from requestFocus.
        etActionBar.setOnTouchListener((v, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                AppUtils.toggleKeyboard(SearchCreationTagsActivity.this);
                etActionBar.requestFocus();
                AnalyticsEventBuilder builder1 = new AnalyticsEventBuilder("StartSearch_Search_AnswererTag");
                builder1.addProperty("Action", "StartSearch");
                builder1.addProperty("Location", "Search");
                builder1.addProperty("Screen", "AnswererTag");
                builder1.addProperty("Screen_Location", "AnswererTag_Search");
                builder1.addProperty("Experiment_Id", "Control");
                ActionHelper.addLanguageProperties(builder1, this);
                ActionHelper.addAppVersion(builder1, this);
                ActionHelper.addUserId(builder1, this);
                ActionHelper event2 = builder1.build();
                AnalyticsSender.sendEvent(this, event2);

                LogMessageBuilder.trackEvent("StartSearch", "Search", "AnswererTag");


            }
            return true;
        });


        // Channel 0 carries a Boolean. true shows the list, false shows the no-internet view, and
        // null is ignored.
        LiveDataEventBus.observeChannel(0, this, o -> {
            if (o == null) {
                return;
            }
            if ((Boolean) o) {
                mNoInternetLayout.setVisibility(View.GONE);
                mRecyclerview.setVisibility(View.VISIBLE);
            } else {
                mNoInternetLayout.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.GONE);
            }
        });

        searchActivityViewModel.getSearchResultLiveData().observe(this, tagFeedEntities -> {
            setClearQueryUI();

            // Null or empty results go to the adapter as they are; setClearQueryUI has already
            // hidden the search progress.
            searchResultsAdapter.setData(tagFeedEntities);
            if (tagFeedEntities != null && tagFeedEntities.size() > 0) {
                setEmptyResultsUI();
            } else {
                if (AppUtils.isNetworkAvailable(getApplicationContext())) {

                    setEmptyResultsUI();

                } else {
                    setEmptyResultsUI();
                }
            }
        });

        searchActivityViewModel.getLoading().observe(this, isLoading -> {
            // A null loading value leaves the progress bar as it is.
            if (isLoading != null) {
                mTagsLoadProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }
        });

        searchActivityViewModel.getmFeed().observe(this, creationEntities -> {
            // A null or empty emission is ignored, so rows already shown stay in place.
            if (creationEntities != null && creationEntities.size() > 0) {
                tagsAdapter.setData(creationEntities);
            }
        });

        searchActivityViewModel.getFollowedTagLiveData().observe(this, mTagsUpdateObserver);

        // Starts the first load only after the feed, loading and follow observers are attached.
        searchActivityViewModel.getNewCreationTags(true);

        searchActivityViewModel.getShowToolTip().observe(SearchCreationTagsActivity.this, showToolTip -> {
            // Any non-null value triggers the tooltip. It shows, and the shown flag is saved, only
            // when the row at adapter position 2 is bound as a TagsAdapter.ViewHolder; it anchors
            // on that row's nested tagsRecyclerView.
            if (showToolTip == null) return;

            RecyclerView.ViewHolder holder = mRecyclerview.findViewHolderForAdapterPosition(2);
            if (holder instanceof TagsAdapter.ViewHolder) {
                TagsAdapter.ViewHolder viewHolder = (TagsAdapter.ViewHolder) holder;
                Context context = viewHolder.itemView.getContext();
                RecyclerView view = viewHolder.tagsRecyclerView;
                SharedPrefs.setBooleanParam("CREATION_TAG_TOOLTIP_SHOWN", true);
                new MultiLineTooltip.Builder(view)
                        .addText("Select a tag")
                        .setGravity(Gravity.TOP)
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.recording_color))
                        .setTextSize(R.dimen.channel_submit_size)
                        .setTextStyle(Typeface.NORMAL)
                        .setTextColor(ContextCompat.getColor(context, R.color.White))
                        .setCornerRadius(R.dimen.tooltip_corner_radius)
                        .setCancelable(true)
                        .setFocusable(false)
                        .setDismissOnClick(true).show();
            }
        });
    }

    /**
     * Always hides the search progress. The clear button shows only while the field holds text.
     */
    public final void setClearQueryUI() {
        flProgress.setVisibility(View.GONE);
        if (TextUtils.isEmpty(etActionBar.getText().toString())) {
            flClearQuery.setVisibility(View.GONE);
        } else {
            flClearQuery.setVisibility(View.VISIBLE);
        }
    }

    public final void setEmptyResultsUI() {
        setClearQueryUI();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_action_bar_cancel:
                // Clearing the text fires the watcher's empty branch, which puts back the tag list
                // and may refresh it.
                etActionBar.setText("");
                break;

            case R.id.submit_tag_imageview:
                onBackPressed();

        }
    }

    @Override
    public void onTagRowClicked(TagFeedEntity tag) {
        // Turns the row entity into a Tag with TagsHelper.toTag and follows the same path as a
        // direct tag click.
        onTagClicked(TagsHelper.toTag(tag));
    }

    /**
     * The key reports whether the follow change succeeded. On success, tag.isFollowing() picks the
     * followed or unfollowed toast.
     */
    public Observer<KeyValue<Boolean, Tag>> mTagsUpdateObserver = booleanTagKeyValue -> {
        boolean success = booleanTagKeyValue.getKey();
        Tag tag = booleanTagKeyValue.getValue();
        if (success) {
            if (tag.isFollowing()) {
                AppUtils.showToast(SearchCreationTagsActivity.this, getString(R.string.followed_string));
            } else {
                AppUtils.showToast(SearchCreationTagsActivity.this, getString(R.string.unfollowed_string));
            }
        } else
            AppUtils.showToast(SearchCreationTagsActivity.this, getString(R.string.something_went_wrong));
    };

    @Override
    public void onTagClicked(Tag tag) {
        // A null tag does nothing. Any other click toggles follow and enables ivSubmit, which also
        // allows handleCreationTagsRefresh to reload.
        if (tag != null) {
            searchActivityViewModel.handleTagFollowUnfollow(tag);
            ivSubmit.setEnabled(true);
        }
    }

    @Override
    public void onViewMoreClicked(TagFeedEntity tagFeedEntity) {
        // Sends the tag name and the size of its current sub-tag list. An entity that is null or
        // has a tag rejected by isValidString gets a long error toast instead.
        if (tagFeedEntity != null && AppUtils.isValidString(tagFeedEntity.getTag())) {
            searchActivityViewModel.handleMoreSubTags(tagFeedEntity.getTag(), tagFeedEntity.getTagList().size());
        } else {
            AppUtils.showToast(this, "Some error occurred", 0, Toast.LENGTH_LONG);
        }
    }
}
