/*
 * Delete action for an emoji comment's options menu: the menu dialog is dismissed if it is
 * showing, then the parent adapter's listener, if present, gets onDeleteComment for the comment
 * the menu was opened on.
 */
package com.qualafen.Comments;

import android.app.AlertDialog;
import android.view.View;

import com.syretro.data.entities.CommentsData;
import com.syretro.ui.activities.CommentListActivity;

import unnamed.CommentsAdapter;

/**
 * Delete action of the comment options dialog; the dialog is closed first, then the listener is
 * told.
 */
public class EmojiCommentDeleteClickListener implements View.OnClickListener {
    /**
     * Used only to reach its parent adapter's listener at click time, so a listener cleared after
     * the menu opened is noticed.
     */
    public final EmojiCommentViewHolder holder;
    public final CommentsData commentsData;
    public final AlertDialog optionsDialog;
    
    public EmojiCommentDeleteClickListener(final EmojiCommentViewHolder holder, final AlertDialog optionsDialog, final CommentsData commentsData) {
        this.holder = holder;
        this.optionsDialog = optionsDialog;
        this.commentsData = commentsData;
    }
    
    @Override
    public void onClick(final View view) {
        final AlertDialog dialog = this.optionsDialog;
        // A null or already closed dialog is skipped.
        if (dialog != null && dialog.isShowing()) {
            this.optionsDialog.dismiss();
        }
        final CommentsAdapter.CommentListener commentListenerAdapter = this.holder.mParentAdapter.listener;
        // The 1 passed with the comment is handed through unchanged to the listener.
        if (commentListenerAdapter != null) {
            ((CommentListActivity.CommentAdapterInteractionInterfaceImpl) commentListenerAdapter).onDeleteComment(this.commentsData, 1);
        }
    }
}
