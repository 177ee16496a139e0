/*
 * Saves an in-progress post as a local draft: the content record from the input data, a DRAFTS
 * feed entry for it, and the raw draft text in a Paper book under a key derived from the content
 * id. doWork must fill draftText before calling saveDraft, since saveDraft writes that field and
 * not the input.
 */
package com.syretro.jobs;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.Feed;

import io.paperdb.Paper;

import unnamed.AppUtils;
import unnamed.ContentHelper;
import androidx.work.Data;
import unnamed.FeedStorage;
import unnamed.LogMessageBuilder;

public class SaveDraftsWork extends BaseWorker {
    public String draftText;

    public SaveDraftsWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        draftText = "";
    }

    @Override
    public Result doWork() {
        Data workData = getInputData();
        draftText = workData.getString("CONTENT_UPLOAD_TEXT");
        saveDraft(appContext, workData);
        return Result.success();
    }

    public void saveDraft(Context context, Data workData) {
        if (workData != null && context != null) {
            ChannelContent content = ContentHelper.buildContent(context, workData);
            // An existing DRAFTS entry for this content id is reused, so re-saving a draft keeps
            // its place in the list.
            Feed draftsFeedItem = FeedStorage.getFeedItem(context, workData.getString("CONTENT_UPLOAD_ID"), "DRAFTS");
            if (draftsFeedItem == null) {
                draftsFeedItem = new Feed();
                draftsFeedItem.setContentId(workData.getString("CONTENT_UPLOAD_ID"));
                draftsFeedItem.setFeedType("DRAFTS");
                int index = FeedStorage.getLeastFeedIndex(context, "DRAFTS");
                // With no lower index found (0) the entry gets 399; otherwise it goes one below
                // the least index, e.g. 12 becomes 11.
                draftsFeedItem.setContentIndex(index == 0 ? 399 : index - 1);
            }
            AppUtils.saveContent(context, content);
            FeedStorage.insertFeedItemIfAbsent(context, draftsFeedItem);

            String key = content.getContentId();
            AppUtils.logDebug("SaveDraftsWork", LogMessageBuilder.start("Paper Book: ").append(AppUtils.getDraftKey(key)).toString());
            // The draft text is stored apart from the content record, under the content's own id
            // as returned by buildContent.
            Paper.book().write(AppUtils.getDraftKey(key), draftText);
        }
    }
}
