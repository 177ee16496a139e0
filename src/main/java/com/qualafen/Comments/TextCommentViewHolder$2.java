package com.qualafen.Comments;

import android.app.AlertDialog;
import android.view.View;

import com.syretro.data.entities.CommentsData;
import com.syretro.ui.activities.CommentListActivity;

/**
 * Report button listener for the options dialog; holds the holder, the dialog and the comment it
 * was opened for.
 */
public class TextCommentViewHolder$2 implements View.OnClickListener {
    public final TextCommentViewHolder this$0;
    public final AlertDialog val$optionsDialog;
    public final CommentsData val$commentsData;

    public TextCommentViewHolder$2(TextCommentViewHolder textCommentViewHolder, AlertDialog alertDialog, CommentsData commentsData) {
        this.this$0 = textCommentViewHolder;
        this.val$optionsDialog = alertDialog;
        this.val$commentsData = commentsData;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the menu even when no listener remains to handle the report.
        if (this.val$optionsDialog != null && this.val$optionsDialog.isShowing()) {
            this.val$optionsDialog.dismiss();
        }
        // call if listener is not cleared
        if (this.this$0.mParentAdapter.listener != null) {
            ((CommentListActivity.CommentAdapterInteractionInterfaceImpl) this.this$0.mParentAdapter.listener).onReportComment(this.val$commentsData);
        }
    }
}
