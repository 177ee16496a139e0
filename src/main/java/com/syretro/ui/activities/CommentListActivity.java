/*
 * Shows the comments for one content item in a sheet-style screen. It lets the user post text or
 * emoji comments, record voice comments once audio permissions are granted, and play, report,
 * delete or follow from individual rows. onCreate takes the content data from saved state or the
 * launch extras and closes the screen if none is found; otherwise it builds the views and then
 * ties view-model live data to the comment list, the comment count, the emoji row, the word
 * suggestions and the loader row. The text watcher sends the word at the cursor to the view model,
 * and each search result arms a single replacement that a tap or a space applies. mContentData and
 * the remote-config flag must be set before initViews runs, and mViewModelFactory must be assigned
 * before onCreate reaches the view-model setup.
 */
package com.syretro.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.CommentsData;
import com.syretro.jobs.BaseWorker;
import com.syretro.jobs.DeleteCommentWork;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.jobs.PostCommentWork;
import com.syretro.media.CommentPlayer;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.DividerItemDecoration;
import com.syretro.ui.fragments.RecordCommentBottomSheetFragment;
import com.syretro.viewmodels.CommentsViewModel;
import com.qualafen.Comments.EmojiListAdapter;
import com.qualafen.Comments.EmojiViewHolder;
import com.qualafen.core.pojo.responses.EmojisResponse;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.VokalTextWatcher;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import unnamed.ActionGate;
import unnamed.AppUtils;
import unnamed.CardSpacingDecoration;
import unnamed.CommentViewHolder;
import unnamed.CommentsAdapter;
import unnamed.CommentsPresenter;
import unnamed.CommentsProgress;
import androidx.work.Data;
import unnamed.EndlessScrollListener;
import unnamed.LoaderStateUpdate;
import unnamed.LogMessageBuilder;
import androidx.lifecycle.Observer;
import androidx.work.OneTimeWorkRequest;
import unnamed.PlayerHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import unnamed.TimeFormatter;
import unnamed.TranslationsAdapter;
import unnamed.WordAtCursor;
import androidx.work.WorkManager;

/**
 * The activity is its own click, emoji, suggestion and switch listener, so one instance receives
 * all of these callbacks; it also overrides the player hooks onNewCommentsPlayerState and
 * onNewCommentsProgress.
 */
public class CommentListActivity extends PlayerReactiveActivity implements View.OnClickListener,
        EmojiViewHolder.EmojiClickHandler, TranslationsAdapter.Listener,
        CompoundButton.OnCheckedChangeListener {

    public static final String TAG = CommentListActivity.class.getSimpleName();
    /**
     * Holds either the saved state or the launch extras; onSaveInstanceState copies all of it into
     * the outgoing state, so a recreated screen finds the same keys.
     */
    public Bundle mBundle;
    /**
     * Set only from the bundle in onCreate; when it stays null the screen finishes at once, and
     * every other path dereferences it without a check.
     */
    public ChannelContentData mContentData;
    public CommentsViewModel mViewModel;
    public CommentAdapterInteractionInterfaceImpl mInteractionListener;
    public CommentsAdapter mCommentsAdapter;
    public RecyclerView mCommentsRecyclerView;
    public LinearLayoutManager mCommentsLayoutManager;
    public EmojiListAdapter mEmojiAdapter;
    public RecyclerView mEmojiRecyclerView;
    public LinearLayoutManager mEmojiLayoutManager;
    public AppCompatEditText mCommentEditText;
    public AppCompatImageView mCommentCloseLayout;
    public AppCompatTextView mNumComments;
    public AppCompatImageView mCommentTextPostView;
    public AppCompatImageView mCommentRecordView;
    public AppCompatTextView mCommentDisableLayout;
    public ConstraintLayout mKeyboardSuggestionView;
    public SwitchCompat mSuggestionSwitch;
    public RecyclerView mTranslationsRecyclerView;
    public TranslationsAdapter mTranslationsAdapter;
    public CustomLinearLayoutmanager mTranslationsLayoutManager;

    // Set when suggestions are shown; a suggestion is applied at most once per result
    public boolean mCanApplySuggestion = false;
    /**
     * Read from remote config before initViews; when false, the suggestion list, its adapter and
     * its layout manager are never created and stay null.
     */
    public boolean mKeyboardSuggestionsEnabled = false;
    /**
     * Last full text seen by the watcher, stored untrimmed; it is compared with the trimmed new
     * text to skip redundant searches, and onClicked rebuilds the field from it.
     */
    public String mCurrentText = "";

    /**
     * Only dereferenced in onCreate, where contentId is written into it before create is called;
     * it must already be assigned by then.
     */
    public CommentsViewModel.Factory mViewModelFactory;

    /**
     * Finds the views, registers the listeners and builds the comment, emoji and optional
     * suggestion lists; it reads mContentData and mKeyboardSuggestionsEnabled, so onCreate sets
     * both first.
     */
    @Override
    public void initViews() {
        mCommentsRecyclerView = findViewById(R.id.comment_list_recyclerview);
        mEmojiRecyclerView = findViewById(R.id.emoji_recycler_view);
        ConstraintLayout mCommentSheet = findViewById(R.id.comment_bottomsheet);

        mNumComments = findViewById(R.id.num_comments);
        mCommentCloseLayout = findViewById(R.id.comment_close_layout);
        mCommentEditText = findViewById(R.id.comment_edit_text);
        mCommentTextPostView = findViewById(R.id.comment_text_post_view);
        mCommentRecordView = findViewById(R.id.comment_record_view);
        mCommentDisableLayout = findViewById(R.id.comment_disable_layout);
        mKeyboardSuggestionView = findViewById(R.id.keyboard_suggestion_view);
        mSuggestionSwitch = findViewById(R.id.suggestions_switch);
        mCommentCloseLayout.setOnClickListener(this);
        mCommentTextPostView.setOnClickListener(this);
        mCommentRecordView.setOnClickListener(this);
        mSuggestionSwitch.setOnCheckedChangeListener(this);

        // Starts from the count carried in the launch data; the channel-content observer replaces
        // it when fresher data arrives.
        setCommentCount(mContentData.noOfComments);

        mInteractionListener = new CommentAdapterInteractionInterfaceImpl();
        mCommentsAdapter = new CommentsAdapter(this);
        mCommentsAdapter.listener = mInteractionListener;

        mCommentsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCommentsLayoutManager.setItemPrefetchEnabled(false);
        LogMessageBuilder.applySpacing(0, 13, mCommentsRecyclerView);
        mCommentsRecyclerView.setLayoutManager(mCommentsLayoutManager);
        mCommentsRecyclerView.setAdapter(mCommentsAdapter);

        // Reaching the end of the list calls loadComments(false), while the first load in onCreate
        // passes true.
        mCommentsRecyclerView.addOnScrollListener(new EndlessScrollListener(mCommentsLayoutManager) {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                CommentListActivity.this.setLoading(false);
                return true;
            }
        });

        mEmojiAdapter = new EmojiListAdapter(this, this, 1);
        mEmojiLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mEmojiLayoutManager.setItemPrefetchEnabled(false);
        mEmojiRecyclerView.setLayoutManager(mEmojiLayoutManager);
        mEmojiRecyclerView.setAdapter(mEmojiAdapter);

        mCommentEditText.addTextChangedListener(new VokalTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s,start,count,after);
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text swaps the record button for an enabled post button; empty
                // text brings the record button back.
                applyInputState(s.toString().length() > 0);
                final String updatedString = s.toString();
                // Skips the search when only trailing whitespace changed: going from "hi" to "hi "
                // trims to "hi", which equals mCurrentText, so no new search starts.
                if (!TextUtils.equals(mCurrentText, updatedString.trim())) {
                    // Finds the word around the cursor; a null result means there is nothing to
                    // search for.
                    WordAtCursor word = AppUtils.getCurrentWord(updatedString, mCommentEditText.getSelectionStart());
                    if (word != null) {
                        mViewModel.updateSearchText(word.word);
                    }
                }
                mCurrentText = s.toString();
                // The bar appears as soon as any text exists, even before results arrive; the
                // search-result observer hides it again when a result is empty.
                mKeyboardSuggestionView.setVisibility(mCurrentText.length() > 0 ? View.VISIBLE : View.GONE);
                super.afterTextChanged(s);
            }

            @Override
            public void onSpacePressed() {
                // Applies the second suggestion, index 1, only when at least two exist and the
                // stored preference is on, which defaults to true here.
                if(mTranslationsAdapter != null &&
                        mTranslationsAdapter.items != null &&
                        mTranslationsAdapter.items.size() >= 2 && SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON", true)) {
                    AppUtils.logDebug(TAG, "Feature on: " + SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON", true));
                    // Trimming drops the typed space so the word before it is the one replaced:
                    // "hello wor " becomes "hello wor", and onClicked then finds the space at 5
                    // and replaces from index 6.
                    mCurrentText = mCurrentText.trim();
                    CommentListActivity.this.onClicked(mTranslationsAdapter.items.get(1), true);
                }
            }
        });

        if (mKeyboardSuggestionsEnabled) {
            mTranslationsRecyclerView = findViewById(R.id.translations_recycler_view);
            mTranslationsLayoutManager = new CustomLinearLayoutmanager(this, LinearLayoutManager.HORIZONTAL, false);
            mTranslationsLayoutManager.setItemPrefetchEnabled(false);
            mTranslationsRecyclerView.setLayoutManager(mTranslationsLayoutManager);
            CardSpacingDecoration decoration = new CardSpacingDecoration(20, 16);
            mTranslationsRecyclerView.addItemDecoration(decoration);
            DividerItemDecoration divider = new DividerItemDecoration(mTranslationsRecyclerView.getContext(), R.drawable.black_vertical_divider);
            mTranslationsRecyclerView.addItemDecoration(divider);
            mTranslationsAdapter = new TranslationsAdapter(this, this);
            mTranslationsRecyclerView.setAdapter(mTranslationsAdapter);
            // Calling setChecked can fire onCheckedChanged, which writes the preference only when
            // the stored value differs.
            mSuggestionSwitch.setChecked(SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON", true));
        }
        // Stays hidden until the watcher sees text or a search result arrives.
        mKeyboardSuggestionView.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Skips the synchronous preference write when the stored value already matches the new
        // state.
        if (isChecked == SharedPrefs.getBooleanParam("IS_KEYBOARD_SUGGESTIONS_ON", false)) return;
        SharedPrefs.setBooleanParamSync("IS_KEYBOARD_SUGGESTIONS_ON", isChecked);
    }

    /**
     * With true, the record button is hidden and posting is enabled; with false, the record button
     * is shown and the field is cleared, so any typed text is discarded.
     */
    public final void applyInputState(boolean validate) {
        if (validate) {
            mCommentRecordView.setVisibility(View.GONE);
            mCommentTextPostView.setEnabled(true);
        } else {
            mCommentRecordView.setVisibility(View.VISIBLE);
            mCommentEditText.getText().clear();
        }
    }

    @Override
    public void onBackPressed() {
        // Stops a playing comment before closing, the same way the close button does.
        releaseCommentPlayer();
        finish();
    }

    public final void releaseCommentPlayer() {
        // Posts true on event channel 12 before the playback check, so it is sent whether or not a
        // comment is playing.
        LiveDataEventBus.postToChannel(12, true);
        // Playback is stopped only when a session with a player exists and the comment player is
        // of type COMMENT; other kinds of playback keep running.
        boolean isCommentPlaying = PlayerHolder.currentSession != null
                && PlayerHolder.currentSession.player != null
                && CommentPlayer.instance != null
                && CommentPlayer.instance.playerType == CommentPlayer.PLAYER_TYPE.COMMENT;
        if (isCommentPlaying) {
            PlayerHolder.stop();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_close_layout: {
                releaseCommentPlayer();
                finish();
                break;
            }
            case R.id.comment_record_view: {
                boolean isConnected = AppUtils.isNetworkAvailable(this);
                if (isConnected) {
                    // Clears any typed text before recording starts.
                    applyInputState(false);
                    if(FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                        FeedAudioPlayerManager.cancelPlaying("", true);
                    }
                    // With comments turned off, only a toast is shown; no permission check is made
                    // and no sheet opens.
                    if(!mContentData.isCommentOn){
                        AppUtils.showToast(this, getString(R.string.comment_saved_toast));
                        break;
                    }
                    String[] PERMISSIONS_AUDIO = {
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    };
                    // When this returns false, the sheet can still open later from
                    // onRequestPermissionsResult once both permissions are granted.
                    boolean hasPermissions = checkPermissions(PERMISSIONS_AUDIO);
                    if(hasPermissions)
                        showRecordSheet("Commentors_Screen");
                } else {
                    AppUtils.showToast(this, getString(R.string.comment_no_net));
                }
                break;
            }
            case R.id.comment_text_post_view: {
                postTextComment();
                break;
            }
        }
    }

    @Override
    public void onClicked(final String item, boolean fromTranslation) {
        final String initialText = mCurrentText;
        // Index just after the last space before the cursor, or 0 when there is none. For
        // "hello wor" with the cursor at the end this gives 6, so the suggestion replaces "wor".
        int spaceIndex = initialText.lastIndexOf(" ", mCommentEditText.getSelectionStart() - 1) + 1;
        // The flag is cleared before anything else, so a second tap or space does nothing until
        // the next search result arms it again.
        if (!mCanApplySuggestion) return;
        mCanApplySuggestion = false;
        String builder;
        int textLength;
        // With no space before the cursor, the whole field becomes the suggestion plus a space:
        // "wor" and "world" give "world ", and any text after the cursor is dropped.
        if(spaceIndex == 0) {
            builder = item + " ";
            textLength = builder.length() ;
        } else {
            builder = initialText.substring(0, spaceIndex);
            builder = builder + item + " ";
            // textLength marks where the cursor goes, right after the inserted space.
            textLength = builder.length();
            // Any text after the replaced word and the space that follows it is kept.
            int wordEnd = initialText.indexOf(" ", spaceIndex);
            // For "hello wor ld" with the cursor after "wor", spaceIndex is 6 and wordEnd is 9, so
            // "world" gives "hello world ld". With no later space, as in "hello wor", the result
            // is just "hello world ".
            if(wordEnd >= 0) {
                builder += initialText.substring(wordEnd + 1);
            }
        }
        AppUtils.logDebug(TAG, "Title: " + builder);
        // Caps the text up to the cursor at 250 characters: a 248-character prefix plus "world "
        // is 254, so it is cut to 250 and the cursor goes to 250.
        if (textLength > 250) {
            builder = builder.substring(0, 250);
            textLength = 250;
        }
        mCommentEditText.clearFocus();
        mCommentEditText.setText(builder);
        mCommentEditText.setSelection(textLength);
        mCommentEditText.requestFocus();
        // Empties the suggestion list once one suggestion has been used.
        mTranslationsAdapter.setData(new ArrayList<>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_AppCompat_Transparent);
        setContentView(R.layout.fragment_comment_list_dialog);
        // Saved state wins over the launch extras; the code below assumes one of them is a
        // non-null bundle.
        mBundle = savedInstanceState;
        if (savedInstanceState == null) {
            mBundle = getIntent().getExtras();
        }
        // Stops any playing feed audio as the comments screen opens.
        FeedAudioPlayerManager.cancelPlaying(TAG, true);
        if (mBundle.containsKey("BUNDLE_CONTENT_DATA")) {
            mContentData = mBundle.getParcelable("BUNDLE_CONTENT_DATA");
            AppUtils.logDebug(TAG, mContentData.isCommentOn + " commentContentIsOn");
        }

        if (mBundle.containsKey("BUNDLE_IS_REDIRECT_FROM_NOTIFICATION")) {
            mBundle.getBoolean("BUNDLE_IS_REDIRECT_FROM_NOTIFICATION");
        }
        if (mContentData == null) {
            releaseCommentPlayer();
            finish();
            return;
        }

        // Must be read before initViews, which builds the suggestion list only when this is true.
        mKeyboardSuggestionsEnabled = FirebaseRemoteConfig.getInstance().getBoolean("keyboard_suggestions_feature_on");
        initViews();
        // The content id has to be on the factory before create, so the view model is built for
        // this item.
        mViewModelFactory.contentId = mContentData.contentId;
        mViewModel = mViewModelFactory.create(CommentsViewModel.class);
        // Clears the adapter's previous list, then swaps in the new one and redraws every row.
        mViewModel.getComments().observe(this, commentsDataList -> {
            CommentsAdapter adapter = mCommentsAdapter;
            List<CommentsData> previousComments = adapter.comments;
            if (previousComments != null) {
                previousComments.clear();
            }
            adapter.comments = commentsDataList;
            adapter.notifyDataSetChanged();
            AppUtils.logDebug(TAG, mContentData.isCommentOn + " commentContentIsOn");
            // The disabled overlay follows isCommentOn from the launch data, not from the emitted
            // list; when comments are off, it becomes clickable and focusable, so it takes taps
            // itself.
            if (mContentData.isCommentOn) {
                mCommentDisableLayout.setClickable(false);
                mCommentDisableLayout.setFocusable(false);
                mCommentDisableLayout.setVisibility(View.GONE);
            } else {
                mCommentDisableLayout.setClickable(true);
                mCommentDisableLayout.setFocusable(true);
                mCommentDisableLayout.setVisibility(View.VISIBLE);
            }
        });
        // Null emissions are ignored, so the launch count stays until real data arrives.
        mViewModel.getChannelContent(mContentData.contentId).observe(this, channelContentData -> {
            if (channelContentData == null) return;
            setCommentCount(channelContentData.noOfComments);
        });
        mViewModel.getEmojisLiveData().observe(this, emojiList -> {
            if (emojiList == null) return;
            mEmojiAdapter.setData(emojiList, null);
        });

        // The first comment load passes true to loadComments, and the emoji row is loaded
        // alongside it.
        setLoading(true);
        mViewModel.loadEmojis();

        setObserverType(mContentData.contentId);
        setSubscriptionToComments(true);

        if (mKeyboardSuggestionsEnabled) {
            // An empty or null result hides the bar; a non-empty one fills the list, shows the bar
            // and arms mCanApplySuggestion for a single use.
            mViewModel.getSearchResultLiveData().observe(this, list -> {
                if (list == null || list.isEmpty()) {
                    mKeyboardSuggestionView.setVisibility(View.GONE);
                    return;
                }
                AppUtils.logDebug(TAG, "Translations: " + list);
                mTranslationsAdapter.setData(list);
                mKeyboardSuggestionView.setVisibility(View.VISIBLE);
                mCanApplySuggestion = true;
            });
        }
        mViewModel.getLoadingMoreLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                if (obj == null) return;
                CommentsAdapter adapter = mCommentsAdapter;
                // The emitted value is cast to Boolean and stored on the adapter, and the redraw
                // is posted to the adapter's handler so it runs later instead of inside this
                // callback.
                boolean showLoader = adapter.showLoader = (Boolean) obj;
                adapter.handler.post(new LoaderStateUpdate(adapter, showLoader));
            }
        });
    }

    @Override
    public void onEmojiClicked(EmojisResponse.Emojis item, ChannelContentData mImage) {
        if (item == null) {
            return;
        }
        if (!ActionGate.isAllowed(mContentData.creatorName, "COMMENT", this, true)) {
            return;
        }
        String comment_uuid = UUID.randomUUID().toString();
        Data.Builder builder = new Data.Builder();
        // Emoji comments use COMMENT_TYPE 2 and text comments use 1; only this payload also
        // carries BUNDLE_TOPIC_OBJ.
        builder.putString("COMMENT_ID", comment_uuid)
                .putInt("COMMENT_TYPE", 2)
                .putString("COMMENT_EMOJI_ID", item.getEmojiId())
                .putString("COMMENT_EMOJI_URL", item.getEmojiUrl())
                .putString("BUNDLE_CONTENT_ID", mContentData.contentId)
                .putString("CONTENT_CREATOR_HANDLE", mContentData.handle)
                .putString("BUNDLE_TOPIC_OBJ", "Comments");
        PostCommentWork.enqueueComment(builder, comment_uuid, this);
        // Posted so the scroll to the top row runs after pending layout work.
        mCommentsRecyclerView.post(() -> mCommentsRecyclerView.smoothScrollToPosition(0));
    }

    @Override
    public void onNewCommentsPlayerState(CommentsPresenter presenter) {
        if (presenter != null) {
            CommentsAdapter adapter = mCommentsAdapter;
            CommentsPresenter currentState = adapter.presenter;
            CommentsData currentComment;
            int previousPosition;
            if (currentState != null && (currentComment = currentState.current.commentsData) != null
                    && !currentComment.getCommentId().equals(presenter.current.commentsData.getCommentId())) {
                previousPosition = adapter.indexOfCommentId(adapter.presenter.current.commentsData.getCommentId());
            } else {
                previousPosition = -1;
            }
            adapter.presenter = presenter;
            if (previousPosition > -1) {
                adapter.notifyItemChanged(previousPosition);
            }
            int newPosition = adapter.indexOfCommentId(adapter.presenter.current.commentsData.getCommentId());
            if (previousPosition != newPosition) {
                adapter.notifyItemChanged(newPosition);
            }
        }
    }

    @Override
    public void onNewCommentsProgress(CommentsProgress commentsProgress) {
        if (commentsProgress != null) {
            RecyclerView.ViewHolder viewHolder = mCommentsRecyclerView.findViewHolderForAdapterPosition(
                    commentsProgress.playbackInfo.current.adapterPosition);
            if (viewHolder == null) return;
            if (viewHolder instanceof CommentViewHolder) {
                CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
                // Scales progress to 0–10000: with a 20000 ms duration and 5000 ms played, 10000 /
                // 20000 * 5000 gives 2500.
                double progress = 10000f / commentsProgress.getDurationMs() * commentsProgress.progressMs;
                AppUtils.logDebug("CommentViewHolder", "Progress: " + progress);
                commentViewHolder.progressBar.setProgress((int) progress);
                // Shows the remaining time, 20000 - 5000 = 15000 ms in that example, and shows
                // zero once the position reaches or passes the duration.
                if(commentsProgress.getDurationMs() - commentsProgress.progressMs > 0)
                    commentViewHolder.durationText.setText(TimeFormatter.formatDuration(
                            (int) (commentsProgress.getDurationMs() - commentsProgress.progressMs)));
                else
                    commentViewHolder.durationText.setText(TimeFormatter.formatDuration(0L));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!AppUtils.isActivityValid(this)) {
            return;
        }
        boolean audioPermissionsGranted = false;
        boolean storagePermissionsGranted = false;
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int grantResult = grantResults[i];
            switch (permission) {
                case Manifest.permission.RECORD_AUDIO: {
                    audioPermissionsGranted = (grantResult == PackageManager.PERMISSION_GRANTED);
                    break;
                }
                case Manifest.permission.WRITE_EXTERNAL_STORAGE: {
                    storagePermissionsGranted = (grantResult == PackageManager.PERMISSION_GRANTED);
                    break;
                }
            }
        }
        if (audioPermissionsGranted && storagePermissionsGranted)
            showRecordSheet("Commentors_Screen");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putAll(mBundle);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Posts true on event channel 28 here, and onStop posts false on the same channel.
        LiveDataEventBus.postToChannel(28, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        LiveDataEventBus.postToChannel(28, false);
    }

    /**
     * Empty and whitespace-only text are both rejected, but the text sent is untrimmed. Clearing
     * the field afterwards fires the watcher, which shows the record button again.
     */
    public void postTextComment() {
        final AppCompatEditText commentEditText = mCommentEditText;
        if (commentEditText != null) {
            String commentText = commentEditText.getText().toString();
            boolean areTextPresent = !TextUtils.isEmpty(commentText) && commentText.trim().length() > 0;
            if (areTextPresent) {
                if (!ActionGate.isAllowed(mContentData.creatorName, "COMMENT", this, true)) {
                    return;
                }
                String comment_uuid = UUID.randomUUID().toString();
                Data.Builder builder = new Data.Builder();
                // Text comments use COMMENT_TYPE 1, with a fresh UUID as the comment id, the same
                // scheme as emoji comments.
                builder.putString("COMMENT_ID", comment_uuid)
                        .putInt("COMMENT_TYPE", 1)
                        .putString("COMMENT_TEXT", mCommentEditText.getText().toString())
                        .putString("BUNDLE_CONTENT_ID", mContentData.contentId)
                        .putString("CONTENT_CREATOR_HANDLE", mContentData.handle);
                PostCommentWork.enqueueComment(builder, comment_uuid, this);
                mCommentsRecyclerView.post(() -> mCommentsRecyclerView.smoothScrollToPosition(0));
                mCommentEditText.setText("");
                mCurrentText = "";
            }
        }
    }

    /**
     * Only forwards the flag to loadComments: it is true for the first load and false from the
     * scroll listener.
     */
    public void setLoading(boolean shouldFetchPrevious) {
        mViewModel.loadComments(shouldFetchPrevious);
    }

    public final void setCommentCount(int numComments) {
        mNumComments.setText(String.format(getString(R.string.comments_count), numComments));
    }

    /**
     * An inner class, so each handler can reach the activity's fields and start screens from it.
     */
    public class CommentAdapterInteractionInterfaceImpl implements CommentsAdapter.CommentListener {
        @Override
        public void onUserClicked(Channel channel, String source) {
            LogMessageBuilder.trackEvent("ClickUser", "AllComments", "Comments");
            AppUtils.openChannel(CommentListActivity.this, channel, source);
        }

        @Override
        public void onPlayComment(CommentsData commentsData, int adapterPosition) {
            LogMessageBuilder.trackEvent("PlayComment", "AllComments", "Comments");
            PlayerHolder.play(CommentListActivity.this, commentsData, adapterPosition, -1);
        }

        /**
         * The click is tracked before the null and network checks; playback of this comment and of
         * this content's feed audio is stopped before the report screen opens.
         */
        @Override
        public void onReportComment(CommentsData item) {
            LogMessageBuilder.trackEvent("ReportComment", "AllComments", "Comments");
            if (item == null) {
                return;
            }
            if (!AppUtils.isNetworkAvailable(CommentListActivity.this)) {
                AppUtils.showToast(CommentListActivity.this, getString(R.string.otp_screen_no_internet));
                return;
            }
            if (PlayerHolder.isPlaying(item.getCommentId())) {
                PlayerHolder.stop();
            }
            if (FeedAudioPlayerManager.isCurrentlyPlaying(mContentData)) {
                FeedAudioPlayerManager.cancelPlaying(TAG, false);
            }
            Bundle args = new Bundle();
            args.putParcelable("BUNDLE_COMMENT_DATA", item);
            AppUtils.openReport(CommentListActivity.this, args);
        }

        @Override
        public void onFollowClicked(CommentsData commentsData, int adapterPosition) {
            VEvent vEvent = new VEvent("FollowUser", "AllComments", "Comments");
            EventProperties properties = vEvent.getProperties();
            properties.creatorUserId = commentsData.getUserId();
            properties.creatorUserHandle = commentsData.getHandle();
            Vokalytics.track(vEvent);
            if (commentsData.isFollowing()) {
                return;
            }
            String name = commentsData.getName();
            if (ActionGate.isAllowed(name, "FOLLOW", CommentListActivity.this, true)) {
                FollowStatusWork.scheduleFollowStatus(CommentListActivity.this, commentsData.getHandle(),
                        commentsData.getUserId(), commentsData.isFollowing(), "COMMENT_VIEW");
            }
        }

        @Override
        public void onDeleteComment(CommentsData commentsData, int position) {
            if (commentsData == null) {
                return;
            }
            VEvent vEvent = new VEvent("DeleteComment", "AllComments", "Comments");
            vEvent.getProperties().questionId = mContentData.toTopic().getTopicId();
            vEvent.getProperties().questionTitle = mContentData.toTopic().getTopicTitle();
            vEvent.getProperties().answerId = commentsData.getContentId();
            vEvent.getProperties().tagNameEn = mContentData.toTopic().getTopicHashTag();
            vEvent.getProperties().answerFormat = mContentData.contentType;
            Vokalytics.track(vEvent);

            if (!AppUtils.isNetworkAvailable(CommentListActivity.this)) {
                AppUtils.showToast(CommentListActivity.this, getString(R.string.otp_screen_no_internet));
                return;
            }
            String contentID = commentsData.getContentId();
            String commentId = commentsData.getCommentId();

            if (PlayerHolder.isPlaying(commentsData.getCommentId())) {
                PlayerHolder.stop();
            }
            if (FeedAudioPlayerManager.isCurrentlyPlaying(mContentData)) {
                FeedAudioPlayerManager.cancelPlaying(TAG, false);
            }
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("BUNDLE_COMMENT_ID", commentId);
            dataMap.put("BUNDLE_CONTENT_ID", contentID);
            dataMap.put("BUNDLE_TOPIC_OBJ", "Comments");

            Context context = CommentListActivity.this;
            Data data = new Data.Builder().putAll(dataMap).build();
            // Serializes the data once to check it before scheduling
            Data.toByteArray(data);

            String uniqueId = "DeleteComment" + commentId;
            // Read back from the built data, so it equals contentID.
            final String key = data.getString("BUNDLE_CONTENT_ID");

            if (AppUtils.isValidString(key) && AppUtils.isValidString(commentId)) {
                // The local removal runs immediately; errors are only printed.
                AppUtils.scheduleOnIo(() -> DeleteCommentWork.removeCommentLocally(context,
                        commentId, key)).subscribe(() -> {}, Throwable::printStackTrace);

                // Retries back off exponentially, starting at 5000 ms, under the default worker
                // constraints.
                OneTimeWorkRequest.Builder requestBuilder =
                        LogMessageBuilder.withTag("DeleteComment", commentId,
                                new OneTimeWorkRequest.Builder(DeleteCommentWork.class))
                                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000L, TimeUnit.MILLISECONDS)
                                .setConstraints(BaseWorker.defaultConstraints());
                requestBuilder.setInputData(data);
                OneTimeWorkRequest commentToDeleteWorkRequest = requestBuilder.build();
                // The unique name includes the comment id, and REPLACE swaps out a pending delete
                // for the same comment instead of adding a second one.
                WorkManager.getInstance(context).enqueueUniqueWork(uniqueId, ExistingWorkPolicy.REPLACE, commentToDeleteWorkRequest);
            } else {
                AppUtils.showToast(context, "Some error occurred ", 0, 1);
            }
        }
    }

    /**
     * The sheet is told to start recording at once and to subscribe to comments. An
     * IllegalStateException from show, such as after the state has been saved, is logged instead
     * of crashing.
     */
    public void showRecordSheet(String launchMode) {
        try {
            if (!AppUtils.isActivityValid(CommentListActivity.this)) {
                return;
            }
            RecordCommentBottomSheetFragment fragment = new RecordCommentBottomSheetFragment();
            fragment.observerType = "COMMENTS_BOTTOM_SHEET";
            fragment.subscribeToComments = true;
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_CONTENT_DATA", mContentData);
            bundle.putString("COMMENT_LAUNCH_MODE", launchMode);
            bundle.putString("BUNDLE_RECORD_TYPE", "RECORD_TYPE_COMMENT");
            bundle.putBoolean("BUNDLE_AUTO_START_RECORDING", true);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "RecordCommentBottomSheetFragment");
        } catch (IllegalStateException e) {
            AppUtils.logError(TAG, "Error showing CommentFragment: " + e.getMessage());
            e.printStackTrace();
        }
    }

}
