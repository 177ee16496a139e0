/*
 * Feeds a RecyclerView from a list of feed entries, showing three kinds of row: a horizontal strip
 * of suggested tags, a question-and-answer card, and one progress row at the end while loading.
 * resolveViewType turns each entry's UI type string into a view type, getItemViewType puts the
 * progress type on the extra last slot, onCreateViewHolder inflates a layout for each type, and
 * onBindViewHolder fills it. The answer card is built from the answer data, the current user id in
 * SharedPrefs, the shared FeedAudioPlayerManager state, and this adapter's muted and
 * autoPlayEnabled flags, which view holders read through their feedAdapter reference. List changes
 * reported through getListUpdateCallBack are posted to the RecyclerView, so the notifications run
 * on its UI thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.live.ui.adapter.viewholders.NullViewHolder;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.LinearItemSpacingDecoration;

import java.util.ArrayDeque;
import java.util.List;
import androidx.core.content.ContextCompat;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

public class FeedTagsAdapter extends BaseListAdapter<FollowingFeedEntity> {
    public TagClickListener eventListener;
    /**
     * Handed to each SuggestedTagsAdapter when a TagsViewHolder is built. It is copied at that
     * moment, so it must be set before holders are created, and later changes do not reach holders
     * that already exist.
     */
    public SuggestedTagsAdapter.TagListener tagListener;
    /**
     * offset is added to the index that findQnaPosition finds. For example, a match at index 3
     * with offset 2 returns 5.
     */
    public int offset = 0, selectedIndex = -1;
    public RecyclerView recyclerView;
    /**
     * loading adds one trailing progress slot to the count. muted chooses the icon on the answer
     * card's mute button. autoPlayEnabled is one of the conditions for showing the play overlay.
     */
    public boolean loading, muted, autoPlayEnabled;
    public Context context;
    /**
     * A background thread started by the constructor and kept here.
     */
    public HandlerThread handlerThread;
    public AutoPlayManager autoplayTimer;

    public FeedTagsAdapter(Context context, String screenType, RecyclerView recyclerView) {
        new ArrayDeque<>();

        // set the objects
        this.context = context;
        this.recyclerView = recyclerView;

        switch (screenType) {
            case "SCREEN_TYPE_OWN_QUESTION":

            case "SCREEN_TYPE_OTHERS_QUESTION":

            case "SCREEN_TYPE_TAG_QUESTIONS":
                break;
        }

        new Handler();
        // The thread must be started before getLooper is called. getLooper waits until the started
        // thread has its looper ready, and returns null if the thread is not alive.
        handlerThread = new HandlerThread("m83");
        handlerThread.start();

        Looper looper = handlerThread.getLooper();
        new Handler(looper);
        SharedPrefs.getParam("MY_UID");
        FirebaseRemoteConfig.getInstance().getLong("autoplay_timer_duration");
    }

    @Override
    public boolean areItemIdsSame(FollowingFeedEntity firstItem, FollowingFeedEntity secondItem) {
        // TextUtils.equals treats two null ids as equal, so entries that both lack an id count as
        // the same item.
        return TextUtils.equals(firstItem.getId(), secondItem.getId());
    }

    /**
     * Maps "suggested_tags" to 0 and "qna" to 2. Any other value, or a null entry, gives -1, which
     * onCreateViewHolder turns into a NullViewHolder. The position must be inside mDataList. The
     * UI type must not be null, because a switch on a null String throws NullPointerException.
     */
    public int resolveViewType(int position) {
        FollowingFeedEntity feedEntity = mDataList.get(position);

        if (feedEntity == null)
            return -1;

        String uiType = feedEntity.getUiItemType();
        switch (uiType) {
            case "suggested_tags":
                return 0;
            case "qna":
                return 2;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. While loading, one slot is added, so 10 entries give a
        // count of 11.
        int size = mDataList != null ? mDataList.size() : 0;
        return loading ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last slot can be the progress row. With 10 entries and loading on, position 10
        // gets type 1 without reading the list, which matters because index 10 is past its end.
        // When loading is off, the last position resolves like any other.
        if (position == getItemCount() - 1) {
            return loading ? 1 : resolveViewType(position);
        }
        return resolveViewType(position);
    }

    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        // Each notification is wrapped in recyclerView.post, so it runs later on the view's UI
        // thread rather than on the thread that reported the change. The positions and counts are
        // captured when the change is reported.
        return new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                recyclerView.post(() -> notifyItemRangeInserted(position, count));
            }

            @Override
            public void onRemoved(int position, int count) {
                recyclerView.post(() -> notifyItemRangeRemoved(position, count));
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                recyclerView.post(() -> notifyItemMoved(fromPosition, toPosition));
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                recyclerView.post(() -> notifyItemRangeChanged(position, count, payload));
            }
        };
    }

    @Override
    public void onDiffResultCompleted() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only types 0 and 2 bind anything. The progress row and NullViewHolder rows are left as
        // they were inflated.
        switch (getItemViewType(position)) {
            case 0:

                TagsViewHolder tagsViewHolder = (TagsViewHolder) holder;
                FollowingFeedEntity followingFeedEntity = getItem(position);

                // getItem returns null only when the list is null or empty. An entry with no tags,
                // or an empty tag list, hides both the title and the strip.
                if (followingFeedEntity != null) {
                    List<Tag> suggestedTags = followingFeedEntity.getTagsList();

                    if (suggestedTags != null && suggestedTags.size() > 0) {

                        tagsViewHolder.titleTextView.setVisibility(View.VISIBLE);
                        tagsViewHolder.recyclerView.setVisibility(View.VISIBLE);

                        tagsViewHolder.adapter.setTags(suggestedTags);
                    } else {
                        tagsViewHolder.recyclerView.setVisibility(View.GONE);
                        tagsViewHolder.titleTextView.setVisibility(View.GONE);
                    }
                }

                break;
            case 2:

                TagFeedAnswerViewHolder qnaViewHolder = (TagFeedAnswerViewHolder) holder;
                // getItem must return an entry here, because the entry is dereferenced right away
                // to get its QnA data.
                QnaFeedEntity qnaData = getItem(position).getmQnAFeedEntity();
                String topicTitle = null;
                String topicCategory = "";

                AppUtils.log("SingleAnswerFeedTagView", getItem(position).toString());

                // The topic title, category and options button are set only when both the QnA data
                // and its topic are present.
                if (qnaData != null && qnaData.getmTopic() != null) {
                    Topic topic = qnaData.getmTopic();
                    topicTitle = topic.getTopicTitle();
                    if (qnaData.getTag() != null) {
                        topicCategory = TagFormatter.getDisplayTagName(qnaData.getTag());
                    }

                    // The title is written only when its URL-decoded form is not empty. Otherwise
                    // the text view is left as it is.
                    if (AppUtils.isNotEmpty(AppUtils.urlDecode(topicTitle))) {
                        AppUtils.setDecodedText(qnaViewHolder.topicTitleTextView, topicTitle);
                    }

                    // When there is no category, the view is made INVISIBLE rather than GONE, so
                    // the space it takes in the layout stays.
                    if (AppUtils.isNotEmpty(topicCategory)) {
                        qnaViewHolder.topicCategoryTextView.setText(topicCategory);
                        qnaViewHolder.topicCategoryTextView.setVisibility(View.VISIBLE);
                    } else {
                        qnaViewHolder.topicCategoryTextView.setVisibility(View.INVISIBLE);
                    }

                    if (AppUtils.isNotEmpty(topic.getCreatorOkId()) && topic.getCreatorOkId().equalsIgnoreCase(SharedPrefs.getParam("MY_UID"))) {
                        qnaViewHolder.optionsImageView.setVisibility(View.GONE);
                    } else {
                        qnaViewHolder.optionsImageView.setVisibility(View.VISIBLE);
                    }
                    qnaViewHolder.optionsImageView.setVisibility(View.VISIBLE);
                }

                AppUtils.log("SingleAnswerFeedTagView", "qnaData " + qnaData);

                // A null qnaData leaves channelContentData null, so the answer views are skipped.
                ChannelContentData channelContentData = qnaData != null ? qnaData.getAnswer() : null;
                if (channelContentData != null) {
                    String name = channelContentData.name;
                    String logoImageUrl = channelContentData.logo;
                    String headLine = channelContentData.headline;
                    String votesCount = null, listensCount = null;
                    boolean followState = channelContentData.isFollowing;
                    boolean likeState = channelContentData.isLiked;
                    boolean dislikeState = channelContentData.isDisliked;
                    boolean isAnonymous = channelContentData.isAnonymous;
                    String mediaType = channelContentData.contentType;
                    long duration = channelContentData.duration;
                    String responderOkId = channelContentData.okId;
                    boolean isOwnContent = TextUtils.equals(responderOkId, SharedPrefs.getParam("MY_UID"));
                    // Own content always gets the inactive states, whatever the like flags say.
                    // For example, another user's answer with isLiked true gives "STATE_UPVOTED"
                    // and the selected icon. Your own liked answer gives "STATE_UPVOTE_INACTIVE"
                    // and the unselected icon.
                    String upvoteState = isOwnContent ? "STATE_UPVOTE_INACTIVE" : (likeState ? "STATE_UPVOTED" : "STATE_UPVOTE");
                    String downvoteState = isOwnContent ? "STATE_DOWNVOTE_INACTIVE" : (dislikeState ? "STATE_DOWNVOTED" : "STATE_DOWNVOTE");
                    String badgeUrl = channelContentData.badge;

                    // The badge is loaded only when a badge URL is present. Otherwise the badge
                    // view is hidden.
                    if (AppUtils.isNotEmpty(badgeUrl)) {
                        qnaViewHolder.badgeImageView.setVisibility(View.VISIBLE);
                        AppUtils.loadImage(qnaViewHolder.feedAdapter.context,
                                badgeUrl, qnaViewHolder.badgeImageView);
                    } else {
                        qnaViewHolder.badgeImageView.setVisibility(View.GONE);
                    }

                    // An anonymous answer uses a fixed avatar and fixed strings. The name line
                    // reads "your answer" when the current user wrote it, and a generic user label
                    // otherwise.
                    if (isAnonymous) {
                        // anonymous don't show logo
                        qnaViewHolder.storyImageView.setImageResource(R.drawable.icon_anonymous_profile);

                        if (isOwnContent) {
                            qnaViewHolder.storyTextView.setText(qnaViewHolder.feedAdapter.context.getString(R.string.your_answer));
                        } else {
                            qnaViewHolder.storyTextView.setText(qnaViewHolder.feedAdapter.context.getString(R.string.vokal_user));
                        }

                        qnaViewHolder.professionTextView.setText(qnaViewHolder.feedAdapter.context.getString(R.string.answered_anonymously));
                        qnaViewHolder.professionTextView.setVisibility(View.VISIBLE);
                    } else {
                        // In the normal case the avatar comes from the logo URL, drawn as a
                        // circle, or falls back to the placeholder. Both paths need the adapter's
                        // context to be set.
                        if (qnaViewHolder.feedAdapter.context != null && AppUtils.isNotEmpty(logoImageUrl)) {
                            AppUtils.loadCircularImage(qnaViewHolder.feedAdapter.context, logoImageUrl,
                                    qnaViewHolder.storyImageView, R.drawable.ic_profile_placeholder);
                        } else if (qnaViewHolder.feedAdapter.context != null) {
                            qnaViewHolder.storyImageView.setImageResource(R.drawable.ic_profile_placeholder);
                        }

                        AppUtils.setDecodedText(qnaViewHolder.storyTextView, name);
                        if (AppUtils.isNotEmpty(headLine)) {
                            qnaViewHolder.professionTextView.setText(AppUtils.urlDecode(headLine));
                            qnaViewHolder.professionTextView.setVisibility(View.VISIBLE);
                        } else {
                            qnaViewHolder.professionTextView.setVisibility(View.GONE);
                        }

                        // The same logo URL also fills the audio thumbnail and the playing image.
                        // Resource id 0 clears both when there is no logo.
                        if (AppUtils.isNotEmpty(logoImageUrl)) {
                            AppUtils.loadImage(qnaViewHolder.feedAdapter.context, logoImageUrl, qnaViewHolder.audioThumbnailImageView);
                            AppUtils.loadCircularImage(qnaViewHolder.feedAdapter.context, logoImageUrl, qnaViewHolder.audioPlayingImageView);
                        } else {
                            qnaViewHolder.audioThumbnailImageView.setImageResource(0);
                            qnaViewHolder.audioPlayingImageView.setImageResource(0);
                        }
                    }

                    if (AppUtils.isNotEmpty(String.valueOf(duration))) {
                        qnaViewHolder.contentDurationTextView.setText(TimeFormatter.formatDuration(duration));
                        qnaViewHolder.contentDurationTextView.setVisibility(View.VISIBLE);
                    }

                    qnaViewHolder.applyMediaType(mediaType);

                    // Zero or negative like counts both show as "0".
                    if (channelContentData.noOfLikes > 0) {
                        votesCount = String.valueOf(channelContentData.noOfLikes);
                    } else {
                        votesCount = "0";
                    }

                    qnaViewHolder.votesTextView.setText(votesCount);

                    // Both the inactive state and the plain state use the unselected icon. Only
                    // "STATE_UPVOTED" selects it.
                    switch (upvoteState) {
                        case "STATE_UPVOTE_INACTIVE":
                        case "STATE_UPVOTE":
                            qnaViewHolder.upvoteImageView.setImageResource(R.drawable.icon_upvote_unselected);
                            break;
                        case "STATE_UPVOTED":
                            qnaViewHolder.upvoteImageView.setImageResource(R.drawable.icon_upvote_selected);
                            break;
                    }

                    // Works the same way for downvotes: only "STATE_DOWNVOTED" shows the selected
                    // icon.
                    switch (downvoteState) {
                        case "STATE_DOWNVOTE_INACTIVE":
                        case "STATE_DOWNVOTE":
                            qnaViewHolder.downvoteImageView.setImageResource(R.drawable.icon_downvote_unselected);
                            break;
                        case "STATE_DOWNVOTED":
                            qnaViewHolder.downvoteImageView.setImageResource(R.drawable.icon_downvote_selected);
                            break;
                    }

                    // When the shared player holds this content, the player state decides the
                    // media views in place of a plain bindContent.
                    if (FeedAudioPlayerManager.isSameContent(channelContentData)) {
                        // This content is the one in the player, so its views follow the player state
                        qnaViewHolder.feedListener = FeedAudioPlayerManager.getPlayerState();

                        // Returning here ends the whole bind. The seek bars, media icon, listens
                        // count, overlay, follow button and mute icon below are left as they were
                        // before.
                        if (qnaViewHolder.feedListener == null)
                            return;

                        // Answers and ads read the player state in different ways. INIT and
                        // BUFFERING show the loading UI. PLAY_STARTED shows the playing controls.
                        // PAUSED shows the overlay and the play icon. Any other state falls back
                        // to bindContent.
                        switch (qnaViewHolder.feedListener.contentType) {
                            case ANSWER:
                                AppUtils.log("SingleFeed", "Showing States For Answer");

                                switch (qnaViewHolder.feedListener.playState) {
                                    case INIT:
                                    case BUFFERING:
                                        qnaViewHolder.updatePlayingUi(mediaType);
                                        break;
                                    case PLAY_STARTED:
                                        qnaViewHolder.blackOverlay.setVisibility(View.GONE);

                                        // A null media type becomes "" so the switch does not
                                        // throw. It then matches no case and changes nothing
                                        // beyond the overlay.
                                        switch (mediaType != null ? mediaType : "") {
                                            case "VOICE":
                                            case "VOICE_PIC":
                                                qnaViewHolder.audioPlayImageView.setVisibility(View.GONE);
                                                qnaViewHolder.audioPlayImageView.setImageResource(R.drawable.icon_pause_story);
                                                qnaViewHolder.audioThumbnailImageView.setVisibility(View.GONE);
                                                qnaViewHolder.setAudioPlayingVisible(true);
                                                qnaViewHolder.audioVisualizer.show();
                                                qnaViewHolder.audioSeekBar.setVisibility(View.VISIBLE);
                                                break;
                                            case "VIDEO_ANSWER":
                                                qnaViewHolder.videoPlayView.setVisibility(View.GONE);
                                                qnaViewHolder.videoPlayView.setImageResource(R.drawable.icon_pause_story);
                                                qnaViewHolder.videoLoadingProgressBar.setVisibility(View.GONE);
                                                qnaViewHolder.controlsLayout.setVisibility(View.GONE);
                                                qnaViewHolder.videoThumbnailImageView.setVisibility(View.GONE);
                                                break;
                                            case "HTML_TEXT":
                                                qnaViewHolder.blackOverlay.setVisibility(View.GONE);
                                                break;
                                            default:

                                                break;
                                        }
                                        break;
                                    case PAUSED:
                                        qnaViewHolder.blackOverlay.setVisibility(View.VISIBLE);
                                        switch (mediaType != null ? mediaType : "") {
                                            case "VOICE":
                                            case "VOICE_PIC":
                                                qnaViewHolder.audioPlayImageView.setVisibility(View.VISIBLE);
                                                qnaViewHolder.audioPlayImageView.setImageResource(R.drawable.icon_play_feed);
                                                qnaViewHolder.cancelCountDown();
                                                qnaViewHolder.updatePlayerViews(channelContentData, false);
                                                qnaViewHolder.audioMuteImageView.setVisibility(View.INVISIBLE);
                                                qnaViewHolder.audioPlayImageView.setVisibility(View.VISIBLE);
                                                qnaViewHolder.audioVisualizer.hide();
                                                qnaViewHolder.audioSeekBar.setVisibility(View.GONE);
                                                break;
                                            case "VIDEO_ANSWER":
                                                qnaViewHolder.videoPlayView.setVisibility(View.GONE);
                                                qnaViewHolder.videoPlayView.setImageResource(R.drawable.icon_play_feed);
                                                qnaViewHolder.controlsLayout.setVisibility(View.VISIBLE);
                                                qnaViewHolder.videoThumbnailImageView.setVisibility(View.GONE);
                                                qnaViewHolder.videoMediaIcon.setVisibility(View.GONE);

                                                qnaViewHolder.cancelCountDown();

                                                qnaViewHolder.updatePlayerViews(channelContentData, false);
                                                qnaViewHolder.videoMuteImageView.setVisibility(View.INVISIBLE);
                                                qnaViewHolder.videoPlayView.setVisibility(View.VISIBLE);
                                                break;
                                            case "HTML_TEXT":
                                                qnaViewHolder.blackOverlay.setVisibility(View.GONE);
                                                qnaViewHolder.showTextPreview(channelContentData);
                                                break;
                                        }

                                        break;
                                    default:
                                        qnaViewHolder.bindContent(mediaType, channelContentData);
                                        break;
                                }
                                break;
                            case AD:
                                AppUtils.log("SingleFeed", "Showing States For Ad");

                                // For an ad, all four active states show the ad views and start
                                // the blip animation. Any other state binds the content normally
                                // and stops the animation.
                                switch (qnaViewHolder.feedListener.playState) {
                                    case INIT:
                                    case PLAY_STARTED:
                                    case BUFFERING:
                                    case PAUSED:
                                        qnaViewHolder.setAdVisible(mediaType);
                                        qnaViewHolder.setBlipAnimation(true, mediaType);
                                        break;
                                    default:
                                        qnaViewHolder.bindContent(mediaType, channelContentData);
                                        qnaViewHolder.setBlipAnimation(false, mediaType);
                                        break;
                                }
                                break;
                        }
                    } else {
                        qnaViewHolder.bindContent(mediaType, channelContentData);
                    }

                    // The long duration is cast to int. Values above Integer.MAX_VALUE keep only
                    // their low 32 bits and would wrap.
                    qnaViewHolder.audioSeekBar.setMax((int) duration);
                    qnaViewHolder.videoSeekBar.setMax((int) duration);
                    qnaViewHolder.durationTextView.setText(TimeFormatter.formatDuration(duration));
                    // When mediaType is null only the audio media icon is hidden; the switches on
                    // mediaType further down then match no case.
                    if (mediaType != null) {
                        switch (mediaType) {
                            case "VOICE":
                            case "VOICE_PIC":
                                qnaViewHolder.mediaIcon.setImageResource(R.drawable.icon_audio_feed);
                                break;
                            case "VIDEO_ANSWER":
                                qnaViewHolder.videoMediaIcon.setImageResource(R.drawable.icon_video);
                                break;
                        }
                    } else {
                        qnaViewHolder.mediaIcon.setVisibility(View.GONE);
                    }

                    // A positive listen count is shown with its icon. Zero clears the text and
                    // hides both views.
                    if (channelContentData.listensCount > 0) {
                        listensCount = String.valueOf(channelContentData.listensCount);

                        qnaViewHolder.listensTextView.setText(listensCount);

                        qnaViewHolder.listensTextView.setVisibility(View.VISIBLE);
                        qnaViewHolder.listensImageView.setVisibility(View.VISIBLE);
                    } else {
                        qnaViewHolder.listensTextView.setText("");
                        qnaViewHolder.listensTextView.setVisibility(View.GONE);
                        qnaViewHolder.listensImageView.setVisibility(View.GONE);
                    }

                    // play overlay
                    boolean needToPlayOverlay = qnaViewHolder.feedAdapter.autoPlayEnabled && !channelContentData.isPlayed &&
                            !channelContentData.autoplayed;

                    // The overlay is shown only when autoplay is on and the content has been
                    // neither played nor autoplayed. Media types other than voice and video leave
                    // both overlays as they were, but the PLAY_OVERLAY_SHOWN flag is still
                    // written.
                    if (needToPlayOverlay) {
                        switch (mediaType != null ? mediaType : "") {
                            case "VOICE":
                            case "VOICE_PIC":
                                qnaViewHolder.audioPlayOverlay.setVisibility(View.VISIBLE);
                                qnaViewHolder.videoPlayOverlay.setVisibility(View.GONE);
                                qnaViewHolder.audioBlipView.startAnim();
                                break;
                            case "VIDEO_ANSWER":
                                qnaViewHolder.audioPlayOverlay.setVisibility(View.GONE);
                                qnaViewHolder.videoPlayOverlay.setVisibility(View.VISIBLE);
                                qnaViewHolder.videoBlipView.startAnim();
                        }
                        SharedPrefs.setBooleanParamSync("PLAY_OVERLAY_SHOWN", true);
                    } else {
                        // Stopping both blip timers and hiding both overlays means a recycled
                        // holder does not carry an animation over from the item it showed before.
                        qnaViewHolder.audioBlipView.removeBlipTimer();
                        qnaViewHolder.videoBlipView.removeBlipTimer();
                        qnaViewHolder.audioPlayOverlay.setVisibility(View.GONE);
                        qnaViewHolder.videoPlayOverlay.setVisibility(View.GONE);
                    }

                    // This is the same check as isOwnContent. The follow button is hidden on the
                    // current user's own answers.
                    boolean isResponderCurrentUser = TextUtils.equals(responderOkId,
                            SharedPrefs.getParam("MY_UID"));

                    if (isResponderCurrentUser) {
                        qnaViewHolder.followView.setVisibility(View.GONE);
                    } else {
                        qnaViewHolder.followView.setVisibility(View.VISIBLE);
                        // An answer not yet followed gets the white "follow" style. A followed
                        // answer gets the green tick style with the "followed" label.
                        if (!followState) {
                            qnaViewHolder.followView.setBackground(
                                    ContextCompat.getDrawable(qnaViewHolder.feedAdapter.context, R.drawable.bg_follow));
                            qnaViewHolder.followImageView.setImageResource(R.drawable.ic_person_plus);
                            qnaViewHolder.followTextView.setTextColor(
                                    ContextCompat.getColor(qnaViewHolder.feedAdapter.context, R.color.White));
                            qnaViewHolder.followTextView.setText(R.string.label_follow);
                            qnaViewHolder.followImageView.setColorFilter(
                                    ContextCompat.getColor(qnaViewHolder.feedAdapter.context, R.color.White));
                        } else {
                            qnaViewHolder.followView.setBackground(
                                    ContextCompat.getDrawable(qnaViewHolder.feedAdapter.context, R.drawable.bg_followed));
                            qnaViewHolder.followImageView.setImageResource(R.drawable.ic_person_tick);
                            qnaViewHolder.followTextView.setTextColor(
                                    ContextCompat.getColor(qnaViewHolder.feedAdapter.context, R.color.bluishGreen));
                            qnaViewHolder.followImageView.setColorFilter(
                                    ContextCompat.getColor(qnaViewHolder.feedAdapter.context, R.color.bluishGreen));
                            qnaViewHolder.followTextView.setText(R.string.followed_string);
                        }
                    }

                    int value;
                    // muted selects icon_volume_unmuted, and not muted selects ic_earpiece. Only
                    // voice and video cards apply this icon.
                    if (qnaViewHolder.feedAdapter.muted) {
                        value = R.drawable.icon_volume_unmuted;
                    } else {
                        value = R.drawable.ic_earpiece;
                    }

                    switch (mediaType != null ? mediaType : "") {
                        case "VOICE_PIC":
                        case "VOICE":
                            qnaViewHolder.audioMuteImageView.setImageResource(value);
                            break;
                        case "VIDEO_ANSWER":
                            qnaViewHolder.videoMuteImageView.setImageResource(value);
                            break;
                    }

                    // For anonymous answers the profile views are disabled.
                    qnaViewHolder.professionTextView.setEnabled(!isAnonymous);
                    qnaViewHolder.storyImageView.setEnabled(!isAnonymous);
                    qnaViewHolder.storyTextView.setEnabled(!isAnonymous);
                }

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // Type 2 passes this adapter to the holder, which then reads context, muted and
        // autoPlayEnabled through feedAdapter. Type -1 and any other unknown type get a
        // NullViewHolder, so an unrecognised entry still gets a row.
        switch (viewType) {
            case 1:
                holder = new ProgressViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progress_bar_item, parent, false));
                break;
            case 2:

                View qnaView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.single_answer_feed_layout, parent, false);
                holder = new TagFeedAnswerViewHolder(qnaView, this);
                break;

            case 0:

                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.related_tag_item, parent, false);
                holder = new TagsViewHolder(view);
                break;

            default:
                holder = NullViewHolder.newInstance(parent);
                break;
        }

        return holder;
    }

    public FollowingFeedEntity getItem(int position) {
        // Returns null for a null or empty list. For a non-empty list, a position past the end,
        // such as the progress slot, throws from List.get.
        if (mDataList != null && mDataList.size() > 0) {
            return mDataList.get(position);
        }
        return null;
    }

    /**
     * Works only when uiItemType is exactly "QnA"; the match is case-sensitive. A null uiItemType
     * throws. Entries without QnA data are skipped. The scan stops with -1 at the first QnA entry
     * that has no topic, even if a later entry would match. A match returns its index plus offset.
     */
    public int findQnaPosition(String topicId, String uiItemType) {
        List<FollowingFeedEntity> mDataList = this.mDataList;

        if (uiItemType.equals("QnA") && mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                QnaFeedEntity qnaFeedEntity = mDataList.get(i).getmQnAFeedEntity();

                if (qnaFeedEntity != null) {
                    Topic topic = qnaFeedEntity.getmTopic();
                    if (topic == null) {
                        return -1;
                    }

                    if (TextUtils.equals(topic.getTopicId(), topicId)) {

                        return i + offset;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Only stores the flag. Rows show the new mute icon the next time they are bound.
     */
    public void setMuted(boolean muted) {
        AppUtils.logInfo("m83", "Is Muted: " + muted);
        this.muted = muted;
    }

    public String getMyUid() {
        return SharedPrefs.getParam("MY_UID");
    }

    /**
     * The loading field must already hold its new value when this is called, because the method
     * does not set it. With 10 entries: showing means loading is true and the count is 11, so the
     * insert is at 10. Hiding means loading is false and the count is 10, so the removal is at 10.
     */
    public void setLoadingVisible(boolean loadingVisible) {
        if (loadingVisible) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemRemoved(getItemCount());
        }
    }

    public void updateItems(List<FollowingFeedEntity> newList) {

        if (newList != null)
            AppUtils.log("m83", newList.size() + " ");

        // A null list is passed through to the base class as is; only the logging is skipped for
        // it.
        super.setData(newList);
    }

    public interface TagClickListener {
    }

    /**
     * The spinner row has nothing to bind. The progress bar is only looked up.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View view) {
            super(view);
            //noinspection unused
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * An inner class, so it reads the adapter's context and tagListener at the moment it is
     * constructed.
     */
    public class TagsViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public AppCompatTextView titleTextView;
        public SuggestedTagsAdapter adapter;

        public TagsViewHolder(View itemView) {
            super(itemView);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerSuggestedTags);

            itemView.findViewById(R.id.rootView);
            titleTextView = (AppCompatTextView) itemView.findViewById(R.id.tvTitleSuggestedTags);

            // Each holder owns its own SuggestedTagsAdapter, laid out horizontally with item
            // spacing 10. Binding only pushes a new tag list into it.
            adapter = new SuggestedTagsAdapter(context, "TAG_TYPE_SUGGESTED");
            adapter.tagListener = tagListener;
            recyclerView.setLayoutManager(new CustomLinearLayoutmanager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new LinearItemSpacingDecoration(10));
            recyclerView.setAdapter(adapter);
        }
    }
}
