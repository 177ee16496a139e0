/*
 * Binds one row of the comment list and turns taps on it into actions. The constructor looks up
 * the row's author name, profession, avatar, follow icon, options icon and emoji image. It then
 * registers the holder as click listener on the follow icon, avatar, name and options icon.
 * onClick first requires a network connection and a valid adapter position, then fetches the
 * comment for that position from the parent adapter and dispatches by view id. Author and follow
 * taps go to the adapter's listener, and the options icon opens a dialog whose delete and report
 * entries are handed to separate click listeners.
 */
package com.qualafen.Comments;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.CommentsData;
import com.syretro.ui.activities.CommentListActivity;

import unnamed.AppUtils;
import unnamed.CommentsAdapter;

public class EmojiCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Supplies the context, the comment at a position and the listener that receives user and
     * follow clicks; the options dialog is also built from its context.
     */
    public CommentsAdapter mParentAdapter;
    public AppCompatTextView tvChannelName;
    public AppCompatTextView tvprofession;
    public AppCompatImageView ivChannelPicLayout;
    public AppCompatImageView ivFollow;
    public AppCompatImageView ivOptions;
    public AppCompatImageView ivEmoji;
    
    public EmojiCommentViewHolder(final View view, final CommentsAdapter mParentAdapter) {
        super(view);
        this.mParentAdapter = mParentAdapter;
        this.tvChannelName = (AppCompatTextView)view.findViewById(R.id.story_textview);
        this.tvprofession = (AppCompatTextView)view.findViewById(R.id.tvProfession);
        this.ivChannelPicLayout = (AppCompatImageView)view.findViewById(R.id.channel_imageview);
        this.ivOptions = (AppCompatImageView)view.findViewById(R.id.iv_options);
        this.ivFollow = (AppCompatImageView)view.findViewById(R.id.follow_status_imageview);
        this.ivEmoji = (AppCompatImageView)view.findViewById(R.id.emoji_imageview);
        this.ivFollow.setOnClickListener(this);
        this.ivChannelPicLayout.setOnClickListener(this);
        this.tvChannelName.setOnClickListener(this);
        this.ivOptions.setOnClickListener(this);
    }
    
    @Override
    public void onClick(final View view) {
        // Checked before anything else, so without a connection every tap only shows the toast and
        // does nothing more, not even open the options dialog.
        if (!AppUtils.isNetworkAvailable(this.mParentAdapter.context)) {
            final CommentsAdapter mParentAdapter = this.mParentAdapter;
            AppUtils.showToast(mParentAdapter.context, mParentAdapter.context.getString(R.string.otp_screen_no_internet));
            return;
        }
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is not bound
        // to an item, for example during removal, so there is no comment to act on.
        if (this.getAdapterPosition() <= -1) {
            return;
        }
        final CommentsData commentAt = this.mParentAdapter.getCommentAt(this.getAdapterPosition());
        switch (view.getId()) {
            case R.id.channel_imageview:
            case R.id.story_textview:
            case R.id.tvProfession: {
                if (commentAt != null) {
                    // The listener must be a
                    // CommentListActivity.CommentAdapterInteractionInterfaceImpl or the cast
                    // throws ClassCastException; the comment's channel object is passed together
                    // with the fixed string "Commentors_Screen".
                    final CommentsAdapter.CommentListener commentListenerAdapter = this.mParentAdapter.listener;
                    ((CommentListActivity.CommentAdapterInteractionInterfaceImpl) commentListenerAdapter).onUserClicked(commentAt.getChannelObj(), "Commentors_Screen");
                    break;
                }
                break;
            }
            case R.id.follow_status_imageview: {
                // Same cast rule as above; the adapter position is passed along with the comment.
                final CommentsAdapter.CommentListener commentListenerAdapter2 = this.mParentAdapter.listener;
                ((CommentListActivity.CommentAdapterInteractionInterfaceImpl) commentListenerAdapter2).onFollowClicked(commentAt, this.getAdapterPosition());
                break;
            }
            case R.id.iv_options: {
                // Inflating the options layout and building the AlertDialog both need this
                // context.
                if (this.mParentAdapter.context == null) {
                    break;
                }
                final View optionsView = LayoutInflater.from(this.mParentAdapter.context).inflate(R.layout.layout_comments_options, null);
                final View deleteView = optionsView.findViewById(R.id.delete_view);
                // The delete check below compares handles exactly with null-safe TextUtils.equals,
                // while the report check ignores case; for a comment handle "Ann" and a stored
                // handle "ann", report is hidden but delete stays hidden unless the content handle
                // matches exactly.
                final View reportView = optionsView.findViewById(R.id.report_view);
                // Delete is offered to the owner of the content or of the comment
                if (TextUtils.equals(commentAt.getContentHandle(), SharedPrefs.getParam("CHANNEL_HANDLE")) || TextUtils.equals(commentAt.getHandle(), SharedPrefs.getParam("CHANNEL_HANDLE"))) {
                    deleteView.setVisibility(View.VISIBLE);
                }
                else {
                    deleteView.setVisibility(View.GONE);
                }
                // A user cannot report their own comment
                if (commentAt.getHandle().equalsIgnoreCase(SharedPrefs.getParam("CHANNEL_HANDLE"))) {
                    reportView.setVisibility(View.GONE);
                }
                else {
                    reportView.setVisibility(View.VISIBLE);
                }
                final AlertDialog optionsDialog = new AlertDialog.Builder(this.mParentAdapter.context).create();
                optionsDialog.setView(optionsView);
                // Each listener receives this holder, the dialog and the comment it acts on.
                deleteView.setOnClickListener(new EmojiCommentDeleteClickListener(this, optionsDialog, commentAt));
                reportView.setOnClickListener(new EmojiCommentReportClickListener(this, optionsDialog, commentAt));
                // A tap outside the dialog dismisses it without choosing delete or report.
                optionsDialog.setCanceledOnTouchOutside(true);
                optionsDialog.show();
                break;
            }
        }
    }
}
