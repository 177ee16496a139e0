/*
 * Delete action for a text comment's options menu. It dismisses the menu if it is showing, then
 * passes the comment with the value 1 to onDeleteComment of the parent adapter's listener, if
 * present.
 */
package com.qualafen.Comments;

import android.app.AlertDialog;
import android.view.View;

import com.syretro.data.entities.CommentsData;
import com.syretro.ui.activities.CommentListActivity;

/**
 * Delete button listener for the options dialog; holds the holder, the dialog and the comment it
 * was opened for.
 */
public class TextCommentDeleteClickListener implements View.OnClickListener {
    /**
     * Read at click time to reach the adapter's current listener.
     */
    public final TextCommentViewHolder holder;
    public final AlertDialog optionsDialog;
    /**
     * The comment the menu was opened for, passed unchanged to the delete callback.
     */
    public final CommentsData commentsData;

    public TextCommentDeleteClickListener(TextCommentViewHolder textCommentViewHolder, AlertDialog alertDialog, CommentsData commentsData) {
        this.holder = textCommentViewHolder;
        this.optionsDialog = alertDialog;
        this.commentsData = commentsData;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the menu even when no listener remains to handle the delete.
        if (this.optionsDialog != null && this.optionsDialog.isShowing()) {
            this.optionsDialog.dismiss();
        }
        // call if listener is not cleared
        if (this.holder.mParentAdapter.listener != null) {
            ((CommentListActivity.CommentAdapterInteractionInterfaceImpl) this.holder.mParentAdapter.listener).onDeleteComment(this.commentsData, 1);
        }
    }
}
