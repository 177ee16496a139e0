/*
 * Deletes a comment on the server in background work, and offers a separate static helper that
 * removes the same comment from local storage. doWork reads the comment and content ids, retries
 * while offline and fails on a missing id. It succeeds only when the blocking delete call returns
 * a successful response. doWork does not call removeCommentLocally.
 */
package com.syretro.jobs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syretro.app.R;
import com.syretro.data.entities.ChannelContent;
import com.qualafen.core.pojo.responses.GenericResponse;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import androidx.work.Data;

public class DeleteCommentWork extends BaseWorker {

    public String commentId;
    public String contentId;

    public DeleteCommentWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        Data inputData = getInputData();
        commentId = inputData.getString("BUNDLE_COMMENT_ID");
        contentId = inputData.getString("BUNDLE_CONTENT_ID");
        Log.d("DeleteComment", "doWork: PostCommentWork");
        if (!AppUtils.isNetworkAvailable(appContext)) {
            return new ListenableWorker.Result.Retry();
        }
        // Missing ids fail at once rather than retry, because the input data does not change
        // between attempts.
        if (TextUtils.isEmpty(commentId) || TextUtils.isEmpty(contentId)) {
            AppUtils.log("DeleteComment", "doWork: DeleteCommentWork : No Comment and  Content Id");
            return new ListenableWorker.Result.Failure();
        }
        try {
            GenericResponse response = AppUtils.handleApiResponse(repository.newFeedAPIs.deleteComment(commentId, contentId)).doOnError(throwable -> {
                AppUtils.log("DeleteComment", "doWork: DeleteComment Failed" + throwable.getMessage());
                throwable.printStackTrace();
            }).blockingGet();
            if (response != null && response.isSuccess()) {
                return Result.success();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on a null or unsuccessful response and on any exception caught above.
        return new ListenableWorker.Result.Failure();
    }

    public static void removeCommentLocally(Context context, String commentId, String contentId) throws Exception {
        FeedStorage.deleteCommentById(context, commentId);
        ChannelContent channelContent = AppUtils.getChannelContent(context, contentId);
        if (channelContent != null) {
            // The count never drops below zero (1 becomes 0, 0 stays 0), and the content row is
            // saved either way.
            if (channelContent.getContentNoOfComments() > 0) {
                channelContent.setContentNoOfComments(channelContent.getContentNoOfComments() - 1);
            }
            AppUtils.updateContent(context, channelContent);
        }
        // The toast shows even when the content row is missing and only the comment itself was
        // deleted.
        AppUtils.showToast(context, context.getString(R.string.comment_delete_success), 100, 1);
    }

}
