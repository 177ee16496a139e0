/*
 * Binds one voice comment row and routes its taps. The profile picture, name and profession open
 * the author, and the follow icon and play toggle go to the adapter's listener with the row's
 * position. The options icon opens a dialog offering delete or report. Every tap first needs a
 * network connection, then a live adapter position and a comment at it. The context, listener and
 * comments are read through the parent adapter at tap time, so the holder follows whatever the
 * adapter holds then.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.CommentsData;

/**
 * One voice comment row: author, play/pause toggle, loading indicator, playback progress
 * (0..10000) and the remaining time. Taps go to the adapter's listener.
 */
public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final CommentsAdapter parentAdapter;
    public AppCompatImageView profileImage;
    public AppCompatTextView nameText;
    public AppCompatTextView professionText;
    public AppCompatImageView followIcon;
    public AppCompatImageView optionsIcon;
    public AppCompatImageView playPauseIcon;
    public ProgressBar loadingIndicator;
    public ProgressBar progressBar;
    public AppCompatTextView durationText;

    public CommentViewHolder(View view, CommentsAdapter parentAdapter) {
        super(view);
        this.parentAdapter = parentAdapter;
        profileImage = view.findViewById(R.id.channel_imageview);
        nameText = view.findViewById(R.id.story_textview);
        professionText = view.findViewById(R.id.tvProfession);
        followIcon = view.findViewById(R.id.follow_status_imageview);
        optionsIcon = view.findViewById(R.id.iv_options);
        playPauseIcon = view.findViewById(R.id.play_pause_toggle);
        loadingIndicator = view.findViewById(R.id.loading_progress_bar);
        progressBar = view.findViewById(R.id.progress_bar);
        durationText = view.findViewById(R.id.duration_textview);
        // One click handler serves all six tappable views; onClick tells them apart by view id.
        profileImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
        professionText.setOnClickListener(this);
        followIcon.setOnClickListener(this);
        optionsIcon.setOnClickListener(this);
        playPauseIcon.setOnClickListener(this);
    }

    public void setPlaying(boolean playing) {
    }

    /**
     * The idle state of a row whose comment is not the one in the player: play icon, no loader.
     */
    public void bindPlayback(CommentsData comment) {
        loadingIndicator.setVisibility(View.GONE);
        playPauseIcon.setVisibility(View.VISIBLE);
        playPauseIcon.setImageResource(R.drawable.ic_play_new);
        setPlaying(false);
    }

    @Override
    public void onClick(View v) {
        // Checked before anything else, so an offline tap on any view, the options icon included,
        // only shows a toast.
        if (!AppUtils.isNetworkAvailable(parentAdapter.context)) {
            AppUtils.showToast(parentAdapter.context, parentAdapter.context.getString(R.string.otp_screen_no_internet));
            return;
        }
        int position = getAdapterPosition();
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is being removed
        // or is not yet laid out; such taps are dropped, as are all taps while no listener is set.
        if (position <= -1 || parentAdapter.listener == null) {
            return;
        }
        CommentsData comment = parentAdapter.getCommentAt(position);
        if (comment == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.play_pause_toggle:
                parentAdapter.listener.onPlayComment(comment, position);
                break;
            case R.id.channel_imageview:
            case R.id.story_textview:
            case R.id.tvProfession:
                // The source string tags the screen the profile was opened from.
                parentAdapter.listener.onUserClicked(comment.getChannelObj(), "Commentors_Screen");
                break;
            case R.id.follow_status_imageview:
                parentAdapter.listener.onFollowClicked(comment, position);
                break;
            case R.id.iv_options:
                showOptions(comment, position);
                break;
        }
    }

    /**
     * Delete for the owner of the content or of the comment, report for anyone else's comment.
     */
    public final void showOptions(CommentsData comment, int position) {
        if (parentAdapter.context == null) {
            return;
        }
        // Inflated without a parent because the dialog becomes its parent through setView.
        View view = LayoutInflater.from(parentAdapter.context).inflate(R.layout.layout_comments_options, null);
        View deleteView = view.findViewById(R.id.delete_view);
        View reportView = view.findViewById(R.id.report_view);
        String myHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
        // The signed-in user's handle is compared with both the content's and the comment's
        // handle; for example, on someone else's comment under the user's own answer, both delete
        // and report show.
        boolean ownsContentOrComment = TextUtils.equals(comment.getContentHandle(), myHandle) || TextUtils.equals(comment.getHandle(), myHandle);
        deleteView.setVisibility(ownsContentOrComment ? View.VISIBLE : View.GONE);
        // Report is hidden only on the user's own comment, compared without regard to case; a
        // comment with no handle always offers report.
        reportView.setVisibility(comment.getHandle() != null && comment.getHandle().equalsIgnoreCase(myHandle) ? View.GONE : View.VISIBLE);
        AlertDialog dialog = new AlertDialog.Builder(parentAdapter.context).create();
        dialog.setView(view);
        // Each action closes the dialog first, then checks the listener again, because it may have
        // been cleared while the dialog was open; the position passed is the one from the tap that
        // opened the dialog.
        deleteView.setOnClickListener(v -> {
            dialog.dismiss();
            if (parentAdapter.listener != null) {
                parentAdapter.listener.onDeleteComment(comment, position);
            }
        });
        reportView.setOnClickListener(v -> {
            dialog.dismiss();
            if (parentAdapter.listener != null) {
                parentAdapter.listener.onReportComment(comment);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
