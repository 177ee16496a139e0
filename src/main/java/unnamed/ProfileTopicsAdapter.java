/*
 * Adapts a list of TopicFeedJoinEntity rows to a RecyclerView: each row shows a question (title,
 * first tag, answerer bubbles, upload state, direct-question target) and, when present, one answer
 * with author, votes, media controls, counts and follow button. Data arrives through updateData,
 * which starts a performance trace and passes the list to the base class's setData; the override
 * of getListUpdateCallBack turns reported ranges into item notifications, and
 * onDiffResultCompleted stops that trace. View type 1 is a topic row and type 2 a loading row that
 * exists only while loaderVisible is true, as the last position. Each AnswerFeedViewHolder is
 * built with this adapter and reads back its item, the mute flag and the answering setting through
 * feedAdapter. The schedule and pause methods post or cancel countdowns on a holder's own handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.metrics.Trace;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.syretro.media.FeedAudioPlayerManager;
import com.qualafen.core.pojo.responses.feed.AnswerersBubble;

import java.util.List;
import androidx.core.content.ContextCompat;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.perf.FirebasePerformance;
import androidx.recyclerview.widget.ListUpdateCallback;

public class ProfileTopicsAdapter extends BaseListAdapter<TopicFeedJoinEntity> {

    public Listener listener;
    /**
     * Read during binding to choose the mute icon; setMuted changes it without rebinding, so rows
     * already shown keep their icon until they are bound again.
     */
    public boolean muted = false;
    /**
     * When true, getItemCount reports one extra trailing row and getItemViewType returns 2 for it.
     */
    public boolean loaderVisible;
    /**
     * Bound to the main looper so setLoaderVisible can post its insert or remove notification to
     * run on the main thread after the current call returns.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public int selectedPosition = -1;
    /**
     * Read once in the constructor; only the value 1 lets binding show the record control.
     */
    public int answeringEnabled;
    /**
     * The remote double is truncated toward zero by the int cast, so a configured 4.9 becomes 4.
     */
    public int autoPlayTimerDuration;
    public String feedType;
    /**
     * Null until the first updateData; each updateData replaces it with a fresh started trace,
     * which onDiffResultCompleted stops.
     */
    public Trace diffTrace;
    public AnswerRepository prefetchConfig;
    public AnswerRepository secondaryConfig;

    public interface Listener {
    }

    public ProfileTopicsAdapter(Context context, String feedType, Listener listener) {
        this.feedType = feedType;
        // feedType must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (feedType) {
            case "SCREEN_TYPE_OWN_QUESTION":
            case "SCREEN_TYPE_TAG_QUESTIONS":
                break;
            case "SCREEN_TYPE_OTHERS_QUESTION":
                break;
        }
        SharedPrefs.getParam("MY_UID");
        this.listener = listener;
        this.answeringEnabled = SharedPrefs.getIntParam("feed_answering");
        this.autoPlayTimerDuration = (int) FirebaseRemoteConfig.getInstance().getDouble("autoplay_timer_duration");
    }

    /**
     * Linear scan for the first row whose answer has the same contentId; rows without an answer
     * are skipped, TextUtils.equals treats two null ids as equal, and a null list or no match
     * gives -1.
     */
    public int indexOfContent(ChannelContentData contentData) {
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).mContentData != null && TextUtils.equals(mDataList.get(i).mContentData.contentId, contentData.contentId))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Rows are the same item when their topicId values match; two null topic ids also count as the
     * same.
     */
    @Override
    public boolean areItemIdsSame(TopicFeedJoinEntity oldItem, TopicFeedJoinEntity newItem) {
        return TextUtils.equals(oldItem.topicId, newItem.topicId);
    }

    /**
     * Returns null for a negative position or a null or empty list, but does not check the upper
     * bound; onBindViewHolder calls it only for view type 1, whose positions are always below the
     * data size.
     */
    public TopicFeedJoinEntity getItem(int position) {
        if (position > -1 && mDataList != null && !mDataList.isEmpty())
            return mDataList.get(position);
        return null;
    }

    /**
     * Bounds-checked on both sides: with 3 items, positions 0 to 2 return a row and 3 or -1 return
     * null.
     */
    public TopicFeedJoinEntity getItemOrNull(int position) {
        if (mDataList != null && mDataList.size() > 0 && position > -1 && position < mDataList.size())
            return mDataList.get(position);
        return null;
    }

    /**
     * Only answer holders have a video countdown to cancel; loader holders and any other type are
     * ignored.
     */
    public void releaseHolder(RecyclerView.ViewHolder genericHolder) {
        if (genericHolder instanceof AnswerFeedViewHolder) {
            AnswerFeedViewHolder holder = (AnswerFeedViewHolder) genericHolder;
            holder.cancelVideoCountdown();
        }
    }

    /**
     * Holder for the loader row of view type 2; binding sets nothing on it.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View holderView) {
            super(holderView);
            ProgressBar progressBar = holderView.findViewById(R.id.progressBar1);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 data rows with the loader visible give a count of 6, and with no list and a
        // visible loader the count is 1.
        int size = mDataList != null
                ? mDataList.size()
                : 0;
        return size + (loaderVisible
                ? 1
                : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the loader, and only while loaderVisible is true: with 5 rows
        // and the loader, position 5 gives 2 and positions 0 to 4 give 1.
        if (position == getItemCount() - 1 && loaderVisible)
            return 2;
        else
            return 1;
    }

    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        // Each callback forwards its positions and counts unchanged to the matching notify call,
        // so the diffed data positions must line up with adapter positions starting at 0.
        return new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position, count, payload);
            }
        };
    }

    @Override
    public void onDiffResultCompleted() {
        // Does nothing if updateData has never run.
        if (diffTrace != null)
            diffTrace.stop();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Times inflation and holder construction, tagged with the feed type and TOPIC or LOADER;
        // any other view type gets an empty tag.
        final Trace feedItemBind = FirebasePerformance.getInstance().newTrace("PROFILE_TOPICS_ITEMS_BIND");
        feedItemBind.start();
        feedItemBind.putAttribute("feed_type", feedType);
        feedItemBind.putAttribute("feed_item_type", viewType == 1
                ? "TOPIC"
                : viewType == 2
                ? "LOADER"
                : "");
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 2:
                View progressLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar_item, parent,
                        false);
                holder = new ProgressViewHolder(progressLayout);
                break;
            case 1:
                View feedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_profile_layout, parent, false);
                // The holder keeps this adapter as feedAdapter, which binding later uses to fetch
                // the row, the mute flag and answeringEnabled.
                holder = new AnswerFeedViewHolder(feedView, this);
                break;
        }
        // Stopped on the single exit path, so each trace started here is ended whichever branch
        // ran.
        feedItemBind.stop();

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loader rows still start and stop this trace but bind nothing.
        final Trace feedItemBind = FirebasePerformance.getInstance().newTrace("PROFILE_TOPICS_ITEMS_CREATE");
        feedItemBind.start();
        feedItemBind.putAttribute("feed_type", feedType);
        feedItemBind.putAttribute("feed_item_type", getItemViewType(position) == 1
                ? "TOPIC"
                : getItemViewType(position) == 2
                ? "LOADER"
                : "");

        if (getItemViewType(position) == 1) {
            final AnswerFeedViewHolder answerHolder = (AnswerFeedViewHolder) holder;
            // feedAdapter is this adapter as passed in onCreateViewHolder, so this is getItem on
            // the current list.
            TopicFeedJoinEntity topicFeedJoinEntity = answerHolder.feedAdapter.getItem(position);
            // A null row, from a negative position or an empty list, leaves the holder's views as
            // they were.
            if (topicFeedJoinEntity != null) {
                Topic topic = topicFeedJoinEntity.buildTopicObj();
                String title = topic.getTopicTitle();
                // The title is set only when its URL-decoded form passes isValidString.
                if (AppUtils.isValidString(AppUtils.urlDecode(title)))
                    AppUtils.setDecodedText(answerHolder.topicTitleText, title);

                if (topicFeedJoinEntity.mFirstTag != null) {
                    String category = TagFormatter.getDisplayTagName(topicFeedJoinEntity.mFirstTag);
                    answerHolder.topicCategoryText.setText(category);
                    answerHolder.topicCategoryText.setVisibility(View.VISIBLE);
                } else {
                    answerHolder.topicCategoryText.setVisibility(View.GONE);
                }
                answerHolder.optionsImage.setVisibility(View.VISIBLE);
                List<AnswerersBubble> answersBubble = topic.getAnswersBubbleList();
                // The bubble adapter's list is cleared before refilling so a recycled holder never
                // mixes in the previous row's bubbles; notifyDataSetChanged then redraws the whole
                // inner list.
                if (answersBubble != null && answersBubble.size() > 0) {
                    answerHolder.answererBubblesLayout.setVisibility(View.VISIBLE);
                    answerHolder.answererBubbleAdapter.moreAnswersCount = topic.getMoreAnsCount();
                    answerHolder.answererBubbleAdapter.bubbles.clear();
                    answerHolder.answererBubbleAdapter.bubbles.addAll(answersBubble);
                    answerHolder.answererBubbleAdapter.notifyDataSetChanged();
                } else {
                    answerHolder.answererBubblesLayout.setVisibility(View.GONE);
                }
                String askedToUserName;
                int uploadStatus = topic.getUploadState();
                if (uploadStatus != 31) {
                    answerHolder.uploadStatusLayout.setVisibility(View.GONE);
                } else {
                    answerHolder.uploadStatusLayout.setVisibility(View.VISIBLE);
                }

                // A valid askedTo value shows the direct-question label built from the target's
                // profile name, plus their image and the direct-question icon; otherwise all three
                // are hidden.
                if (AppUtils.isValidString(topic.getAskedTo())) {
                    askedToUserName = String.format(answerHolder.context.getString(R.string.has_been_asked_direct_question),
                            topic.getAskedToProfileName());
                    AppUtils.setDecodedText(answerHolder.askedToUsernameText, askedToUserName);
                    answerHolder.askedToImage.setVisibility(View.VISIBLE);
                    answerHolder.directQuestionImage.setVisibility(View.VISIBLE);
                    answerHolder.askedToUsernameText.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(answerHolder.context, topic.getAskedToProfileImage(),
                            answerHolder.askedToImage, R.drawable.ic_profile_placeholder);
                } else {
                    answerHolder.askedToImage.setVisibility(View.GONE);
                    answerHolder.directQuestionImage.setVisibility(View.GONE);
                    answerHolder.askedToUsernameText.setVisibility(View.GONE);
                }

                if (topicFeedJoinEntity.mContentData != null) {
                    answerHolder.answerLayout.setVisibility(View.VISIBLE);
                    ChannelContentData answerData = topicFeedJoinEntity.mContentData;
                    String name = answerData.name;
                    String userThumbnail = answerData.logo;
                    boolean followInd = answerData.isFollowing;
                    boolean upvoteActive = answerData.isLiked;
                    boolean downvoteActive = answerData.isDisliked;
                    boolean isAnanoymous = answerData.isAnonymous;
                    String contentType = answerData.contentType;
                    // The answer is the viewer's own when its okId equals the stored MY_UID, and
                    // own answers get the inactive vote states.
                    boolean isMe = TextUtils.equals(answerData.okId, SharedPrefs.getParam("MY_UID"));
                    // Example: an own answer is STATE_UPVOTE_INACTIVE even if isLiked is true;
                    // someone else's liked answer is STATE_UPVOTED and an unliked one
                    // STATE_UPVOTE, with the downvote state built the same way from isDisliked.
                    String upvoteState = isMe ? "STATE_UPVOTE_INACTIVE" : upvoteActive ? "STATE_UPVOTED" : "STATE_UPVOTE";
                    String downvoteState = isMe ? "STATE_DOWNVOTE_INACTIVE" : downvoteActive ? "STATE_DOWNVOTED" : "STATE_DOWNVOTE";
                    String url = answerData.badge;
                    /*Showing badge on answer*/
                    if (AppUtils.isValidString(url)) {
                        answerHolder.badgeImage.setVisibility(View.VISIBLE);
                        AppUtils.loadImage(answerHolder.context, url, answerHolder.badgeImage);
                    } else {
                        answerHolder.badgeImage.setVisibility(View.GONE);
                    }
                    // HTML_TEXT answers skip the author block here and are rendered later through
                    // showTextPreview.
                    if (!TextUtils.equals(answerData.contentType, "HTML_TEXT")) {
                        // Anonymous answers show the anonymous icon, a your-answer label for the
                        // viewer's own answer or a generic user label otherwise, and a fixed
                        // answered-anonymously line in place of the headline.
                        if (isAnanoymous) {
                            answerHolder.storyImage.setImageResource(R.drawable.icon_anonymous_profile);
                            if (isMe) {
                                answerHolder.storyText.setText(answerHolder.context.getString(R.string.your_answer));
                            } else {
                                answerHolder.storyText.setText(answerHolder.context.getString(R.string.vokal_user));
                            }
                            answerHolder.professionText.setText(answerHolder.context.getString(R.string.answered_anonymously));
                            answerHolder.professionText.setVisibility(View.VISIBLE);
                        } else {
                            // With no context, the story image is left unchanged; with a context
                            // and no valid thumbnail, the placeholder is set.
                            if (answerHolder.context != null && AppUtils.isValidString(userThumbnail)) {
                                AppUtils.loadImage(answerHolder.context, userThumbnail, answerHolder.storyImage,
                                        R.drawable.ic_profile_placeholder);
                            } else if (answerHolder.context != null) {
                                answerHolder.storyImage.setImageResource(R.drawable.ic_profile_placeholder);
                            }
                            AppUtils.setDecodedText(answerHolder.storyText, name);
                            String profession1 = answerData.headline;
                            if (AppUtils.isValidString(profession1)) {
                                answerHolder.professionText.setText(AppUtils.urlDecode(profession1));
                                answerHolder.professionText.setVisibility(View.VISIBLE);
                            } else {
                                answerHolder.professionText.setVisibility(View.GONE);
                            }
                            if (AppUtils.isValidString(userThumbnail)) {
                                AppUtils.loadImage(answerHolder.context, userThumbnail, answerHolder.audioThumbnailImage);
                                AppUtils.loadImage(answerHolder.context, userThumbnail,
                                        answerHolder.audioPlayingImage);
                            } else {
                                // Setting resource 0 clears the image, so a recycled holder does
                                // not keep the previous author's thumbnail.
                                answerHolder.audioThumbnailImage.setImageResource(0);
                                answerHolder.audioPlayingImage.setImageResource(0);
                            }
                        }
                    }
                    // Called for every answer, HTML_TEXT included, before any media state is
                    // applied.
                    answerHolder.applyLayoutForType(contentType);

                    // Zero or negative like counts are both shown as 0.
                    if (answerData.noOfLikes > 0) {
                        answerHolder.votesText.setText(String.valueOf((answerData.noOfLikes)));
                    } else {
                        answerHolder.votesText.setText("0");
                    }
                    // STATE_UPVOTE_INACTIVE shares the plain thumbs-up icon with STATE_UPVOTE; the
                    // inactive state only differs in being chosen for the viewer's own answer.
                    switch (upvoteState) {
                        case "STATE_UPVOTED":
                            answerHolder.upvoteImage.setImageResource(R.drawable.ic_inr_thumbs_up_selected);
                            break;
                        case "STATE_UPVOTE":
                            answerHolder.upvoteImage.setImageResource(R.drawable.ic_inr_thumbs_up);
                            break;
                        case "STATE_UPVOTE_INACTIVE":
                            answerHolder.upvoteImage.setImageResource(R.drawable.ic_inr_thumbs_up);
                            break;
                    }
                    switch (downvoteState) {
                        case "STATE_DOWNVOTED":
                            answerHolder.downvoteImage.setImageResource(R.drawable.ic_inr_thumbs_down_selected);
                            break;
                        case "STATE_DOWNVOTE":
                            answerHolder.downvoteImage.setImageResource(R.drawable.ic_inr_thumbs_down);
                            break;
                        case "STATE_DOWNVOTE_INACTIVE":
                            answerHolder.downvoteImage.
                                    setImageResource(R.drawable.ic_inr_thumbs_down);
                            break;
                    }

                    // Media state comes from one of three sources: a text preview for HTML_TEXT,
                    // the shared player's state when this answer is the one currently playing, or
                    // bindMediaState for every other answer.
                    if (TextUtils.equals(answerData.contentType, "HTML_TEXT")) {
                        answerHolder.showTextPreview(answerData);
                    } else if (FeedAudioPlayerManager.isCurrentlyPlaying(answerData)) {
                        answerHolder.viewHolderCallback = FeedAudioPlayerManager.getPlayerState();
                        // With no player state the trace is stopped before returning, so duration,
                        // counts, mute icon, record control and follow button are not bound for
                        // this row.
                        if (answerHolder.viewHolderCallback == null) {
                            feedItemBind.stop();
                            return;
                        }
                        switch (answerHolder.viewHolderCallback.contentType) {
                            case ANSWER:
                                AppUtils.logDebug("SingleFeed", "Showing States For Answer");
                                // INIT and BUFFERING set visibility for the type, PLAY_STARTED
                                // updates the play icon, PAUSED updates the UI with the answer's
                                // data, and any other state falls back to bindMediaState.
                                switch (answerHolder.viewHolderCallback.playState) {
                                    case INIT:
                                        answerHolder.setAnswerTypeVisibility(contentType);
                                        break;
                                    case BUFFERING:
                                        answerHolder.setAnswerTypeVisibility(contentType);
                                        break;
                                    case PLAY_STARTED:
                                        answerHolder.updatePlayIconForType(contentType);
                                        break;
                                    case PAUSED:
                                        answerHolder.updateUiForType(contentType, answerData);
                                        break;
                                    default:
                                        answerHolder.bindMediaState(contentType, answerData);
                                        break;
                                }
                                break;
                            // During an ad, INIT, PLAY_STARTED, BUFFERING and PAUSED all show
                            // the ad-playing view, and anything else resets to idle with ad mode
                            // off.
                            case AD:
                                AppUtils.logDebug("SingleFeed", "Showing States For Ad");
                                switch (answerHolder.viewHolderCallback.playState) {
                                    case INIT:
                                    case PLAY_STARTED:
                                    case BUFFERING:
                                    case PAUSED:
                                        answerHolder.showAnswerOverlay(contentType);
                                        answerHolder.setBlipAnimation(true, contentType);
                                        break;
                                    default:
                                        answerHolder.bindMediaState(contentType, answerData);
                                        answerHolder.setBlipAnimation(false, contentType);
                                        break;
                                }
                                break;
                        }
                    } else {
                        answerHolder.bindMediaState(contentType, answerData);
                    }
                    if (AppUtils.isValidString(String.valueOf(answerData.duration))) {
                        answerHolder.contentDurationText.setText(TimeFormatter.formatDuration(answerData.duration));
                        answerHolder.contentDurationText.setVisibility(View.VISIBLE);
                    }
                    answerHolder.audioSeekBar.setMax((int) answerData.duration);
                    answerHolder.videoSeekBar.setMax((int) answerData.duration);
                    answerHolder.durationText.setText(TimeFormatter.formatDuration(answerData.duration));
                    // A null content type hides the audio media icon; other unlisted types leave
                    // both media icons untouched.
                    if (contentType == null) {
                        answerHolder.mediaIcon.setVisibility(View.GONE);
                    } else {
                        switch (contentType) {
                            case "VOICE":
                                answerHolder.mediaIcon.setImageResource(R.drawable.icon_audio_feed);
                                break;
                            case "VOICE_PIC":
                                answerHolder.mediaIcon.setImageResource(R.drawable.icon_audio_feed);
                                break;
                            case "VIDEO_ANSWER":
                                answerHolder.videoMediaIcon.setImageResource(R.drawable.icon_video);
                                break;
                        }
                    }

                    // A zero listens count uses INVISIBLE rather than GONE, so the text and icon
                    // keep their space in the layout.
                    if (answerData.listensCount > 0) {
                        answerHolder.listensText.setText(AppUtils.formatCount(answerData.listensCount));
                        answerHolder.listensText.setVisibility(View.VISIBLE);
                        answerHolder.listensImage.setVisibility(View.VISIBLE);
                    } else {
                        answerHolder.listensText.setText("");
                        answerHolder.listensText.setVisibility(View.INVISIBLE);
                        answerHolder.listensImage.setVisibility(View.INVISIBLE);
                    }

                    // With no comments the text is cleared but its visibility is left as the
                    // recycled holder had it.
                    if (answerData.noOfComments > 0) {
                        answerHolder.commentText.setText(String.valueOf(answerData.noOfComments));
                        answerHolder.commentText.setVisibility(View.VISIBLE);
                    } else {
                        answerHolder.commentText.setText("");
                    }

                    boolean isdMuted = answerHolder.feedAdapter.muted;
                    AppUtils.logDebug(AnswerFeedViewHolder.TAG, "setMuteView -> isdMuted " + isdMuted);
                    // A muted adapter keeps icon_volume_unmuted and an unmuted one switches to
                    // ic_earpiece; audio types set the audio mute view and VIDEO_ANSWER the video
                    // one.
                    int muteIcon = R.drawable.icon_volume_unmuted;
                    if (!isdMuted) {
                        muteIcon = R.drawable.ic_earpiece;
                    }
                    // A null contentType is switched as an empty string, so no mute icon is set,
                    // like the earlier null check around mediaIcon.
                    switch (contentType != null ? contentType : "") {
                        case "VOICE":
                        case "VOICE_PIC":
                            answerHolder.audioMuteImage.setImageResource(muteIcon);
                            break;
                        case "VIDEO_ANSWER":
                            answerHolder.videoMuteImage.setImageResource(muteIcon);
                            break;
                    }

                    // The record control needs both the preference value 1 and the answer's
                    // vokeAllowed flag.
                    answerHolder.updateRecordVisibility(answerHolder.feedAdapter.answeringEnabled == 1 && answerData.vokeAllowed);

                    // The viewer's own answer hides the follow button; otherwise isFollowing picks
                    // between the follow style with white tint and the followed style with
                    // bluish-green tint.
                    if (TextUtils.equals(answerData.okId, SharedPrefs.getParam("MY_UID"))) {
                        answerHolder.followView.setVisibility(View.GONE);
                    } else {
                        answerHolder.followView.setVisibility(View.VISIBLE);
                        if (!followInd) {
                            answerHolder.followView.setBackground(ContextCompat.getDrawable(answerHolder.context, R.drawable.bg_follow));
                            answerHolder.followImage.setImageResource(R.drawable.ic_person_plus);
                            answerHolder.followText.setTextColor(ContextCompat.getColor(answerHolder.context, R.color.White));
                            answerHolder.followText.setText(R.string.label_follow);
                            answerHolder.followImage.setColorFilter(ContextCompat.getColor(answerHolder.context, R.color.White));
                        } else {
                            answerHolder.followView.setBackground(ContextCompat.getDrawable(answerHolder.context, R.drawable.bg_followed));
                            answerHolder.followImage.setImageResource(R.drawable.ic_person_tick);
                            answerHolder.followText.setTextColor(ContextCompat.getColor(answerHolder.context, R.color.bluishGreen));
                            answerHolder.followImage.setColorFilter(ContextCompat.getColor(answerHolder.context, R.color.bluishGreen));
                            answerHolder.followText.setText(R.string.followed_string);
                        }
                    }
                    // Profession, story image and story text are disabled for anonymous answers
                    // and enabled for all others, resetting any state left by a recycled holder.
                    answerHolder.professionText.setEnabled(!isAnanoymous);
                    answerHolder.storyImage.setEnabled(!isAnanoymous);
                    answerHolder.storyText.setEnabled(!isAnanoymous);
                } else {
                    answerHolder.answerLayout.setVisibility(View.GONE);
                    // A topic with no answer hides the answer block, and the record control then
                    // depends on answeringEnabled alone.
                    answerHolder.updateRecordVisibility(answerHolder.feedAdapter.answeringEnabled == 1);
                }
            }
        }
        feedItemBind.stop();
    }

    /**
     * Posts startVideoCountdown on the holder's own handler after the remote
     * delay_before_auto_play value in milliseconds; each call adds another post, and non-answer
     * holders are ignored.
     */
    public void scheduleAutoPlay(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof AnswerFeedViewHolder) {
            AnswerFeedViewHolder holder = (AnswerFeedViewHolder) viewHolder;
            holder.cancelHandler.postDelayed(holder::startVideoCountdown, FirebaseRemoteConfig.getInstance().getLong("delay_before_auto_play"));
        }
    }

    /**
     * Only stores the flag; the icon changes when rows are next bound.
     */
    public void setMuted(boolean muted) {
        AppUtils.logInfo("t83", "Is Muted: " + muted);
        this.muted = muted;
    }

    /**
     * Same as scheduleAutoPlay with the same remote delay, but starts the audio countdown.
     */
    public void scheduleStart(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof AnswerFeedViewHolder) {
            AnswerFeedViewHolder holder = (AnswerFeedViewHolder) viewHolder;
            holder.cancelHandler.postDelayed(holder::startAudioCountdown, FirebaseRemoteConfig.getInstance().getLong("delay_before_auto_play"));
        }
    }

    /**
     * Cancels only the audio countdown; releaseHolder cancels the video one.
     */
    public void pauseHolder(RecyclerView.ViewHolder genericHolder) {
        if (genericHolder instanceof AnswerFeedViewHolder) {
            AnswerFeedViewHolder holder = (AnswerFeedViewHolder) genericHolder;
            holder.cancelAudioCountdown();
        }
    }

    public void setLoaderVisible(final boolean visible) {
        // The flag changes at once, so getItemCount already includes or excludes the loader before
        // the posted notification runs.
        loaderVisible = visible;
        mHandler.post(() -> {
            if (visible) {
                // After loaderVisible became true the count includes the loader, so the loader's
                // own position is getItemCount() - 1.
                notifyItemInserted(getItemCount() - 1);
            } else {
                // After loaderVisible became false the count equals the data size, which was the
                // loader's old position: with 5 rows the loader sat at 5 and notifyItemRemoved(5)
                // is sent.
                notifyItemRemoved(getItemCount());
            }
        });
    }

    public void updateData(final List<TopicFeedJoinEntity> temp) {
        // A new trace is created per call; it records the feed type and the incoming size, 0 for a
        // null list, and is stopped in onDiffResultCompleted.
        diffTrace = FirebasePerformance.getInstance().newTrace("PROFILE_TOPICS_ITEMS_DIFF_CALC");
        diffTrace.start();
        diffTrace.putAttribute("feed_type", feedType);
        diffTrace.putAttribute("items_count", String.valueOf(temp != null
                ? temp.size()
                : 0));
        super.setData(temp);
    }

    /**
     * Returns the row's answer, or null when getItem gives no row or the row has no answer;
     * positions must follow getItem's rules.
     */
    public ChannelContentData getContentData(int position) {
        TopicFeedJoinEntity topicFeedJoinEntity = getItem(position);
        if (topicFeedJoinEntity != null && topicFeedJoinEntity.mContentData != null)
            return topicFeedJoinEntity.mContentData;
        return null;
    }

    /**
     * Reads MY_UID from shared preferences on each call rather than caching it.
     */
    public String getUserId() {
        return SharedPrefs.getParam("MY_UID");
    }
}
