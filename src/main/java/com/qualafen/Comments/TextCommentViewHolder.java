/*
 * Shows one text comment row in a comment list and handles taps on it. The constructor looks up
 * the row's views. It registers the holder as the click listener on the follow icon, the picture,
 * the name and the options icon. onClick first checks the network and the adapter position, then
 * takes the comment from the parent adapter. Author and follow taps go to the adapter's listener,
 * cast to the activity's interaction implementation. The options tap builds a dialog whose delete
 * and report entries depend on whether the comment matches the stored channel handle.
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

public class TextCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public AppCompatTextView tvChannelName;
    public AppCompatTextView tvprofession;
    public AppCompatTextView tvText;
    public AppCompatImageView ivChannelPicLayout;
    public AppCompatImageView ivFollow;
    public AppCompatImageView ivOptions;
    /**
     * Supplies the context, the comment lookup by position and the listener that taps are
     * forwarded to.
     */
    public CommentsAdapter mParentAdapter;


    public TextCommentViewHolder(View view, CommentsAdapter commentsAdapter) {
        super(view);
        this.mParentAdapter = commentsAdapter;
        this.tvChannelName = view.findViewById(R.id.story_textview);
        this.tvprofession = view.findViewById(R.id.tvProfession);
        this.ivChannelPicLayout = view.findViewById(R.id.channel_imageview);
        this.ivOptions = view.findViewById(R.id.iv_options);
        this.ivFollow = view.findViewById(R.id.follow_status_imageview);
        this.tvText = view.findViewById(R.id.comment_textview);
        ivFollow.setOnClickListener(this);
        ivChannelPicLayout.setOnClickListener(this);
        tvChannelName.setOnClickListener(this);
        ivOptions.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // return if no internet
        if (!AppUtils.isNetworkAvailable(mParentAdapter.context)) {
            AppUtils.showToast(mParentAdapter.context, mParentAdapter.context.getString(R.string.otp_screen_no_internet));
            return;
        }

        // getAdapterPosition gives -1 when the holder is no longer bound to an item, so returning
        // here keeps an invalid index away from getCommentAt.
        if (getAdapterPosition() <= -1) {
            return;
        }
        CommentsData feed = mParentAdapter.getCommentAt(getAdapterPosition());


        switch (v.getId()) {

            case R.id.channel_imageview:
            case R.id.story_textview:
            case R.id.tvProfession:
                if (feed != null)
                    ((CommentListActivity.CommentAdapterInteractionInterfaceImpl) mParentAdapter.listener).onUserClicked(feed.getChannelObj(), "Commentors_Screen");
                break;
            case R.id.follow_status_imageview:
                ((CommentListActivity.CommentAdapterInteractionInterfaceImpl) mParentAdapter.listener).onFollowClicked(feed, getAdapterPosition());
                break;
            case R.id.iv_options:
                if (mParentAdapter.context == null) return;
                LayoutInflater mInflater = LayoutInflater.from(mParentAdapter.context);
                // Inflated with no parent because the view becomes the dialog's content.
                View view = mInflater.inflate(R.layout.layout_comments_options, null);

                View deleteView = view.findViewById(R.id.delete_view);
                View reportView = view.findViewById(R.id.report_view);
                // Delete is offered when the stored handle equals either the comment's content
                // handle or its own handle. For example, on another user's comment under content
                // with the stored handle, delete shows and report also shows.
                if (TextUtils.equals(feed.getContentHandle(), SharedPrefs.getParam("CHANNEL_HANDLE")) ||
                        TextUtils.equals(feed.getHandle(), SharedPrefs.getParam("CHANNEL_HANDLE"))) {
                    deleteView.setVisibility(View.VISIBLE);
                } else {
                    deleteView.setVisibility(View.GONE);
                }

                // Report is hidden only for comments whose handle matches the stored handle,
                // compared ignoring case, unlike the exact match in the delete check above.
                if (feed.getHandle().equalsIgnoreCase(SharedPrefs.getParam("CHANNEL_HANDLE"))){
                    reportView.setVisibility(View.GONE);
                }else {
                    reportView.setVisibility(View.VISIBLE);
                }

                // create() builds the dialog without showing it, so the content view and listeners
                // can be attached first. Both listeners receive this dialog and the comment.
                AlertDialog builder = new AlertDialog.Builder(mParentAdapter.context).create();
                builder.setView(view);
                deleteView.setOnClickListener(new TextCommentDeleteClickListener(this, builder, feed));

                reportView.setOnClickListener(new TextCommentReportClickListener(this, builder, feed));
                builder.setCanceledOnTouchOutside(true);
                builder.show();
                break;

        }

    }
}
