/*
 * Resolves a content item, as used for notifications, and makes sure it is stored locally before
 * handing it to the caller. In the background it first finds the content id, asking the server by
 * lookupId when none was given. syncContentAndNotify then saves the creator's channel if the
 * handle is unknown locally and fetches the content with its tags, tag mappings and topic if that
 * is missing. Finally it replaces the notification feed entry with a stub. The loaded
 * ChannelContentData goes to the callback, or null when anything throws.
 */
package com.syretro.async;

import android.app.Activity;
import android.content.Context;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FeedStorage;
import unnamed.NetworkApi;
import unnamed.AppUtils;
import unnamed.TagFormatter;
import unnamed.LogMessageBuilder;

public class GetContentIdAsyncTask extends BaseAsyncTask<Void, Void, ChannelContentData> {

    /**
     * May be empty at construction; doInBackground then fills it from the server's lookup
     * response.
     */
    public String contentId;
    public String topicId;
    public String lookupId;
    public String handle;

    /**
     * The Activity goes to the base class, which cancels the task when that Activity is a
     * LifecycleOwner and is destroyed.
     */
    public GetContentIdAsyncTask(Activity context, String contentId, String topicId, String lookUpId, String handle, AsyncTaskCallback<ChannelContentData> callback) {
        super(context);
        this.callback = callback;
        this.handle = handle;
        this.contentId = contentId;
        this.lookupId = lookUpId;
        this.topicId = topicId;
    }

    /**
     * For callers that want the ids back with the result: the id passed second (a notification's
     * comment id), the handle and the question id of the content found (null when none was).
     */
    public GetContentIdAsyncTask(Activity context, String contentId, String commentId, String lookUpId, String handle, ContentCallback contentCallback) {
        // Wraps the ContentCallback in an AsyncTaskCallback that ignores the pre-execute hook and
        // forwards the result together with the ids captured at construction.
        this(context, contentId, commentId, lookUpId, handle, new AsyncTaskCallback<ChannelContentData>() {
            @Override
            public void onPostExecute(ChannelContentData contentData) {
                contentCallback.onContentResolved(contentData, commentId, handle, contentData != null ? contentData.topicId : null);
            }

            @Override
            public void onPreExecute() {
            }
        });
    }

    public interface ContentCallback {
        void onContentResolved(ChannelContentData contentData, String commentId, String handle, String topicId);
    }


    /**
     * Makes blocking network and database calls on the calling thread, so call it from a
     * background thread, as doInBackground does.
     */
    public static void syncContentAndNotify(Context context, String handle, String contentId, String topicId) {

        Channel Channel = RoomDatabaseCreator
                .getInstance(context)
                .getDatabase()
                .channelsDao()
                .getChannelForHandle(handle);
        // The profile is fetched only when no channel with this handle is stored.
        if (Channel == null) {
            NetworkApi api = NetworkApi.getInstance(context.getApplicationContext());
            SharedPrefs.getParam("MY_UID");
            JSONObject response = api.getProfile(handle);

            if (NetworkApi.isSuccessful(response)) {

                Channel savedChannel = null;
                try {
                    // The user id is read from "ok_id", falling back to "id". An existing channel
                    // with that id is updated in place; otherwise a new one is filled from the
                    // response.
                    if (response.has("ok_id") || response.has("id")) {
                        String okId;
                        if (response.has("ok_id")) {
                            okId = response.getString("ok_id");
                        } else {
                            okId = response.getString("id");
                        }

                        if (AppUtils.isValidString(okId)) {
                            savedChannel = AppUtils.getChannelForOkId(context, okId);
                            if (savedChannel == null) {
                                savedChannel = new Channel();
                            }

                            savedChannel = AppUtils.parseChannel(response, savedChannel);
                        }
                    }
                } catch (JSONException e) {
                    AppUtils.logError("ChannelsManager", "Error parsing channel json to object: " + e.getMessage());
                    e.printStackTrace();
                }
                AppUtils.saveChannel(context, savedChannel);
            }
        }

        //use  Contentid fetch and save
        ChannelContent channelContent = AppUtils.getChannelContent(context, contentId);
        // Content is fetched again when it is missing locally or is stored without a valid creator
        // id.
        if (channelContent == null || !AppUtils.isValidString(channelContent.getOkId())) {
            NetworkApi api = NetworkApi.getInstance(context.getApplicationContext());

            JSONObject resp = api.getChannelContents(SharedPrefs.getParam("MY_UID"), contentId);

            if (NetworkApi.isSuccessful(resp) && resp != null) {
                try {
                    if (resp.has("contents")) {
                        // Only the "contents" array is read, so a response without it saves
                        // nothing.
                        JSONArray contentsJSONArray = resp.getJSONArray("contents");
                        int count = contentsJSONArray.length();

                        List<ChannelContent> channelContentList = new ArrayList<>();
                        List<Tag> tagsList = new ArrayList<>();
                        List tagMappingList = new ArrayList<>();
                        List<String> topicIds = new ArrayList<>();
                        List<Topic> topics = new ArrayList<>();

                        // Each content object adds its parsed content and, when it has tags, its
                        // tags, tag mappings and topic id. A "topic" object is collected even if
                        // the content itself failed to parse.
                        for (int i = 0; i < count; i++) {

                            JSONObject contentObject = contentsJSONArray.optJSONObject(i);

                            if (contentObject != null) {
                                ChannelContent channelContent1 = AppUtils.parseContent(context, contentObject);
                                if (channelContent1 != null) {
                                    channelContentList.add(channelContent1);

                                    List<Tag> tagsFromJson = TagFormatter.parseTags(contentObject);
                                    if (tagsFromJson != null && tagsFromJson.size() > 0) {
                                        tagsList.addAll(tagsFromJson);
                                        tagMappingList.addAll(TagFormatter.parseTagMappings(contentObject, channelContent1.getContentTopicId()));
                                        topicIds.add(channelContent1.getContentTopicId());
                                    }
                                }

                                JSONObject topicJSON = contentObject.optJSONObject("topic");
                                if (topicJSON != null) {
                                    Topic topic = Topic.buildObjectFromResponse(context, topicJSON);
                                    topics.add(topic);
                                }


                            }
                        }


                        if (channelContentList.size() > 0) {
                            RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().insertContents(channelContentList);
                        }

                        // Old mappings for these topics are deleted before the new ones are
                        // inserted; in the reverse order the mappings just written would be
                        // removed.
                        if (topicIds.size() > 0) {
                            AppUtils.logDebug("ContentManager", "Removing Tag Mapping ENTITIES : " + topicIds.size());
                            int tagsDeleted = RoomDatabaseCreator.getInstance(context)
                                    .getDatabase()
                                    .tagMappingDao()
                                    .deleteTagMappingForType(topicIds);
                            AppUtils.logDebug("ContentManager", "Removing Tag Mapping ENTITIES : " + tagsDeleted);
                        }

                        if (tagsList.size() > 0) {
                            AppUtils.logDebug("ContentManager", "Inserting Tags ENTITIES : " + tagsList.size());
                            RoomDatabaseCreator.getInstance(context).getDatabase().tagDao().insertTagList(tagsList);
                        }

                        if (tagMappingList.size() > 0) {
                            AppUtils.logDebug("ContentManager", "Inserting TagMappings ENTITIES : " + tagMappingList.size());
                            RoomDatabaseCreator.getInstance(context).getDatabase().tagMappingDao().insertTagMappingList(tagMappingList);
                        }

                        if (topics.size() > 0) {
                            RoomDatabaseCreator
                                    .getInstance(context)
                                    .getDatabase()
                                    .topicsListDao()
                                    .insertTopics(topics);
                        }

                    }

                } catch (Exception e) {
                    // Any parse or database error is logged and ends this step; the notification
                    // stub below is still written.
                    AppUtils.logError("ContentManager", "saveContents: Exception : " + e.toString());
                    e.printStackTrace();
                }
            }
        }


        // The feed key is built from "NOTIFICATION" and the content id, plus the topic id when
        // that is valid.
        String notificationId = null;
        if (AppUtils.isValidString(topicId)) {
            StringBuilder x = LogMessageBuilder.start("NOTIFICATION", contentId, topicId);
            notificationId = x.toString();

        } else {
            notificationId = LogMessageBuilder.concat("NOTIFICATION", contentId).toString();
        }

        // Entries under that key are cleared first, then a stub linking the content id to the key
        // is inserted.
        FeedStorage.deleteFeedContentsWithType(context, notificationId);
        FeedStorage.insertFeedStub(context, contentId, notificationId);
    }

    @Override
    public ChannelContentData doInBackground(Void[]params) {
        try {
            // When the Context is gone, nothing is fetched and null is returned.
            if (contextRef.get() != null) {
                // With no content id, a server lookup by lookupId supplies it. getString throws if
                // "content_id" is absent, and the catch below turns that into a null result.
                if (!AppUtils.isValidString(contentId)) {
                    JSONObject resp = NetworkApi.getInstance(getContext()).getContent(lookupId);
                    AppUtils.logDebug("GetContentIdAsyncTask", " getContentIdAsyncTask Resp :" + resp);
                    if (resp != null)
                        contentId = resp.getString("content_id");
                }
                syncContentAndNotify(getContext(), handle, contentId, topicId);
                // The result is read from local storage after the sync, so it reflects what was
                // just saved.
                return AppUtils.getContentData(contextRef.get(), contentId);
            }
        } catch (Exception e) {
            AppUtils.logError("GetContentIdAsyncTask", "getContentIdAsyncTask Exception :" + e.toString());
            e.printStackTrace();
        }
        return null;
    }


}
