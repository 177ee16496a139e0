/*
 * Feeds a RecyclerView with the answers to a question, plus optional header rows, a
 * suggested-questions row and a trailing loader row. The view type comes from each Feed's UI item
 * type, and the loader is an extra position past the data whenever showLoader is true.
 * onCreateViewHolder inflates a holder for each type, and onBindViewHolder sends each position to
 * a bind method. bindAnswersView builds the answer row from the item's ChannelContentData together
 * with adapter-wide state: the current user id, the contributor mode, the expert and speaker flags
 * and the shared audio player state. setData starts a Firebase Performance trace that
 * onDiffResultCompleted stops, and bind and create calls are each timed with their own trace.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.metrics.Trace;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Feed;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;
import com.syretro.media.FeedAudioPlayerManager;
import com.qualafen.Comments.EmojiViewHolder;
import com.qualafen.core.pojo.responses.EmojisResponse;

import java.util.List;
import androidx.core.content.ContextCompat;
import com.google.firebase.perf.FirebasePerformance;

public class QuestionAnswersAdapter extends BaseListAdapter<Feed> {

    /**
     * Callbacks from the hosting screen. Holders built with this adapter can reach them through
     * this public field.
     */
    public AnswerActionListener listener;
    public Context context;
    /**
     * When true, getItemCount adds one position past the data for the loader row. Callers must set
     * it before calling setLoaderVisible.
     */
    public boolean showLoader;
    public RecyclerView recyclerView;
    public EmojiViewHolder.EmojiClickHandler emojiClickHandler;
    public AnswerRepository feedCallback;

    /**
     * Log tag used by the debug and warning messages in this adapter.
     */
    public final String logTag = QuestionAnswersAdapter.class.getSimpleName();
    /**
     * Holds the trace that setData starts and onDiffResultCompleted stops. A second setData before
     * completion replaces it, so only the newest trace gets stopped.
     */
    public Trace diffTrace;
    /**
     * Adapter position of the suggested-questions row. bindSuggestedTopics writes it and
     * adjustPositionForHeader reads it. It stays NO_POSITION (-1) until that row is bound.
     */
    public int suggestedPosition = RecyclerView.NO_POSITION;
    /**
     * myUid is read once at construction. contributorMode is kept current by the event bus
     * subscription and passed to updateApprovalView for the user's own answers.
     */
    public String myUid, contributorMode;
    /**
     * Adapter-wide flags that bindAnswersView reads: isExpert controls the thank-you prompt and
     * isSpeakerOn picks the mute icon.
     */
    public boolean isExpert, isSpeakerOn = false;
    /**
     * Row that refreshLastChanged rebinds. Nothing in this class sets it after it starts at -1.
     */
    public int lastChangedPosition = -1;

    /**
     * Reads the user id and contributor mode from SharedPrefs. It subscribes to mode changes only
     * when the context is an AppCompatActivity, which is passed to the bus along with the
     * observer.
     */
    public QuestionAnswersAdapter(Context context, RecyclerView recyclerView, AnswerActionListener listener) {
        this.listener = listener;
        this.context = context;
        this.recyclerView = recyclerView;
        this.myUid = SharedPrefs.getParam("MY_UID");
        this.contributorMode = SharedPrefs.getParam("MY_CONTRIBUTOR_MODE");

        suggestedPosition = RecyclerView.NO_POSITION;

        if (this.context != null && this.context instanceof AppCompatActivity) {
            // Events on bus channel 4 are turned into a string with String.valueOf and compared
            // with the stored mode. A full rebind happens only when the mode really differs.
            LiveDataEventBus.observeChannel(4, (AppCompatActivity) this.context, event -> {
                final String mode = String.valueOf(event);
                boolean isModeChanged = !TextUtils.equals(mode, contributorMode);
                // The field is set before notifyDataSetChanged so that the rebinding rows pass the
                // new mode to updateApprovalView.
                this.contributorMode = mode; //Update the contributor mode first
                if (isModeChanged) {
                    AppUtils.logDebug(logTag, LogMessageBuilder.start("CONTRIBUTOR MODE UPDATED: NOTIFYING ANSWERS: ").append(contributorMode).toString());
                    QuestionAnswersAdapter.this.notifyDataSetChanged();
                }
            });
        }else {
            AppUtils.logWarn(logTag, "CONTEXT IS NULL OR NOT AN APPCOMPAT ACTIVITY, NOT SUBSCRIBING TO CONTRIBUTOR MODE CHANGES");
        }

    }

    /**
     * Returns a ListUpdateCallback that sends each insert, remove, move and change to the matching
     * notify call on this adapter, logging each one.
     */
    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        return new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                AppUtils.logDebug(logTag, "onInserted: " + position + " " + count);
                QuestionAnswersAdapter.this.notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                AppUtils.logDebug(logTag, "onRemoved: " + position + " " + count);
                QuestionAnswersAdapter.this.notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                AppUtils.logDebug(logTag, "onMoved: " + fromPosition + " " + toPosition);
                QuestionAnswersAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                AppUtils.logDebug(logTag, "onChanged: " + position + " " + count);
                // While the loader is shown, the changed range is widened by one. For example,
                // onChanged(3, 2) notifies positions 3 to 5 instead of 3 to 4.
                QuestionAnswersAdapter.this.notifyItemRangeChanged(position, showLoader ? count + 1 : count, payload);
            }
        };
    }

    /**
     * Two feeds are the same item when their content ids match. TextUtils.equals also treats two
     * null ids as equal.
     */
    @Override
    public boolean areItemIdsSame(Feed oldItem, Feed newItem) {
        return TextUtils.equals(oldItem.getContentId(), newItem.getContentId());
    }

    /**
     * Returns null for any position outside the data list, including the loader position. With 5
     * items, position 5 gives null.
     */
    @Nullable
    public Feed getFeedAt(int position) {
        if (mDataList != null
                && mDataList.size() > 0
                && position > -1 &&
                position < mDataList.size()) {
            return mDataList.get(position);
        }
        return null;
    }

    /**
     * This method will get the viewType for the item at given position.
     * This doesn't take care of loader. The view will shown at last in the item.
     *
     * @param position Position of the item
     * @return viewType
     */
    public final int resolveViewType(int position) {
        final String uiType = mDataList.get(position).getUiItemType();

        switch (uiType) {
            case "suggested_qns":
                return 3;

            case "header":
                return 4;

            case "single_ans":
            default:
                return 1;
        }
    }

    /**
     * The count is the data size plus one for the loader. For example, 10 feeds with showLoader
     * true gives 11, and a null list with the loader gives 1.
     */
    @Override
    public int getItemCount() {
        int size = mDataList != null ? mDataList.size() : 0;
        return showLoader ? size + 1 : size;
    }

    /**
     * Only the last position can be the loader (type 2). When showLoader is false, the last
     * position is resolved from its feed like every other position.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == getItemCount() - 1) {
            if (showLoader) {
                return 2;
            } else {
                return resolveViewType(position);
            }
        } else
            return resolveViewType(position);
    }

    /**
     * Each bind is timed by its own trace, tagged with the view type's name. Loader rows (type 2)
     * fall through to default, because their holder has nothing to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Trace itemBindTrace = FirebasePerformance.getInstance().newTrace("QUESTION_DETAILS_ANS_ITEM_BIND");
        itemBindTrace.start();
        itemBindTrace.putAttribute("feed_item_type", getFeedItemTypeName(getItemViewType(position)));

        switch (getItemViewType(position)) {

            case 1:
                bindAnswersView((QuestionAnswerViewHolder) holder, position);
                break;

            case 3:
                bindSuggestedTopics((SimilarTopicsViewHolder) holder, position);
                break;

            case 4:
                bindHeaderView((HeaderViewHolder) holder, position);
                break;

            default:
                break;
        }
        itemBindTrace.stop();
    }

    /**
     * Sets the header title from the feed's section title. getFeedAt must return a feed here,
     * since its result is used without a null check.
     */
    private void bindHeaderView(@NonNull HeaderViewHolder holder, int position) {
        {
            final Feed feed = getFeedAt(position);
            holder.titleText.setText(feed.getSectionTitle());
        }
    }

    /**
     * Gives the trace attribute name for view types 1 to 3. Header type 4 and any other value give
     * an empty string.
     */
    public static String getFeedItemTypeName(int itemViewType) {
        String name = "";
        switch (itemViewType) {
            case 1:
                name = "ANSWER";
                break;

            case 2:
                name = "LOADER";
                break;

            case 3:
                name = "SUGGESTED_QUESTIONS";
                break;
        }
        return name;
    }

    /**
     * Reads the feed through the holder's own adapter reference. A null feed or null answer data
     * leaves the holder as it was bound before.
     */
    private void bindAnswersView(@NonNull QuestionAnswerViewHolder holder, final int position) {

        final Feed feed = holder.adapter.getFeedAt(position);

        if (feed != null) {
            final ChannelContentData channelContentData = feed.getAnswerData();
            if (channelContentData != null) {
                final String name = channelContentData.name;
                final String logo = channelContentData.logo;
                final boolean isLiked = channelContentData.isLiked;
                final boolean isDisliked = channelContentData.isDisliked;
                final boolean isAnonymous = channelContentData.isAnonymous;
                final String contentType = channelContentData.contentType;
                final boolean hasThanked = channelContentData.hasThanked;
                final String loggedInUid = SharedPrefs.getParam("MY_UID");
                // An answer is the user's own when its author id equals the MY_UID value. This
                // decides rejection display, vote states, the thank-you prompt, the follow button
                // and upload progress.
                final boolean isMyAnswer = TextUtils.equals(channelContentData.okId, loggedInUid);
                boolean isRejected = false;
                final String upvoteState, downvotestate;

                // Rejection is only shown to the answer's author. For other users, a rejected
                // answer looks like any other.
                if (isMyAnswer && channelContentData.isRejected) {
                    isRejected = true;
                }

                // On your own answer both vote states become inactive. Otherwise the liked or
                // disliked flags pick the selected state, so isLiked true on someone else's answer
                // gives STATE_UPVOTED.
                if (isMyAnswer) {
                    upvoteState = "STATE_UPVOTE_INACTIVE";
                } else {
                    if (isLiked) {
                        upvoteState = "STATE_UPVOTED";
                    } else {
                        upvoteState = "STATE_UPVOTE";
                    }
                }

                if (isMyAnswer) {
                    downvotestate = "STATE_DOWNVOTE_INACTIVE";
                } else {
                    if (isDisliked) {
                        downvotestate = "STATE_DOWNVOTED";
                    } else {
                        downvotestate = "STATE_DOWNVOTE";
                    }
                }

                // If the rejection reason is empty or invalid, the default reason string is used.
                // Both cases are put into the reject_text template through setHtmlText.
                if (isRejected) {
                    holder.rejectReasonParent.setVisibility(View.VISIBLE);

                    String text = channelContentData.rejectReason;
                    if (AppUtils.isValidString(text)) {
                        AppUtils.setHtmlText(holder.rejectTextView, R.string.reject_text, text);
                    } else {
                        text = holder.itemView.getContext().getResources().getString(R.string.default_reject_reason);
                        AppUtils.setHtmlText(holder.rejectTextView, R.string.reject_text, text);
                    }
                } else {
                    holder.rejectReasonParent.setVisibility(View.GONE);
                }

                // The thank-you prompt is shown only when the viewer is an expert, the answer is
                // someone else's and it has not been thanked yet. It formats the author's name
                // into the thank_you_expert string.
                if (!isMyAnswer && holder.adapter.isExpert && !hasThanked) {

                    String str = String.format(holder.context.getString(R.string.thank_you_expert), name);

                    holder.thankYouFrame.setVisibility(View.VISIBLE);
                    AppUtils.setDecodedText(holder.thankYouTextView, str);
                    holder.thankYouLayout.setVisibility(View.VISIBLE);
                    holder.thankedLayout.setVisibility(View.GONE);
                } else {
                    holder.thankYouFrame.setVisibility(View.GONE);
                }

                // The badge is loaded only when a valid badge URL is present. Otherwise the view
                // is hidden, so a recycled holder does not keep an old badge.
                if (AppUtils.isValidString(channelContentData.badge)) {
                    holder.badgeImageView.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(holder.context, channelContentData.badge, holder.badgeImageView);
                } else {
                    holder.badgeImageView.setVisibility(View.GONE);
                }

                // Author details are filled in only for non-text answers. HTML_TEXT answers keep
                // whatever the author views already show.
                if (!TextUtils.equals(channelContentData.contentType, "HTML_TEXT")) {

                    // Anonymous answers show a fixed anonymous icon and generic labels instead of
                    // the author's logo, name and headline. The label reads "your answer" when the
                    // viewer wrote it.
                    if (isAnonymous) {

                        holder.storyImageView.setImageResource(R.drawable.icon_anonymous_profile);

                        if (isMyAnswer) {
                            holder.storyTextView.setText(holder.context.getString(R.string.your_answer));
                        } else {
                            holder.storyTextView.setText(holder.context.getString(R.string.vokal_user));
                        }

                        holder.professionTextView.setText(holder.context.getString(R.string.answered_anonymously));
                        holder.professionTextView.setVisibility(View.VISIBLE);
                    } else {

                        // The logo is loaded with a placeholder when it is valid, or the
                        // placeholder is set directly. Nothing is set when the holder's context is
                        // null.
                        if (holder.context != null && AppUtils.isValidString(logo)) {
                            AppUtils.loadImage(holder.context, logo, holder.storyImageView, R.drawable.ic_profile_placeholder);
                        } else if (holder.context != null) {
                            holder.storyImageView.setImageResource(R.drawable.ic_profile_placeholder);
                        }

                        AppUtils.setDecodedText(holder.storyTextView, name);

                        final String headline = channelContentData.headline;
                        if (AppUtils.isValidString(headline)) {
                            holder.professionTextView.setText(AppUtils.urlDecode(headline));
                            holder.professionTextView.setVisibility(View.VISIBLE);
                        } else {
                            holder.professionTextView.setVisibility(View.GONE);
                        }

                        // The thumbnail view is hidden, but its image is still set, along with the
                        // circular playing image, from the same logo or placeholder.
                        holder.audioThumbnailImageView.setVisibility(View.GONE);
                        if (AppUtils.isValidString(logo)) {
                            AppUtils.loadImage(holder.context, logo, holder.audioThumbnailImageView);
                            AppUtils.loadCircularImage(holder.context, logo, holder.audioPlayingImageView);
                        } else {
                            holder.audioThumbnailImageView.setImageResource(R.drawable.profile_placeholder);
                            holder.audioPlayingImageView.setImageResource(R.drawable.profile_placeholder);
                        }

                        final String answerAuthorUid = channelContentData.okId;
                        final boolean isFollowing = channelContentData.isFollowing;
                        // The follow button is hidden on the user's own answer. Otherwise its
                        // background, icon, colour and label switch between the follow and
                        // followed styles.
                        if (TextUtils.equals(answerAuthorUid, SharedPrefs.getParam("MY_UID"))) {
                            holder.followView.setVisibility(View.GONE);
                        } else {
                            holder.followView.setVisibility(View.VISIBLE);

                            if (!isFollowing) {
                                holder.followView.setBackground(ContextCompat.getDrawable(holder.context, R.drawable.bg_follow));
                                holder.followImageView.setImageResource(R.drawable.ic_person_plus);
                                holder.followTextView.setTextColor(ContextCompat.getColor(holder.context, R.color.White));
                                holder.followTextView.setText(R.string.label_follow);
                                holder.followImageView.setColorFilter(ContextCompat.getColor(holder.context, R.color.White));
                            } else {
                                holder.followView.setBackground(ContextCompat.getDrawable(holder.context, R.drawable.bg_followed));
                                holder.followImageView.setImageResource(R.drawable.ic_person_tick);
                                holder.followTextView.setTextColor(ContextCompat.getColor(holder.context, R.color.bluishGreen));
                                holder.followImageView.setColorFilter(ContextCompat.getColor(holder.context, R.color.bluishGreen));
                                holder.followTextView.setText(R.string.followed_string);
                            }
                        }
                    }
                }


                if (AppUtils.isValidString(String.valueOf(channelContentData.duration))) {
                    holder.contentDurationTextView.setText(TimeFormatter.formatDuration(channelContentData.duration));
                    holder.contentDurationTextView.setVisibility(View.VISIBLE);
                }

                // Panel visibility depends on the content type. Voice types show audio,
                // VIDEO_ANSWER shows video and HTML_TEXT shows the text preview. A null or
                // unlisted type leaves every panel as it was.
                holder.setMediaIcon(channelContentData.contentType);

                if (contentType != null) {
                    switch (contentType) {
                        case "VOICE":
                        case "VOICE_PIC":
                            holder.setAudioVisible(true);
                            holder.setVideoVisible(false);
                            holder.setTextPreviewVisible(false);
                            break;

                        case "VIDEO_ANSWER":
                            holder.setVideoVisible(true);
                            holder.setAudioVisible(false);
                            holder.setTextPreviewVisible(false);
                            break;

                        case "HTML_TEXT":
                            holder.setTextPreviewVisible(true);
                            holder.setAudioVisible(false);
                            holder.setVideoVisible(false);
                            break;
                    }
                }


                // A comment count of zero or less clears the text. The vote count always shows a
                // number, with "0" for any count of zero or less.
                final int comments = channelContentData.noOfComments;
                if (comments > 0) {
                    holder.commentTextView.setText(String.valueOf(comments));
                    holder.commentTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.commentTextView.setText("");
                }


                final int upvotes = channelContentData.noOfLikes;
                if (upvotes > 0) {
                    holder.votesTextView.setText(String.valueOf(upvotes));
                } else {
                    holder.votesTextView.setText("0");
                }

                // The inactive states draw the same unselected icons as the normal states. Only
                // STATE_UPVOTED and STATE_DOWNVOTED use the selected icons.
                switch (upvoteState) {
                    case "STATE_UPVOTE_INACTIVE":
                    case "STATE_UPVOTE":
                        holder.upvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_up);
                        break;

                    case "STATE_UPVOTED":
                        holder.upvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_up_selected);
                        break;

                }

                switch (downvotestate) {
                    case "STATE_DOWNVOTE_INACTIVE":
                    case "STATE_DOWNVOTE":
                        holder.downvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_down);
                        break;

                    case "STATE_DOWNVOTED":
                        holder.downvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_down_selected);
                        break;
                }

                // A labeled block holds all media binding, so that breaking out when there is no
                // player state skips the rest of the media setup. The emoji section after the
                // block still runs.
                mediaBinding:
                {
                    if (TextUtils.equals(channelContentData.contentType, "HTML_TEXT")) {
                        holder.showHtmlText(channelContentData);
                    } else if (FeedAudioPlayerManager.isSameContent(channelContentData)) {
                        holder.audioCallback = FeedAudioPlayerManager.getPlayerState();

                        // without a player state the remaining media views are left untouched
                        if (holder.audioCallback == null) {
                            break mediaBinding;
                        }

                        // The player state's content type picks between the answer state table and
                        // the ad state table. Any other content type calls no view method here.
                        switch (holder.audioCallback.contentType) {
                            // For answers, INIT and BUFFERING show playback, PLAY_STARTED shows
                            // paused, PAUSED shows the ad layout, and any other value falls back to the
                            // plain media view.
                            case ANSWER:
                                AppUtils.logDebug("SingleFeed", "Showing States For Answer");
                                switch (holder.audioCallback.playState) {
                                    case INIT:
                                    case BUFFERING:
                                        holder.updatePlaybackView(contentType);
                                        break;

                                    case PLAY_STARTED:
                                        holder.setPausedState(contentType);
                                        break;

                                    case PAUSED:
                                        holder.showAdLayout(contentType);
                                        break;

                                    default:
                                        holder.updateMediaView(contentType, channelContentData);
                                        break;
                                }
                                break;

                            case AD:
                                AppUtils.logDebug("SingleFeed", "Showing States For Ad");
                                // For ads, INIT, PLAY_STARTED, BUFFERING and PAUSED all show the ad layout.
                                switch (holder.audioCallback.playState) {
                                    case INIT:
                                    case PLAY_STARTED:
                                    case BUFFERING:
                                    case PAUSED:
                                        holder.showAdLayout(contentType);
                                        break;

                                    default:
                                        holder.updateMediaView(contentType, channelContentData);
                                        break;
                                }
                                break;
                        }
                    } else {
                        holder.updateMediaView(contentType, channelContentData);
                    }


                    // Both seek bars get the duration truncated to an int as their maximum, and
                    // the duration text is shown in full.
                    holder.audioSeekBar.setMax((int) channelContentData.duration);
                    holder.videoSeekBar.setMax((int) channelContentData.duration);
                    holder.durationTextView.setText(TimeFormatter.formatDuration(channelContentData.duration));

                    // A play count of zero or less clears the text and makes the count and its
                    // icon INVISIBLE instead of GONE, so they still take up layout space.
                    final int answerListens = channelContentData.noOfPlays;
                    if (answerListens > 0) {
                        holder.answerListensTextView.setText(String.valueOf(answerListens));
                        holder.answerListensTextView.setVisibility(View.VISIBLE);
                        holder.answerListensImageView.setVisibility(View.VISIBLE);
                    } else {
                        holder.answerListensTextView.setText("");
                        holder.answerListensTextView.setVisibility(View.INVISIBLE);
                        holder.answerListensImageView.setVisibility(View.INVISIBLE);
                    }

                    // For the user's own answers, upload states 10 and 11 show progress. State 31
                    // also shows progress and disables the status layout. Any other state hides
                    // progress, re-enables the layout and refreshes the approval view with the
                    // contributor mode.
                    if (TextUtils.equals(channelContentData.okId, holder.adapter.myUid)) {
                        switch (channelContentData.uploadState) {
                            case 10:
                            case 11:
                                holder.showUploadProgress(true, channelContentData.uploadProgressPercent);
                                break;

                            case 31: {
                                holder.showUploadProgress(true, channelContentData.uploadProgressPercent);
                                holder.uploadStatusLayout.setEnabled(false);
                            }
                            break;

                            default: {
                                holder.showUploadProgress(false, channelContentData.uploadProgressPercent);
                                holder.uploadStatusLayout.setEnabled(true);
                                holder.updateApprovalView(holder.adapter.contributorMode);
                            }
                            break;
                        }
                    } else {
                        // Answers by other users never show upload progress and always get
                        // updateApprovalView with the fixed value "2".
                        holder.showUploadProgress(false, 0);
                        holder.updateApprovalView("2");
                    }

                    // The same icon choice is used for audio and video. isSpeakerOn true gives the
                    // unmuted volume icon, and false gives the earpiece icon.
                    final int imageSrc;
                    if (holder.adapter.isSpeakerOn)
                        imageSrc = R.drawable.icon_volume_unmuted;
                    else
                        imageSrc = R.drawable.ic_earpiece;

                    // The mute icon follows the adapter-wide speaker flag. A null contentType
                    // sets no mute icon.
                    switch (contentType != null ? contentType : "") {
                        case "VIDEO_ANSWER":
                            holder.videoMuteImageView.setImageResource(imageSrc);
                            break;

                        case "VOICE_PIC":
                        case "VOICE":
                            holder.audioMuteImageView.setImageResource(imageSrc);
                            break;
                    }


                    // The author views are disabled for anonymous answers and enabled for all
                    // others.
                    holder.professionTextView.setEnabled(!isAnonymous);
                    holder.storyImageView.setEnabled(!isAnonymous);
                    holder.storyTextView.setEnabled(!isAnonymous);
                }

                // The emoji list is read here and its isEmpty is called on the non-rejected path.
                // A null list from the feed would throw at that point.
                final List<EmojisResponse.Emojis> emojis = feed.getEmojisList();

                boolean rejectedAnswer = false;
                // This repeats the own-and-rejected check from above. A rejected answer shown to
                // its author hides both the comment section and the emoji section.
                if (TextUtils.equals(channelContentData.okId, SharedPrefs.getParam("MY_UID"))
                        && channelContentData.isRejected) {
                    rejectedAnswer = true;
                }

                if (rejectedAnswer) {
                    holder.textCommentLayout.setVisibility(View.GONE);
                    holder.emojiRecyclerView.setVisibility(View.GONE);
                } else {
                    // The emoji adapter gets the data even when the list is empty. The sections
                    // are only made visible when there is at least one emoji.
                    holder.emojiAdapter.setData(emojis, channelContentData);
                    if (!emojis.isEmpty()) {
                        holder.textCommentLayout.setVisibility(View.VISIBLE);
                        holder.emojiRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final Trace itemCreateTrace = FirebasePerformance.getInstance().newTrace("QUESTION_DETAILS_ANS_ITEM_CREATE");
        itemCreateTrace.start();
        itemCreateTrace.putAttribute("feed_item_type", getFeedItemTypeName(viewType));

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;

        switch (viewType) {

            case 2:
                view = inflater.inflate(R.layout.progress_bar_item, parent, false);
                viewHolder = new ProgressViewHolder(view);
                break;

            case 3:
                view = inflater.inflate(R.layout.layout_similar_topics_horizontal, parent, false);
                viewHolder = new SimilarTopicsViewHolder(view, this);
                break;

            case 4:
                view = inflater.inflate(R.layout.layout_feed_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;

            default:
                view = inflater.inflate(R.layout.layout_topic_content, parent, false);
                viewHolder = new QuestionAnswerViewHolder(view, this);
                break;
        }
        itemCreateTrace.stop();

        return viewHolder;
    }

    /**
     * Stops the trace that setData started. If setData has not run yet, this does nothing.
     */
    @Override
    public void onDiffResultCompleted() {
        if (diffTrace != null) {
            diffTrace.stop();
        }
    }

    /**
     * Starts the diff trace before handing the list to the base class, tagged with the item count
     * (0 for a null list).
     */
    @Override
    public void setData(List<Feed> items) {
        diffTrace = FirebasePerformance.getInstance().newTrace("QUESTION_DETAILS_ANS_DIFF_CALC");
        diffTrace.start();
        diffTrace.putAttribute("items_count", String.valueOf((items != null) ? items.size() : 0));
        super.setData(items);
    }

    /**
     * Records this row's position for adjustPositionForHeader. It then passes the feed's suggested
     * questions to the topics view and sets the title.
     */
    private void bindSuggestedTopics(@NonNull SimilarTopicsViewHolder holder, final int position) {
        suggestedPosition = position;

        Feed channelItem = getFeedAt(position);
        List<TopicFeed> suggestedQuestions = channelItem.getSuggestedQuestions();
        holder.topicsView.setData(suggestedQuestions);
        holder.titleView.setText(holder.context.getString(R.string.similarQuestionTitle));
    }

    /**
     * Returns the index of the first item whose section type is "single_ans" and whose answer
     * content id matches, or -1. It checks the section type, not the UI item type that
     * resolveViewType uses.
     */
    public int findAnswerPosition(String answerId) {
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                Feed item = mDataList.get(i);
                if (TextUtils.equals(item.getSectionType(), "single_ans") && TextUtils.equals(answerId, item.getAnswerData().contentId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Converts an adapter position to one that skips the suggested-questions row. With that row at
     * 2, position 1 stays 1, position 5 becomes 4 and position 2 itself gives -1. With no
     * suggested row, the position is returned unchanged.
     */
    public int adjustPositionForHeader(int topicPosition) {

        int position;
        if (suggestedPosition == -1) {
            position = topicPosition;
        } else if (topicPosition < suggestedPosition) {
            position = topicPosition;
        } else if (topicPosition > suggestedPosition) {
            position = topicPosition - 1;
        } else {
            position = -1;
        }

        return position;

    }

    /**
     * Notifies at the loader's position, so showLoader should be updated to match before this is called.
     */
    public void setLoaderVisible(boolean value) {
        if (value) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * Holder for the loader row. It only wraps the inflated progress bar layout.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View v) {
            super(v);
            final ProgressBar progressBar = v.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Has no body in this class.
     */
    public void onFeedPositionChanged(int feedPosition) {
    }

    /**
     * Looks up an answer's position by the content id of the given data. It gives the same -1
     * result when nothing matches.
     */
    public int findPositionOf(ChannelContentData contentData) {
        return findAnswerPosition(contentData.contentId);
    }

    /**
     * Rebinds the single row stored in lastChangedPosition.
     */
    public void refreshLastChanged() {
        notifyItemChanged(lastChangedPosition);
    }

    /**
     * Updates the progress of a bound answer row. It acts only on QuestionAnswerViewHolder holders
     * when the context is present, and ignores unlisted content types.
     */
    public void updateProgress(RecyclerView.ViewHolder holder, String contentType, double progress, double duration) {
        if (holder != null && context != null) {
            if (holder instanceof QuestionAnswerViewHolder) {
                QuestionAnswerViewHolder answerHolder = (QuestionAnswerViewHolder) holder;
                switch (contentType) {
                    case "VOICE":
                    case "VOICE_PIC":
                        // For audio, the label shows the progress, but the seek bar shows duration
                        // minus progress. For example, duration 120 and progress 45 give a
                        // formatted 45 in the label and 75 on the bar.
                        String duration_ = TimeFormatter.formatDuration((int) progress);
                        answerHolder.durationTextView.setText(duration_);
                        LogMessageBuilder.logWithValue(LogMessageBuilder.start("Progress: "), (int) (duration - progress), QuestionAnswerViewHolder.logTag);
                        answerHolder.audioSeekBar.setProgress((int) (duration - progress));
                        break;

                    case "VIDEO_ANSWER":
                        // Video shows both the played and the remaining time. Its seek bar also
                        // takes the remaining value, duration minus progress.
                        answerHolder.playedDurationTextView.setText(TimeFormatter.formatDuration((int) progress));
                        answerHolder.remainingDurationTextView.setText(TimeFormatter.formatDuration((int) (duration - progress)));
                        LogMessageBuilder.logWithValue("Progress: ", (int) (duration - progress), QuestionAnswerViewHolder.logTag);
                        answerHolder.videoSeekBar.setProgress((int) (duration - progress));
                        break;
                }
            }
        }
    }

    /**
     * Callbacks from the answer list to its hosting screen for clicks, reactions, sharing,
     * following, thanking, comments and play-mode changes. It also provides access to the host
     * activity.
     */
    public interface AnswerActionListener {
        void onAnswerClick(ChannelContentData content);

        void onReportAnswer(ChannelContentData content);

        void onPlayClick(ChannelContentData content, int selectedOptionPosition);

        void onViewClicked(Context context, View clickedView);

        void onTopicClick(Topic topic);

        void onFollowClick(Channel channel);

        Activity getActivity();

        void onReaction(String action, ChannelContentData content);

        void onShareAnswer(ChannelContentData content, String audience);

        void onChannelClick(Channel channel, boolean openPublicProfile);

        void onResubmitAnswer();

        void onThankAnswer(String action, String channelName, String contentId);

        void onCommentClick(ChannelContentData content);

        void onPlayModeChanged(boolean isMuted, int selectedOptionPosition);
    }

}
