/*
 * Binds a list of ChannelContentData into a full-screen RecyclerView. Each item's contentType
 * picks one of three holder kinds: video, audio or text. Profile, vote, comment, play-count and
 * playback widgets are then filled from the item's fields. Holders are built with a reference back
 * to this adapter and read items, context, playbackController and listener through it. New lists
 * enter through setData: the diff against the current items is computed on a private
 * HandlerThread, then items are replaced and the diff dispatched on the constructing thread, with
 * pendingLists keeping one diff in flight and dropping lists superseded meanwhile. Clicks, full
 * text and progress display go through handleItemClick, bindText and showProgress, which cast the
 * holder to the kind its item maps to.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.media.FeedAudioPlayerManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

public class FullScreenPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag for adapter-level messages, returned by getTag; the worker thread is given the same
     * string as its name.
     */
    private static final String TAG = "d73";

    /**
     * Used to inflate layouts in onCreateViewHolder and, through holder.adapter.context, to
     * resolve strings and colors and to load images while binding.
     */
    public Context context;
    /**
     * Current rows. It starts as an empty ArrayList and is cleared and refilled only in the
     * main-thread step of updateItemsInternal, which keeps the same list object unless it was
     * null. getItemCount and indexOfData treat null as no rows.
     */
    public List<ChannelContentData> items;
    /**
     * Receives the click callbacks sent from handleItemClick; holders reach it as
     * holder.adapter.listener.
     */
    public ContentActionListener listener;

    /**
     * Handler() with no argument binds to the Looper of the calling thread, so the adapter must be
     * constructed on the UI thread. Diff results are applied through this handler, and
     * RecyclerView notifications must come from that thread.
     */
    public final Handler mainHandler;
    /**
     * Posts to workerThread's Looper, where DiffUtil.calculateDiff runs away from the UI thread.
     */
    public Handler workerHandler;
    public HandlerThread workerThread;

    /**
     * Shared playback state read during binding. Its contentType and playState decide the play
     * controls only when it is non-null and FeedAudioPlayerManager.isSameContent reports the bound
     * item. Otherwise the holder's default play state is bound.
     */
    public AnswerRepository playbackController;

    /**
     * Used as a stack: setData pushes to the head, so the head is always the newest list. While it
     * holds more than one list, a diff is already running and new lists only wait. When that diff
     * is applied, only the newest waiting list is kept and diffed next.
     */
    public Deque<List<ChannelContentData>> pendingLists = new ArrayDeque<>();
    public ChannelContentData selectedData;

    /**
     * The worker thread is started before workerHandler is built, because HandlerThread.getLooper
     * waits until the started thread has prepared its Looper.
     */
    public FullScreenPlayerAdapter(Context context, ContentActionListener listener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.listener = listener;

        mainHandler = new Handler();
        workerThread = new HandlerThread("d73");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    // View types: 1 = video answer, 2 = audio answer, 3 = text answer
    @Override
    public int getItemViewType(int position) {
        // A null item is shown with the audio layout (type 2), as is any contentType not listed
        // below. A non-null item whose contentType is null throws NullPointerException in the
        // string switch. onCreateViewHolder and onBindViewHolder rely on this mapping when they
        // cast holders.
        ChannelContentData contentData = items.get(position);
        if (contentData == null) {
            return 2;
        }
        switch (contentData.contentType) {
            case "VOICE":
                return 2;

            case "VOICE_PIC":
                return 2;

            case "VIDEO_ANSWER":
                return 1;

            case "HTML_TEXT":
                return 3;

            default:
                return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView binds a position only to a holder created for that position's view type.
        // Each branch's cast therefore matches the class onCreateViewHolder picked for the same
        // number.
        switch (getItemViewType(position)) {
            case 3: { // text answer
                TextAnswerViewHolder textHolder = (TextAnswerViewHolder) holder;
                // Reads through the holder's adapter reference, which is this adapter. A null row
                // maps to type 2, so textData is never null in this branch.
                ChannelContentData textData = textHolder.adapter.items.get(position);

                AppUtils.logDebug(TextAnswerViewHolder.TAG, LogMessageBuilder.start("ContentData: ").append(textData.toString()).toString());

                String uLogo = textData.logo;
                String uName = textData.name;
                // Own content is detected by comparing okId with the MY_UID preference;
                // TextUtils.equals also returns true when both are null.
                boolean isSelf = TextUtils.equals(textData.okId, SharedPrefs.getParam("MY_UID"));
                boolean isAnonymous = textData.isAnonymous;
                boolean isFollowing = textData.isFollowing;
                boolean isLiked = textData.isLiked;
                boolean isDisliked = textData.isDisliked;
                // Own content gets the inactive vote states whatever the like flags say; otherwise
                // isLiked and isDisliked choose the selected states. For example, isSelf false,
                // isLiked true and isDisliked false give STATE_UPVOTED and STATE_DOWNVOTE.
                String currentVoteState = isSelf ? "STATE_UPVOTE_INACTIVE" : (isLiked ? "STATE_UPVOTED" : "STATE_UPVOTE");
                String currentDownVoteState = isSelf ? "STATE_DOWNVOTE_INACTIVE" : (isDisliked ? "STATE_DOWNVOTED" : "STATE_DOWNVOTE");
                int numberOfPlays = textData.noOfPlays;
                // Anonymous answers hide the author: anonymous avatar, a generic name (or the
                // own-answer label for the viewer's own post), a fixed headline and no follow
                // icon. The profile widgets are disabled at the end of this branch as well.
                if (isAnonymous) {
                    textHolder.profileImage.setImageResource(R.drawable.icon_anonymous_profile);
                    if (isSelf) {
                        textHolder.nameText.setText( textHolder.adapter.context.getString(R.string.your_answer));
                    } else {
                        textHolder.nameText.setText( textHolder.adapter.context.getString(R.string.vokal_user));
                    }
                    textHolder.headlineText.setText( textHolder.adapter.context.getString(R.string.answered_anonymously));
                    textHolder.headlineText.setVisibility(View.VISIBLE);
                    textHolder.followImage.setVisibility(View.GONE);
                } else {
                    // With a valid logo the image loader gets the placeholder as fallback. Without
                    // one, the placeholder is set directly so a recycled holder does not keep an
                    // earlier author's picture.
                    if (AppUtils.isValidString(uLogo)) {
                        AppUtils.loadImage(textHolder.adapter.context, uLogo, textHolder.profileImage, R.drawable.ic_profile_placeholder);
                    } else {
                        textHolder.profileImage.setImageResource(R.drawable.ic_profile_placeholder);
                    }

                    AppUtils.setDecodedText(textHolder.nameText, uName);
                    String uHeadline = textData.headline;
                    // A valid headline goes through AppUtils.urlDecode before display; an invalid
                    // one hides the headline view entirely.
                    if (AppUtils.isValidString(uHeadline)) {
                        textHolder.headlineText.setText(AppUtils.urlDecode(uHeadline));
                        textHolder.headlineText.setVisibility(View.VISIBLE);
                    } else {
                        textHolder.headlineText.setVisibility(View.GONE);
                    }
                    String uBadge = textData.badge;
                    // The follow icon is hidden on the viewer's own content; otherwise its image
                    // reflects isFollowing and it is made visible again, since a recycled holder
                    // may have hidden it.
                    if (isSelf) {
                        textHolder.followImage.setVisibility(View.GONE);
                    } else {
                        if (isFollowing) {
                            textHolder.followImage.setImageResource(R.drawable.icon_followed_fullscreen);
                        } else {
                            textHolder.followImage.setImageResource(R.drawable.icon_unfollowed_fullscreen);
                        }
                        textHolder.followImage.setVisibility(View.VISIBLE);
                    }
                }
                // The title color is set on every bind, so a recycled holder always shows the
                // title in black.
                textHolder.titleText.setTextColor(ContextCompat.getColor(textHolder.adapter.context, R.color.Black));
                AppUtils.setDecodedText(textHolder.titleText, textData.title);

                int likeCount = textData.noOfLikes;
                // Zero or negative like counts both display as "0".
                if (likeCount > 0) {
                    textHolder.likesText.setText(String.valueOf(likeCount));
                } else {
                    textHolder.likesText.setText("0");
                }

                // STATE_UPVOTE and STATE_UPVOTE_INACTIVE show the same unselected icon, so own
                // content looks like an unvoted item here; the downvote switch below follows the
                // same pattern.
                switch (currentVoteState) {
                    case "STATE_UPVOTE":
                        textHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_white_unselected);
                        break;
                    case "STATE_UPVOTED":
                        textHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_selected);
                        break;
                    case "STATE_UPVOTE_INACTIVE":
                        textHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_white_unselected);
                        break;
                }

                switch (currentDownVoteState) {
                    case "STATE_DOWNVOTE":
                        textHolder.downvoteImage.setImageResource(R.drawable.icon_dowvote_white_unselected);
                        break;
                    case "STATE_DOWNVOTED":
                        textHolder.downvoteImage.setImageResource(R.drawable.icon_downvote_selected);
                        break;
                    case "STATE_DOWNVOTE_INACTIVE":
                        textHolder.downvoteImage.setImageResource(R.drawable.icon_dowvote_white_unselected);
                        break;
                }

                int numberOfComments = textData.noOfComments;
                textHolder.commentsText.setText(String.valueOf(numberOfComments));
                // The comment count is always shown, but the comment layout is clickable only when
                // isCommentOn. Otherwise it is made unclickable and the icon drawn at half
                // opacity.
                if (textData.isCommentOn) {
                    textHolder.commentLayout.setClickable(true);
                    textHolder.commentIcon.setAlpha(1.0f);
                } else {
                    textHolder.commentLayout.setClickable(false);
                    textHolder.commentIcon.setAlpha(0.5f);
                }

                String translation = textData.summary;
                // The summary field is handed to the holder unchanged; how an empty summary looks
                // is decided by setSummary.
                textHolder.setSummary(translation);

                String playsCount = "";
                try {
                    playsCount = String.valueOf(numberOfPlays);
                } catch (NumberFormatException e) {
                    AppUtils.logError(TextAnswerViewHolder.TAG, LogMessageBuilder.start("Error Parsing number: ").append(e.getMessage()).toString());
                    e.printStackTrace();
                }
                if (AppUtils.isValidString(playsCount)) {
                    textHolder.playsText.setText(playsCount);
                }

                // The item is turned into a Topic to ask whether a voke reply is allowed. The voke
                // entry is shown only when it is.
                Topic oppositeTopic = textData.toTopic();
                boolean canVoke = oppositeTopic.isVokeAllowed();
                textHolder.vokeLayout.setVisibility(canVoke ? View.VISIBLE : View.GONE);
                // The profile widgets are disabled for anonymous answers and enabled again on
                // every bind of a named author, so recycled holders never keep a stale state.
                textHolder.headlineText.setEnabled(!isAnonymous);
                textHolder.profileImage.setEnabled(!isAnonymous);
                textHolder.nameText.setEnabled(!isAnonymous);
                textHolder.followImage.setEnabled(!isAnonymous);
                break;
            }
            case 2: // audio answer
                AudioAnswerViewHolder audioHolder = (AudioAnswerViewHolder) holder;
                ChannelContentData data = audioHolder.adapter.items.get(position);
                // Null rows land in this branch (type 2) and are skipped without touching the
                // holder, which keeps whatever it last showed.
                if (data != null) {
                    String contentType = data.contentType;
                    String title = data.title;
                    String opportunityName = data.displayLabel;
                    String opportunityImage = data.coverImage;
                    String outerLogo = data.logo;
                    String outerName = data.name;
                    String headline = data.headline;
                    boolean isSelf1 = TextUtils.equals(data.okId, SharedPrefs.getParam("MY_UID"));
                    boolean isAnonymous1 = data.isAnonymous;
                    boolean isFollowing1 = data.isFollowing;
                    boolean isLiked1 = data.isLiked;
                    boolean isDisliked1 = data.isDisliked;
                    // Vote states follow the same rule as the text branch: own content is
                    // inactive, otherwise the like and dislike flags pick the selected icons.
                    String outerState = isSelf1 ? "STATE_UPVOTE_INACTIVE" : (isLiked1 ? "STATE_UPVOTED" : "STATE_UPVOTE");
                    String outerDownState = isSelf1 ? "STATE_DOWNVOTE_INACTIVE" : (isDisliked1 ? "STATE_DOWNVOTED" : "STATE_DOWNVOTE");
                    int numOfPlays = data.noOfPlays;
                    if (isAnonymous1) {
                        // The round avatar and the background image both switch to the anonymous
                        // picture.
                        audioHolder.channelImage.setImageResource(R.drawable.icon_anonymous_profile);
                        audioHolder.channelBackgroundImage.setImageResource(R.drawable.icon_anonymous_profile);
                        if (isSelf1) {
                            audioHolder.channelNameText.setText( audioHolder.adapter.context.getString(R.string.your_answer));
                        } else {

                            audioHolder.channelNameText.setText(audioHolder.adapter.context.getString(R.string.vokal_user));
                        }
                        audioHolder.channelHeadlineText.setText( audioHolder.adapter.context.getString(R.string.answered_anonymously));
                        audioHolder.channelHeadlineText.setVisibility(View.VISIBLE);
                        audioHolder.followStatusImage.setVisibility(View.GONE);
                    } else {
                        // The same logo fills the avatar and the background, each with its own
                        // placeholder; without a valid logo both get the profile placeholder.
                        if (AppUtils.isValidString(outerLogo)) {
                            AppUtils.loadImage(audioHolder.adapter.context, outerLogo, audioHolder.channelImage, R.drawable.ic_profile_placeholder);
                            AppUtils.loadImage(audioHolder.adapter.context, outerLogo, audioHolder.channelBackgroundImage, R.drawable.profile_placeholder);
                        } else {
                            audioHolder.channelImage.setImageResource(R.drawable.ic_profile_placeholder);
                            audioHolder.channelBackgroundImage.setImageResource(R.drawable.ic_profile_placeholder);
                        }
                        AppUtils.setDecodedText(audioHolder.channelNameText, outerName);
                        if (AppUtils.isValidString(headline)) {
                            audioHolder.channelHeadlineText.setText(AppUtils.urlDecode(headline));
                            audioHolder.channelHeadlineText.setVisibility(View.VISIBLE);
                        } else {
                            audioHolder.channelHeadlineText.setVisibility(View.GONE);
                        }

                        String outerBadge = data.badge;
                        if (isSelf1) {
                            audioHolder.followStatusImage.setVisibility(View.GONE);
                        } else {
                            if (isFollowing1) {
                                audioHolder.followStatusImage.setImageResource(R.drawable.icon_followed_fullscreen);
                            } else {
                                audioHolder.followStatusImage.setImageResource(R.drawable.icon_unfollowed_fullscreen);
                            }
                            audioHolder.followStatusImage.setVisibility(View.VISIBLE);
                        }
                    }
                    // The question area and background are made visible for every non-null item,
                    // undoing any hiding from an earlier bind.
                    audioHolder.questionLayout.setVisibility(View.VISIBLE);
                    audioHolder.channelBackgroundImage.setVisibility(View.VISIBLE);
                    AppUtils.logDebug(AudioAnswerViewHolder.TAG, LogMessageBuilder.start("Podcast: ").append(data.toString()).toString());
                    // This holder's title comes from contentTitle, not from the title field the
                    // text and video branches use.
                    AppUtils.setDecodedText(audioHolder.topicTitleText, data.contentTitle);
                    int likesCount = data.noOfLikes;
                    if (likesCount > 0) {
                        audioHolder.votesText.setText(String.valueOf(likesCount));
                    } else {
                        audioHolder.votesText.setText("0");
                    }

                    switch (outerState) {
                        case "STATE_UPVOTE":
                            audioHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_white_unselected);
                            break;
                        case "STATE_UPVOTED":
                            audioHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_selected);
                            break;
                        case "STATE_UPVOTE_INACTIVE":
                            audioHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_white_unselected);
                            break;
                    }

                    switch (outerDownState) {
                        case "STATE_DOWNVOTE":
                            audioHolder.downvoteImage.setImageResource(R.drawable.icon_dowvote_white_unselected);
                            break;
                        case "STATE_DOWNVOTED":
                            audioHolder.downvoteImage.setImageResource(R.drawable.icon_downvote_selected);
                            break;
                        case "STATE_DOWNVOTE_INACTIVE":
                            audioHolder.downvoteImage.setImageResource(R.drawable.icon_dowvote_white_unselected);
                            break;
                    }
                    int numberofComments = data.noOfComments;
                    // Comments are handled as in the text branch: the count is always shown, and
                    // isCommentOn decides clickability and icon opacity.
                    audioHolder.commentText.setText(String.valueOf(numberofComments));
                    if (data.isCommentOn) {
                        audioHolder.commentLayout.setClickable(true);
                        audioHolder.commentImage.setAlpha(1.0f);
                    } else {
                        audioHolder.commentLayout.setClickable(false);
                        audioHolder.commentImage.setAlpha(0.5f);
                    }

                    // Playback widgets follow the shared controller only for the item it is
                    // currently playing. For any other item, or with no controller, the holder
                    // shows its default play state and auto-advance is stopped. A controller
                    // contentType other than AD or ANSWER leaves the play controls untouched.
                    if (audioHolder.adapter.playbackController != null && FeedAudioPlayerManager.isSameContent(data)) {
                        AppUtils.logDebug(AudioAnswerViewHolder.TAG, LogMessageBuilder.start("Play State: ").append(audioHolder.adapter.playbackController.playState).toString());
                        switch (audioHolder.adapter.playbackController.contentType) {

                            case AD:
                                AppUtils.logDebug(AudioAnswerViewHolder.TAG, "Showing States For Ad");
                                // During an ad, INIT, PLAY_STARTED and PAUSED show the ad overlay. Any other
                                // state falls back to the holder's normal play state without the
                                // blip.
                                switch (audioHolder.adapter.playbackController.playState) {


                                    case INIT:
                                    case PLAY_STARTED:
                                    case PAUSED:
                                        audioHolder.adLayout.setVisibility(View.VISIBLE);
                                        break;

                                    default:
                                        audioHolder.bindPlayState(data);
                                        audioHolder.setBlipVisible(false);
                                        break;
                                }
                                break;

                            case ANSWER:
                                AppUtils.logDebug(AudioAnswerViewHolder.TAG, "Showing States For Answer");
                                switch (audioHolder.adapter.playbackController.playState) {


                                    // PLAY_STARTED shows pause icons, starts the visualizer and shows
                                    // the blip.
                                    case PLAY_STARTED:
                                        audioHolder.toggleImage.setImageResource(R.drawable.icon_pause_story);
                                        audioHolder.smallPlayToggleImage.setImageResource(R.drawable.icon_pause_grey);
                                        audioHolder.loadingProgressBar.setVisibility(View.GONE);
                                        audioHolder.audioVisualizer.show();
                                        audioHolder.setBlipVisible(true);
                                        break;

                                    // INIT cancels any countdown and shows the playback
                                    // controls with the play image hidden.
                                    case INIT:
                                        audioHolder.cancelCountDown();
                                        audioHolder.loadingProgressBar.setVisibility(View.VISIBLE);
                                        audioHolder.toggleImage.setVisibility(View.GONE);
                                        break;

                                    // PAUSED restores play icons, stops the visualizer and
                                    // auto-advance, and hides the blip.
                                    case PAUSED:
                                        audioHolder.toggleImage.setImageResource(R.drawable.icon_play_story);
                                        audioHolder.toggleImage.setVisibility(View.VISIBLE);
                                        audioHolder.smallPlayToggleImage.setImageResource(R.drawable.ic_play_new);
                                        audioHolder.loadingProgressBar.setVisibility(View.GONE);
                                        audioHolder.audioVisualizer.hide();
                                        audioHolder.setBlipVisible(false);
                                        audioHolder.stopAutoAdvance();
                                        break;

                                    default:
                                        audioHolder.bindPlayState(data);
                                        audioHolder.setBlipVisible(false);
                                        break;
                                }
                                break;

                        }
                    } else {
                        audioHolder.bindPlayState(data);
                        audioHolder.stopAutoAdvance();
                    }
                    // Previous is hidden on the first row and next on the last. With 3 items,
                    // position 0 hides previous and position 2 hides next; a single item hides
                    // both.
                    audioHolder.previousLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    audioHolder.nextLayout.setVisibility(position == audioHolder.adapter.items.size() - 1 ? View.GONE : View.VISIBLE);
                    String audioPlays = "";
                    try {
                        audioPlays = String.valueOf(numOfPlays);
                    } catch (NumberFormatException e) {
                        AppUtils.logError(AudioAnswerViewHolder.TAG, LogMessageBuilder.start("Error Parsing number: ").append(e.getMessage()).toString());
                        e.printStackTrace();
                    }
                    if (AppUtils.isValidString(audioPlays)) {
                        audioHolder.listensText.setText(audioPlays);
                    }
                    // The read-more toggle is shown and enabled only when the item has a valid
                    // summary to expand; otherwise it is disabled and removed from layout.
                    if (AppUtils.isValidString(data.summary)) {
                        audioHolder.readMoreToggleLayout.setVisibility(View.VISIBLE);
                        audioHolder.readMoreToggleLayout.setEnabled(true);
                    } else {
                        audioHolder.readMoreToggleLayout.setEnabled(false);
                        audioHolder.readMoreToggleLayout.setVisibility(View.GONE);
                    }
                    Topic oppositeTopic1 = data.toTopic();
                    boolean canVoke1 = oppositeTopic1.isVokeAllowed();
                    // The record entry is visible only when the item's Topic allows a voke reply.
                    audioHolder.recordView.setVisibility(canVoke1 ? View.VISIBLE : View.GONE);
                    audioHolder.channelHeadlineText.setEnabled(!isAnonymous1);
                    audioHolder.channelImage.setEnabled(!isAnonymous1);
                    audioHolder.channelNameText.setEnabled(!isAnonymous1);
                    audioHolder.followStatusImage.setEnabled(!isAnonymous1);
                }
                break;
            case 1: // video answer
                AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
                ChannelContentData contentData = answerViewHolder.adapter.items.get(position);
                if (contentData != null) {
                    String type = contentData.contentType;
                    String uaLogo = contentData.logo;
                    String uaName = contentData.name;
                    // Own-content detection and the vote-state rule match the text and audio
                    // branches.
                    boolean isSelfa = TextUtils.equals(contentData.okId, SharedPrefs.getParam("MY_UID"));
                    boolean isAnonymousa = contentData.isAnonymous;
                    boolean isFollowingA = contentData.isFollowing;
                    boolean isLiked1 = contentData.isLiked;
                    boolean isDisliked1 = contentData.isDisliked;
                    String currentState = isSelfa ? "STATE_UPVOTE_INACTIVE" : (isLiked1 ? "STATE_UPVOTED" : "STATE_UPVOTE");
                    String currentDownState = isSelfa ? "STATE_DOWNVOTE_INACTIVE" : (isDisliked1 ? "STATE_DOWNVOTED" : "STATE_DOWNVOTE");

                    int noOfPlays = contentData.noOfPlays;
                    if (isAnonymousa) {
                        answerViewHolder.profileImage.setImageResource(R.drawable.icon_anonymous_profile);
                        if (isSelfa) {
                            answerViewHolder.nameText.setText( answerViewHolder.adapter.context.getString(R.string.your_answer));
                        } else {
                            answerViewHolder.nameText.setText( answerViewHolder.adapter.context.getString(R.string.vokal_user));
                        }
                        answerViewHolder.headlineText.setText( answerViewHolder.adapter.context.getString(R.string.answered_anonymously));
                        answerViewHolder.headlineText.setVisibility(View.VISIBLE);
                        answerViewHolder.followImage.setVisibility(View.GONE);
                    } else {
                        if (AppUtils.isValidString(uaLogo)) {
                            AppUtils.loadImage(answerViewHolder.adapter.context, uaLogo, answerViewHolder.profileImage, R.drawable.ic_profile_placeholder);
                        } else {
                            answerViewHolder.profileImage.setImageResource(R.drawable.ic_profile_placeholder);
                        }

                        AppUtils.setDecodedText(answerViewHolder.nameText, uaName);
                        String uHeadline = contentData.headline;
                        if (AppUtils.isValidString(uHeadline)) {
                            answerViewHolder.headlineText.setText(AppUtils.urlDecode(uHeadline));
                            answerViewHolder.headlineText.setVisibility(View.VISIBLE);
                        } else {
                            answerViewHolder.headlineText.setVisibility(View.GONE);
                        }
                        String uBadge = contentData.badge;
                        if (isSelfa) {
                            answerViewHolder.followImage.setVisibility(View.GONE);
                        } else {
                            if (isFollowingA) {
                                answerViewHolder.followImage.setImageResource(R.drawable.icon_followed_fullscreen);
                            } else {
                                answerViewHolder.followImage.setImageResource(R.drawable.icon_unfollowed_fullscreen);
                            }
                            answerViewHolder.followImage.setVisibility(View.VISIBLE);
                        }
                    }
                    switch (type) {
                        case "VOICE_PIC":
                        case "VOICE":
                            answerViewHolder.contentContainer.setVisibility(View.GONE);
                            break;

                        case "VIDEO_ANSWER":
                            answerViewHolder.contentContainer.setVisibility(View.VISIBLE);
                            break;
                    }
                    // The title is decoded from the item's title field, as in the text branch.
                    AppUtils.setDecodedText(answerViewHolder.titleText, contentData.title);
                    int likeCount = contentData.noOfLikes;
                    if (likeCount > 0) {
                        answerViewHolder.likesText.setText(String.valueOf(likeCount));
                    } else {
                        answerViewHolder.likesText.setText("0");
                    }
                    switch (currentState) {
                        case "STATE_UPVOTE":
                            answerViewHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_white_unselected);
                            break;
                        case "STATE_UPVOTED":
                            answerViewHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_selected);
                            break;
                        case "STATE_UPVOTE_INACTIVE":
                            answerViewHolder.upvoteImage.setImageResource(R.drawable.icon_upvote_white_unselected);
                            break;
                    }

                    switch (currentDownState) {
                        case "STATE_DOWNVOTE":
                            answerViewHolder.downvoteImage.setImageResource(R.drawable.icon_dowvote_white_unselected);
                            break;
                        case "STATE_DOWNVOTED":
                            answerViewHolder.downvoteImage.setImageResource(R.drawable.icon_downvote_selected);
                            break;
                        case "STATE_DOWNVOTE_INACTIVE":
                            answerViewHolder.downvoteImage.setImageResource(R.drawable.icon_dowvote_white_unselected);
                            break;
                    }
                    int numberOfComments = contentData.noOfComments;
                    answerViewHolder.commentsText.setText(String.valueOf(numberOfComments));
                    if (contentData.isCommentOn) {
                        answerViewHolder.commentLayout.setClickable(true);
                        answerViewHolder.commentIcon.setAlpha(1.0f);
                    } else {
                        answerViewHolder.commentLayout.setClickable(false);
                        answerViewHolder.commentIcon.setAlpha(0.5f);
                    }
                    // For the playing item, the controller's contentType first picks an ad or
                    // answer presentation. Without a controller or for another item, the else
                    // branch binds the default state and stops auto-advance.
                    if (answerViewHolder.adapter.playbackController != null && FeedAudioPlayerManager.isSameContent(contentData)) {
                        switch (answerViewHolder.adapter.playbackController.contentType) {
                            case AD:
                                AppUtils.logDebug(AnswerViewHolder.TAG, "Showing States For Ad");
                                // During an ad, INIT, PLAY_STARTED and PAUSED show the ad overlay. Other
                                // states rebind the normal play state.
                                switch (answerViewHolder.adapter.playbackController.playState) {

                                    case PAUSED:
                                    case PLAY_STARTED:
                                    case INIT:
                                        answerViewHolder.adLayout.setVisibility(View.VISIBLE);
                                        break;

                                    default:
                                        answerViewHolder.bindPlayState(contentData);
                                        break;
                                }
                                break;

                            case ANSWER:
                                AppUtils.logDebug(AnswerViewHolder.TAG, "Showing States For Answer");
                                switch (answerViewHolder.adapter.playbackController.playState) {

                                    // PAUSED shows play and stops auto-advance. STOPPED stops
                                    // auto-advance and rebinds. PLAY_STARTED shows pause. INIT shows
                                    // loading and then idle.
                                    case PAUSED:
                                        answerViewHolder.showPlayButton();
                                        answerViewHolder.stopAutoAdvance();
                                        break;

                                    case STOPPED:
                                        answerViewHolder.stopAutoAdvance();
                                        answerViewHolder.bindPlayState(contentData);
                                        break;

                                    case PLAY_STARTED:
                                        answerViewHolder.showPauseButton();
                                        break;

                                    case INIT:
                                        answerViewHolder.showLoadingState();
                                        answerViewHolder.showIdleState();
                                        break;

                                    default:
                                        answerViewHolder.bindPlayState(contentData);
                                        break;
                                }
                                break;
                        }

                        // Runs after the contentType switch whatever the contentType is. For
                        // example, an AD item in PAUSED first gets the ad overlay and then also
                        // the play button with auto-advance stopped.
                        switch (answerViewHolder.adapter.playbackController.playState) {


                            case PAUSED:
                                answerViewHolder.showPlayButton();
                                answerViewHolder.stopAutoAdvance();
                                break;

                            case STOPPED:
                                answerViewHolder.stopAutoAdvance();
                                answerViewHolder.bindPlayState(contentData);
                                break;

                            case PLAY_STARTED:
                                answerViewHolder.showPauseButton();
                                break;

                            case INIT:
                                answerViewHolder.showLoadingState();
                                answerViewHolder.showIdleState();
                                break;

                            default:
                                answerViewHolder.bindPlayState(contentData);
                                break;
                        }
                    } else {
                        answerViewHolder.bindPlayState(contentData);
                        answerViewHolder.stopAutoAdvance();
                    }
                    Topic oppositeTopic = contentData.toTopic();
                    boolean canVoke = oppositeTopic.isVokeAllowed();
                    answerViewHolder.vokeLayout.setVisibility(canVoke ? View.VISIBLE : View.GONE);
                    String playsCount = "";
                    try {
                        playsCount = String.valueOf(noOfPlays);
                    } catch (NumberFormatException e) {
                        AppUtils.logError(AnswerViewHolder.TAG, LogMessageBuilder.start("Error Parsing number: ").append(e.getMessage()).toString());
                        e.printStackTrace();
                    }
                    if (AppUtils.isValidString(playsCount)) {
                        answerViewHolder.playsText.setText(playsCount);
                    }
                    // The thumbnail is requested only for a valid URL.
                    String thumbnailUrl = contentData.thumbnail;
                    if (AppUtils.isValidString(thumbnailUrl)) {
                        AppUtils.loadImage(answerViewHolder.adapter.context, thumbnailUrl, answerViewHolder.thumbnailImage);
                    }

                    // An uploadState of -1 shows the upload progress; every other value hides it.
                    if (contentData.uploadState == -1) {
                        answerViewHolder.setUploadProgressVisible(true);
                    } else {
                        answerViewHolder.setUploadProgressVisible(false);
                    }
                    // As in the other branches, the profile widgets are disabled only for
                    // anonymous answers and re-enabled otherwise.
                    answerViewHolder.headlineText.setEnabled(!isAnonymousa);
                    answerViewHolder.profileImage.setEnabled(!isAnonymousa);
                    answerViewHolder.nameText.setEnabled(!isAnonymousa);
                    answerViewHolder.followImage.setEnabled(!isAnonymousa);
                }
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToRoot false, because RecyclerView
        // attaches item views itself.
        LayoutInflater inflater = LayoutInflater.from(context);

        RecyclerView.ViewHolder holder = null;
        // Type 2 gets the audio layout, 3 the text layout, and 1 or any other value the video
        // answer layout. Every holder receives this adapter, which onBindViewHolder reads back
        // through holder.adapter.
        switch (viewType) {
            case 2:
                holder = new AudioAnswerViewHolder(inflater.inflate(R.layout.layout_audio_answer_full_screen, parent, false), this);
                break;
            case 3:
                holder = new TextAnswerViewHolder(inflater.inflate(R.layout.layout_text_answer_full_screen, parent, false), this);
                break;
            default:
                holder = new AnswerViewHolder(inflater.inflate(R.layout.layout_answer_full_screen, parent, false), this);
                break;
        }
        return holder;
    }

    /**
     * data must be non-null, since its size is logged first. The list is pushed before the check.
     * If another list was already waiting or being diffed, this call returns and the list is
     * picked up when the running diff is applied.
     */
    public void setData(List<ChannelContentData> data) {
        AppUtils.logError(TAG, LogMessageBuilder.start("FullScreenPlayerAdapter: ").append(data.size()).toString());
        pendingLists.push(data);
        if (pendingLists.size() > 1) {
            return;
        }
        updateItemsInternal(data);
    }

    /**
     * The diff reads items as the old list on the worker thread. setData starts the next diff only
     * after this one is applied on the main thread, so items does not change while it is read.
     * Calling this method directly bypasses that gating and the push onto pendingLists.
     */
    public void updateItemsInternal(List<ChannelContentData> data) {
        workerHandler.post(() -> {
            // Calculate the diff result
            DiffUtil.Callback callback = new ContentDiffCallback(items, data);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);

            // Submit the diff result to the adapter on the main thread
            mainHandler.post(() -> {
                // Removing the applied list leaves pendingLists holding only lists that arrived
                // during this diff.
                pendingLists.remove(data);
                if (items == null) {
                    items = new ArrayList<>();
                }
                // Items are replaced before dispatching, because RecyclerView expects getItemCount
                // and the rows to reflect the new data when AdapterListUpdateCallback sends its
                // notifyItem calls.
                items.clear();
                items.addAll(data);
                diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
                // For example, setData(A) gives [A] and starts diffing A; setData(B) and
                // setData(C) give [C, B, A] and return. When A is applied, removing it leaves [C,
                // B], pop returns C, the deque is reset to [C] and C is diffed. B is never shown.
                if (pendingLists.size() > 0) {
                    List<ChannelContentData> olderList = pendingLists.pop();
                    pendingLists.clear();
                    pendingLists.push(olderList);
                    updateItemsInternal(olderList);
                }
            });
        });
    }

    /**
     * position indexes items directly, so it must be in range and refer to the row the holder
     * shows. Casts follow contentType, which matches the holder kind onCreateViewHolder chose for
     * that row. The row position is passed as the listener's clickType argument. Content types
     * other than these four are ignored.
     */
    public void handleItemClick(int position, RecyclerView.ViewHolder holder) {
        ChannelContentData data = items.get(position);


        switch (data.contentType) {
            case "VOICE":
                AudioAnswerViewHolder audioHolder = (AudioAnswerViewHolder) holder;
                // The holder's countdown is cancelled before the listener is told, for both voice
                // content types.
                audioHolder.cancelCountDown();
                audioHolder.adapter.listener.onContentClickInView(data, position, audioHolder.contentContainer);
                break;

            case "VOICE_PIC":
                AudioAnswerViewHolder audioHolderp = (AudioAnswerViewHolder) holder;
                audioHolderp.cancelCountDown();
                audioHolderp.adapter.listener.onContentClickInView(data, position, audioHolderp.contentContainer);
                break;

            case "VIDEO_ANSWER":
                AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
                // Video rows switch to their loading state before the listener receives the
                // holder's contentContainer.
                answerViewHolder.showLoadingState();
                answerViewHolder.adapter.listener.onContentClickInView(data, position, answerViewHolder.contentContainer);
                break;

            case "HTML_TEXT":
                // Text rows use their own callback, which takes no container.
                listener.onContentTextClick(data, position);
                break;
        }
    }

    /**
     * Only audio and text holders take the full text. Audio holders get it as decoded plain text
     * in fullText, text holders as HTML in answerText. Video holders and a null holder are left
     * alone, since instanceof is false for null.
     */
    public void bindText(String text, RecyclerView.ViewHolder holder) {
        if (holder instanceof AudioAnswerViewHolder) {
            AudioAnswerViewHolder audioHolder = (AudioAnswerViewHolder) holder;
            AppUtils.setDecodedText(audioHolder.fullText, text);
        } else if (holder instanceof TextAnswerViewHolder) {
            TextAnswerViewHolder answerViewHolder = (TextAnswerViewHolder) holder;
            answerViewHolder.answerText.fromHtml(text);
        }
    }

    /**
     * Linear scan by contentId that returns the first match, or -1 when items is null or nothing
     * matches. contentData must be non-null, and a null contentId matches the first row whose id
     * is also null. For example, ids [a, b, b] searched for b give 1.
     */
    public int indexOfData(ChannelContentData contentData) {
        String contentId = contentData.contentId;
        if (items != null)
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(items.get(i).contentId, contentId)) {
                    return i;
                }
            }
        return -1;
    }

    /**
     * A null holder does nothing. Video holders show and animate progressView, audio holders
     * donutProgress, each only when that view exists. Text holders get no progress display.
     */
    public void showProgress(RecyclerView.ViewHolder holder) {
        AppUtils.logDebug(TAG, "$handleCountDownTimer");
        if (holder == null) {
            return;
        }
        if (holder instanceof AnswerViewHolder) {
            AnswerViewHolder videoHolder = (AnswerViewHolder) holder;
            if (videoHolder.progressView != null) {
                videoHolder.progressView.setVisibility(View.VISIBLE);
                videoHolder.progressView.startAnim();
            }
        } else if (holder instanceof AudioAnswerViewHolder) {
            AudioAnswerViewHolder audioHolder = (AudioAnswerViewHolder) holder;
            if (audioHolder.donutProgress != null) {
                audioHolder.donutProgress.setVisibility(View.VISIBLE);
                audioHolder.donutProgress.startAnim();
            }
        }
    }

    /**
     * Inner callback comparing the adapter's current list with an incoming one. It keeps
     * references to both lists, not copies, so neither may change while calculateDiff runs.
     */
    public class ContentDiffCallback extends DiffUtil.Callback {
        public List<ChannelContentData> oldItems;
        public List<ChannelContentData> newItems;

        public ContentDiffCallback(List<ChannelContentData> oldItems, List<ChannelContentData> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Item identity is left to AppUtils.areEqual, called with the new item first.
            boolean result = AppUtils.areEqual(newItems.get(newItemPosition), oldItems.get(oldItemPosition));
            return result;
        }

        @Override
        public int getNewListSize() {
            // A null new list is treated as empty, so the diff reports every old row as removed.
            return newItems != null ? newItems.size() : 0;
        }

        @Override
        public int getOldListSize() {
            // A null old list is treated as empty, so every new row is reported as inserted.
            return oldItems != null ? oldItems.size() : 0;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // DiffUtil asks this only for pairs that areItemsTheSame accepted. Equal contentIds,
            // or both null, count as unchanged content, so such rows get no change notification
            // from the diff even when counts or flags differ.
            boolean result = TextUtils.equals(newItems.get(newItemPosition).contentId, oldItems.get(oldItemPosition).contentId);
            return result;
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Callbacks for user actions and state changes in the full-screen player. Of these, this class
     * itself calls only onContentClickInView and onContentTextClick.
     */
    public interface ContentActionListener {
        void onContentClick(ChannelContentData data, int clickType);

        void onFollowChanged(ChannelContentData data, boolean isFollowing);

        void onProfileClicked(ChannelContentData data);

        void onShareClicked(ChannelContentData data);

        void onTopicClicked(Topic topic);

        void onHashtagClicked(String hashText);

        void onDataLoaded();

        void onUrlClicked(ChannelContentData data, String url);

        void setPlayerEnabled(boolean canEnable);

        void onMoreClicked(ChannelContentData data, int position);

        void onUserClicked(ChannelContentData data);

        /**
         * When called from handleItemClick, clickType receives the row position and container is
         * the holder's contentContainer.
         */
        void onContentClickInView(ChannelContentData data, int clickType, ViewGroup container);

        void onRefreshState(boolean refresh);

        /**
         * Called from handleItemClick for HTML_TEXT rows, with the row position.
         */
        void onContentTextClick(ChannelContentData contentData, int position);

        void onPositionChanged(int position);

        void onTextUpdated(String text, ChannelContentData contentData);
    }


}
