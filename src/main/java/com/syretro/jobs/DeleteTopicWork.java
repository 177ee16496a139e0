/*
 * Deletes a question on the server by the topic id read from input data, and reports success only
 * when the repository's blocking call returns a successful response.
 */
package com.syretro.jobs;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.qualafen.core.pojo.responses.GenericResponse;

import unnamed.AppUtils;

public class DeleteTopicWork extends BaseWorker {

    public String topicId;

    public DeleteTopicWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        topicId = getInputData().getString("topic_id");
        // An empty id fails at once. Unlike the other delete workers there is no network check and
        // no Retry path, so every error ends in Failure.
        if (TextUtils.isEmpty(topicId)) {
            AppUtils.log("DeleteQuestion", "doWork: DeleteQuestionWork : No Topic Id");
            return new ListenableWorker.Result.Failure();
        }
        AppUtils.log("DeleteQuestion", "doWork: DeleteQuestionWork");
        try {
            GenericResponse response = repository.deleteQuestion(topicId).doOnError(throwable -> {
                AppUtils.log("DeleteQuestion", "doWork: DeleteQuestion Failed" + throwable.getMessage());
                throwable.printStackTrace();
            }).blockingGet();
            // Errors are logged by doOnError, then rethrown by blockingGet into the catch below.
            if (response != null && response.isSuccess()) {
                return ListenableWorker.Result.success();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ListenableWorker.Result.Failure();
    }


}
