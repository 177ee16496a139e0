/*
 * Drives a RecyclerView of comments, picking one of three row layouts by comment type plus an
 * optional trailing loader row. getItemViewType maps each position to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row, reading the
 * comment back through the holder's parent adapter. Audio rows also consult the presenter's play
 * state and the shared PlayerHolder.current to show loading, pause or play for the comment now
 * playing. The comments list, showLoader flag and presenter are public fields set by callers, and
 * RecyclerView only recomputes counts and types after a notify call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.CommentsData;
import com.qualafen.Comments.EmojiCommentViewHolder;
import com.qualafen.Comments.TextCommentViewHolder;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; all three must stay in step with these four values.
     */
    private static final int COMMENT_TYPE_AUDIO = 0;
    private static final int COMMENT_TYPE_TEXT = 1;
    private static final int COMMENT_TYPE_EMOJI = 2;
    private static final int COMMENT_TYPE_LOADER_BLOCK = 3;
    /**
     * Bound to the main thread's Looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler;
    /**
     * Read through getPresenter when binding audio rows; while it is null, no row is treated as
     * the one playing.
     */
    public CommentsPresenter presenter;
    /**
     * Backing rows in display order; a null list counts as zero comments in getItemCount and
     * indexOfCommentId.
     */
    public List<CommentsData> comments;
    /**
     * When true, one extra row is appended after the last comment for the progress layout.
     */
    public boolean showLoader;
    public Context context;
    /**
     * Receives the user, play, report, follow and delete events defined by CommentListener.
     */
    public CommentListener listener;

    /**
     * Starts with an empty list, so getItemCount is 0 until comments or showLoader change.
     */
    public CommentsAdapter(Context context) {
        this.context = context;
        comments = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Bounds-checked lookup that returns null for any index outside 0..size-1, including the
     * loader position, which equals size. Example: with 4 comments, index 4 or -1 yields null.
     */
    public CommentsData getCommentAt(int index) {
        if (index > -1 && index < comments.size()) {
            return comments.get(index);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and the loader adds one row, e.g. 5 comments with showLoader
        // gives 6 items.
        int count = comments != null ? comments.size() : 0;
        return showLoader ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the loader only when showLoader is set; with 5 comments and the
        // loader, position 5 maps to the loader block and positions 0 to 4 to comments.
        if (position == getItemCount() - 1 && showLoader) {
            return COMMENT_TYPE_LOADER_BLOCK;
        }
        CommentsData data = getCommentAt(position);
        // A position with no comment falls back to the audio type.
        if (null == data) {
            return COMMENT_TYPE_AUDIO;
        }
        // Voice and type 3 both use the audio layout, as does any unlisted type through the final
        // return.
        switch (data.getType()) {
            case CommentsData.TYPE_VOICE:
                return COMMENT_TYPE_AUDIO;
            case CommentsData.TYPE_TEXT:
                return COMMENT_TYPE_TEXT;
            case CommentsData.TYPE_EMOJI:
                return COMMENT_TYPE_EMOJI;
            case 3:
                return COMMENT_TYPE_AUDIO;
        }
        return COMMENT_TYPE_AUDIO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a viewType outside the four codes; getItemViewType only ever returns
        // those four.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case COMMENT_TYPE_AUDIO:
                View audioView = LayoutInflater.from(context).inflate(R.layout.fragment_comment_list_dialog_item, parent, false);
                // The holder gets this adapter so binding can read comments, context and presenter
                // back through its parentAdapter field.
                holder = new CommentViewHolder(audioView, this);
                break;
            case COMMENT_TYPE_TEXT:
                View textView = LayoutInflater.from(context).inflate(R.layout.layout_comment_text, parent, false);
                holder = new TextCommentViewHolder(textView, this);
                break;
            case COMMENT_TYPE_EMOJI:
                View emojiView = LayoutInflater.from(context).inflate(R.layout.layout_comment_emoji, parent, false);
                holder = new EmojiCommentViewHolder(emojiView, this);
                break;
            case COMMENT_TYPE_LOADER_BLOCK:
                View loaderView = LayoutInflater.from(context).inflate((R.layout.progress_bar_item), parent, false);
                // The loader holder takes no adapter because onBindViewHolder binds nothing for
                // this type.
                holder = new ProgressViewHolder(loaderView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, and the casts below rely on it matching the
        // type the holder was created for.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case COMMENT_TYPE_AUDIO:
                CommentViewHolder audioholder = (CommentViewHolder) holder;
                // Fetched through the holder's parentAdapter; a null result for an out-of-range
                // position leaves the row unbound.
                CommentsData audioComment = audioholder.parentAdapter.getCommentAt(position);
                if (null == audioComment) {
                    return;
                }
                // Ownership is judged by comparing the comment's user id with the stored MY_UID
                // preference; TextUtils.equals treats two nulls as equal.
                boolean isMyComment = TextUtils.equals(audioComment.getUserId(), SharedPrefs.getParam("MY_UID"));
                boolean isAnonymous = audioComment.isCommentAnonymous();
                // Anonymous comments show a fixed avatar, "your comment" for the viewer's own or a
                // generic name for others, the anonymously replied line, and no follow icon.
                if (isAnonymous) {
                    audioholder.profileImage.setImageResource(R.drawable.icon_anonymous_profile);
                    if (isMyComment) {
                        audioholder.nameText.setText(audioholder.parentAdapter.context.getString(R.string.your_comment));
                    } else {
                        audioholder.nameText.setText(audioholder.parentAdapter.context.getString(R.string.vokal_user));
                    }
                    audioholder.professionText.setText(audioholder.parentAdapter.context.getString(R.string.anonymously_replied));
                    audioholder.professionText.setVisibility(View.VISIBLE);
                    audioholder.followIcon.setVisibility(View.GONE);
                } else {
                    // The logo is loaded only with a non-null context and a valid URL; otherwise
                    // the placeholder is set, and with no context the previous image is left in
                    // place.
                    String logoUrl = audioComment.getLogo();
                    if (audioholder.parentAdapter.context != null && AppUtils.isValidString(logoUrl)) {
                        AppUtils.loadImage(audioholder.parentAdapter.context, logoUrl, audioholder.profileImage, R.drawable.ic_profile_placeholder);
                    } else if (audioholder.parentAdapter.context != null) {
                        audioholder.profileImage.setImageResource(R.drawable.ic_profile_placeholder);
                    }
                    AppUtils.setDecodedText(audioholder.nameText, audioComment.getName());
                    // Every field set in the anonymous branch is reset here, because RecyclerView
                    // reuses holders between anonymous and named rows.
                    audioholder.professionText.setText("");
                    audioholder.professionText.setVisibility(View.GONE);
                    boolean isFollowing = audioComment.isFollowing();
                    // The follow icon shows only on other users' comments, with the followed or
                    // unfollowed drawable chosen from isFollowing.
                    if (!isMyComment) {
                        if (isFollowing) {
                            audioholder.followIcon.setImageResource(R.drawable.icon_followed_fullscreen);
                        } else {
                            audioholder.followIcon.setImageResource(R.drawable.icon_unfollowed_fullscreen);
                        }
                        audioholder.followIcon.setVisibility(View.VISIBLE);
                    } else {
                        audioholder.followIcon.setVisibility(View.GONE);
                    }
                }
                // Duration defaults to 0; a null or non-numeric string throws
                // NumberFormatException, which is logged and leaves 0, so the label is empty.
                // Example: "45" is parsed to 45 and formatted, while "abc" gives empty text.
                int duration = 0;
                String durationString = audioComment.getDuration();
                try {
                    duration = Integer.valueOf(durationString);
                } catch (NumberFormatException e) {
                    AppUtils.logError("CommentViewHolder", "Error parsing comment duration: " + e.getMessage());
                    e.printStackTrace();
                }

                audioholder.durationText.setText(duration > 0 ?
                        TimeFormatter.formatDuration(duration) : "");
                // Progress is reset on every bind so a reused holder does not show another row's
                // progress.
                audioholder.progressBar.setProgress(0);

                // The row counts as playing only when a presenter is set and PlayerHolder.current
                // holds comment data whose id equals this comment's id.
                boolean currentPlay = false;
                if (null != audioholder.parentAdapter.getPresenter()
                        && null != PlayerHolder.current
                        && PlayerHolder.current.commentsData != null
                        && TextUtils.equals(audioComment.getCommentId(), PlayerHolder.current.commentsData.getCommentId())) {
                    currentPlay = true;
                }
                if (currentPlay) {
                    // The presenter's playback state: INIT shows loading, PLAY_STARTED shows pause,
                    // PAUSED shows play.
                    switch (audioholder.parentAdapter.getPresenter().playState) {
                        case INIT:
                            audioholder.loadingIndicator.setVisibility(View.VISIBLE);
                            audioholder.playPauseIcon.setVisibility(View.GONE);
                            break;
                        case PLAY_STARTED:
                            audioholder.playPauseIcon.setVisibility(View.VISIBLE);
                            audioholder.playPauseIcon.setImageDrawable(ContextCompat.getDrawable(audioholder.parentAdapter.context, R.drawable.icon_pause));
                            // The holder's playing flag follows the icon: true while the pause
                            // icon shows, false for the play icon.
                            audioholder.setPlaying(true);
                            audioholder.loadingIndicator.setVisibility(View.GONE);
                            break;
                        case PAUSED:
                            audioholder.playPauseIcon.setVisibility(View.VISIBLE);
                            audioholder.playPauseIcon.setImageResource(R.drawable.ic_play_new);
                            audioholder.loadingIndicator.setVisibility(View.GONE);
                            audioholder.setPlaying(false);
                            break;
                        // Any other state falls back to the same binding used for rows
                        // that are not playing.
                        default:
                            audioholder.bindPlayback(audioComment);
                            break;
                    }
                } else {
                    // Rows that are not the current comment get the default playback binding from
                    // the holder.
                    audioholder.bindPlayback(audioComment);
                }

                break;
            case COMMENT_TYPE_TEXT:
                TextCommentViewHolder textholder = (TextCommentViewHolder) holder;
                // The text holder exposes its adapter as mParentAdapter and repeats the audio
                // row's null guard and identity rules.
                CommentsData textComment = textholder.mParentAdapter.getCommentAt(position);
                if (null == textComment) {
                    return;
                }
                boolean isMyCommentText = TextUtils.equals(textComment.getUserId(), SharedPrefs.getParam("MY_UID"));
                boolean isAnonymousText = textComment.isCommentAnonymous();
                if (isAnonymousText) {
                    textholder.ivChannelPicLayout.setImageResource(R.drawable.icon_anonymous_profile);
                    if (isMyCommentText) {
                        textholder.tvChannelName.setText(textholder.mParentAdapter.context.getString(R.string.your_comment));
                    } else {
                        textholder.tvChannelName.setText(textholder.mParentAdapter.context.getString(R.string.vokal_user));
                    }
                    textholder.tvprofession.setText(textholder.mParentAdapter.context.getString(R.string.anonymously_replied));
                    textholder.tvprofession.setVisibility(View.VISIBLE);
                    textholder.ivFollow.setVisibility(View.GONE);
                } else {
                    String logoUrl = textComment.getLogo();
                    if (textholder.mParentAdapter.context != null && AppUtils.isValidString(logoUrl)) {
                        AppUtils.loadImage(textholder.mParentAdapter.context, logoUrl, textholder.ivChannelPicLayout, R.drawable.ic_profile_placeholder);
                    } else if (textholder.mParentAdapter.context != null) {
                        textholder.ivChannelPicLayout.setImageResource(R.drawable.ic_profile_placeholder);
                    }
                    AppUtils.setDecodedText(textholder.tvChannelName, textComment.getName());
                    textholder.tvprofession.setText("");
                    textholder.tvprofession.setVisibility(View.GONE);
                    boolean isFollowing = textComment.isFollowing();
                    if (!isMyCommentText) {
                        if (isFollowing) {
                            textholder.ivFollow.setImageResource(R.drawable.icon_followed_fullscreen);
                        } else {
                            textholder.ivFollow.setImageResource(R.drawable.icon_unfollowed_fullscreen);
                        }
                        textholder.ivFollow.setVisibility(View.VISIBLE);
                    } else {
                        textholder.ivFollow.setVisibility(View.GONE);
                    }
                }
                // The movement method lets links in the decoded comment text respond to taps; it
                // is set on every bind, so reused views keep it.
                textholder.tvText.setMovementMethod(LinkMovementMethod.getInstance());
                AppUtils.setDecodedText(textholder.tvText, textComment.getCommentText());
                break;
            case COMMENT_TYPE_EMOJI:
                EmojiCommentViewHolder emojiholder = (EmojiCommentViewHolder) holder;
                // The emoji row follows the same identity rules as the text and audio rows before
                // loading its emoji.
                CommentsData emojiComment = emojiholder.mParentAdapter.getCommentAt(position);
                if (null == emojiComment) {
                    return;
                }
                boolean isMyCommentEmoji = TextUtils.equals(emojiComment.getUserId(), SharedPrefs.getParam("MY_UID"));
                boolean isAnonymousEmoji = emojiComment.isCommentAnonymous();
                if (isAnonymousEmoji) {
                    emojiholder.ivChannelPicLayout.setImageResource(R.drawable.icon_anonymous_profile);
                    if (isMyCommentEmoji) {
                        emojiholder.tvChannelName.setText(emojiholder.mParentAdapter.context.getString(R.string.your_comment));
                    } else {
                        emojiholder.tvChannelName.setText(emojiholder.mParentAdapter.context.getString(R.string.vokal_user));
                    }
                    emojiholder.tvprofession.setText(emojiholder.mParentAdapter.context.getString(R.string.anonymously_replied));
                    emojiholder.tvprofession.setVisibility(View.VISIBLE);
                    emojiholder.ivFollow.setVisibility(View.GONE);
                } else {
                    String logoUrl = emojiComment.getLogo();
                    if (emojiholder.mParentAdapter.context != null && AppUtils.isValidString(logoUrl)) {
                        AppUtils.loadImage(emojiholder.mParentAdapter.context, logoUrl, emojiholder.ivChannelPicLayout, R.drawable.ic_profile_placeholder);
                    } else if (emojiholder.mParentAdapter.context != null) {
                        emojiholder.ivChannelPicLayout.setImageResource(R.drawable.ic_profile_placeholder);
                    }
                    AppUtils.setDecodedText(emojiholder.tvChannelName, emojiComment.getName());
                    emojiholder.tvprofession.setText("");
                    emojiholder.tvprofession.setVisibility(View.GONE);
                    boolean isFollowing = emojiComment.isFollowing();
                    if (!isMyCommentEmoji) {
                        if (isFollowing) {
                            emojiholder.ivFollow.setImageResource(R.drawable.icon_followed_fullscreen);
                        } else {
                            emojiholder.ivFollow.setImageResource(R.drawable.icon_unfollowed_fullscreen);
                        }
                        emojiholder.ivFollow.setVisibility(View.VISIBLE);
                    } else {
                        emojiholder.ivFollow.setVisibility(View.GONE);
                    }
                }
                // The emoji is loaded with the image view's own context, not the adapter's, using
                // the grey rectangle as its placeholder.
                AppUtils.loadImage(emojiholder.ivEmoji.getContext(), emojiComment.getEmojiURL(), emojiholder.ivEmoji,
                        R.drawable.bg_grey_rect);
                break;
            case COMMENT_TYPE_LOADER_BLOCK:
                // The loader row has no data to bind.
                break;
        }
    }

    public CommentsPresenter getPresenter() {
        return presenter;
    }

    /**
     * Linear scan that returns the first position whose comment id matches, or -1 when there is no
     * match or the list is null; a null commentId matches a comment with a null id.
     */
    public int indexOfCommentId(String commentId) {
        int index = -1;
        if (comments != null) {
            for (int i = 0; i < comments.size(); i++) {
                if (TextUtils.equals(commentId, comments.get(i).getCommentId())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Events raised from comment rows; the methods that take a position receive the row's adapter
     * position.
     */
    public interface CommentListener {
        void onUserClicked(Channel channel, String source);

        void onPlayComment(CommentsData commentsData, int adapterPosition);

        void onReportComment(CommentsData item);

        void onFollowClicked(CommentsData commentsData, int adapterPosition);

        void onDeleteComment(CommentsData commentsData, int position);
    }
}
