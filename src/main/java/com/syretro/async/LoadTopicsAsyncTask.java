/*
 * Loads a page of question topics for a channel and reports how many arrived. Only the "bookmarks"
 * filter triggers a fetch, through a helper that also saves the topics. Any other filter, a null
 * filter or an invalid handle yields 0, and a collected Context yields null.
 */
package com.syretro.async;

import android.content.Context;

import com.syretro.data.db.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.QuestionTopicDbHelper;

public class LoadTopicsAsyncTask extends BaseAsyncTask<Void, Void, Integer> {

    public String filter;
    public String userId;
    public boolean refresh;
    public int offset;
    public int limit;
    public String channelHandle;

    public LoadTopicsAsyncTask(Context context, String channelId, String handle, String filter, boolean refresh, int offset, int limit, AsyncTaskCallback<Integer> callback) {
        super(context);
        this.callback = callback;
        // The user id is read once, when the task is built.
        this.userId = SharedPrefs.getParam("MY_UID");
        this.channelHandle = handle;
        this.filter = filter;
        this.refresh = refresh;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Integer doInBackground(Void[] params) {
        Integer topicCount = null;
        JSONObject topicResp = null;

        if (contextRef.get() != null) {
            topicCount = 0;
            if (filter != null) {
                switch (filter) {
                    case "bookmarks":
                        if (AppUtils.isValidString(channelHandle)) {
                            topicResp = QuestionTopicDbHelper.fetchAndSaveTopics(contextRef.get(), userId, channelHandle, refresh, offset, limit);
                        }
                        break;
                }

                if (topicResp != null) {
                    JSONArray topicsArray = topicResp.optJSONArray("topics");
                    if (topicsArray != null) {
                        // The count is the length of the "topics" array in the response, e.g. 20
                        // when a page of 20 came back; a response without that array counts as 0.
                        topicCount = topicsArray.length();
                    }
                }
            }
        }

        return topicCount;
    }
}
