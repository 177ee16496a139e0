/*
 * Blocks or unblocks another user in the background. It reports the change to the server, then
 * mirrors it in a comma-separated list of blocked ids kept in shared preferences. Blocking also
 * deletes local data tied to that user, found through the channel stored for the id: follower
 * rows, question topics, channel contents, comments and feed entries under the channel handle. The
 * callback passed in is the base class's, so it is told before and after the run, and the result
 * is always null.
 */
package com.syretro.async;

import android.content.Context;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.FollowersEntity;

import java.util.List;

import unnamed.FeedStorage;
import unnamed.NetworkApi;
import unnamed.QuestionTopicDbHelper;
import unnamed.AppUtils;

public class BlockStatusUpdateTask extends BaseAsyncTask<Void,Void,Void> {


    /**
     * Id of the user being blocked or unblocked. It is sent to the server and also used as the key
     * in the local list and in the deletions.
     */
    public String okId;
    public boolean block;

    public BlockStatusUpdateTask(Context context, boolean block, String okId, AsyncTaskCallback<Void> callback) {
        super(context);
        this.callback = callback;
        this.block = block;
        this.okId = okId;
    }

    @Override
    public Void doInBackground(Void[] params) {
        // The whole task, network call included, is skipped when the Context has already been
        // collected.
        if (contextRef != null && contextRef.get() != null) {
            if (block) {
                NetworkApi.getInstance(getContext()).blockSpammer(SharedPrefs.getParam("MY_UID"), okId, "1");
                Context context = contextRef.get();
                String ok_id = okId;
                if (context != null && AppUtils.isValidString(ok_id)) {
                    String setParamSync;
                    String param = SharedPrefs.getParam("BLOCKED_USERS_OKID_CSV");
                    // The stored list is rebuilt item by item and the new id is appended after a
                    // comma, e.g. "a,b" with id "c" becomes "a,b,c". When no valid list is stored,
                    // the id alone is written.
                    if (AppUtils.isValidString(param)) {
                        String[] split = param.split(",");
                        StringBuilder stringBuilder = new StringBuilder();
                        int length = split.length;
                        for (int i = 0; i < length; i++) {
                            String item = split[i];
                            if (stringBuilder.length() != 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(item);
                        }
                        if (stringBuilder.length() != 0) {
                            stringBuilder.append(",");
                        }
                        setParamSync = stringBuilder.append(ok_id).toString();
                    } else {
                        setParamSync = String.valueOf(ok_id);
                    }
                    SharedPrefs.setParamSync("BLOCKED_USERS_OKID_CSV", setParamSync);


                    // Local data is deleted only when a channel is stored for this id and that
                    // channel has a valid handle; otherwise only the blocked list changes.
                    Channel Channel = AppUtils.getChannelForOkId(context, okId);
                    if (Channel != null) {
                        String channelHandle = Channel.getHandle();
                        if (AppUtils.isValidString(okId)
                                && AppUtils.isValidString(channelHandle)) {
                            List<FollowersEntity> followerEntities = RoomDatabaseCreator.getInstance(context)
                                    .getDatabase()
                                    .channelsDao()
                                    .getFollowersEntriesForUser(okId);
                            if (followerEntities != null) {
                                RoomDatabaseCreator.getInstance(context)
                                        .getDatabase()
                                        .channelsDao()
                                        .deleteFollowerEntities(followerEntities);
                            }

                            QuestionTopicDbHelper.deleteTopicsForOkId(context, okId);

                            List<ChannelContent> channelContents = RoomDatabaseCreator.getInstance(context)
                                    .getDatabase()
                                    .contentsDao()
                                    .getContentsForOkId(okId);
                            // The delete is issued only when the query returned rows.
                            if (channelContents != null && channelContents.size() > 0) {
                                RoomDatabaseCreator.getInstance(context)
                                        .getDatabase()
                                        .contentsDao()
                                        .deleteContents(channelContents);
                            }

                            FeedStorage.deleteCommentsForCreator(context, okId);
                            // Feed entries are removed by the channel handle, not by the user id.
                            FeedStorage.deleteFeedContentsWithType(context, channelHandle);

                        }
                    }
                }

            } else {
                // Unblocking deletes nothing locally, and nothing deleted by an earlier block is
                // restored here.
                NetworkApi.getInstance(getContext()).unblockSpammer(SharedPrefs.getParam("MY_UID"), okId);

                Context context = contextRef.get();
                String ok_id = okId;
                if (context != null) {
                    if (AppUtils.isValidString(ok_id)) {
                        String builder;
                        String[] split;
                        String param = SharedPrefs.getParam("BLOCKED_USERS_OKID_CSV");
                        // Every entry equal to the id, ignoring case, is dropped and the rest are
                        // rejoined, e.g. "a,C,b" without "c" becomes "a,b". When no valid list is
                        // stored, nothing is written.
                        if (AppUtils.isValidString(param)) {
                            split = param.split(",");
                            StringBuilder stringBuilder = new StringBuilder();
                            int length = split.length;
                            for (int i = 0; i < length; i++) {
                                String item = split[i];
                                if (!item.equalsIgnoreCase(String.valueOf(ok_id))) {
                                    if (stringBuilder.length() != 0) {
                                        stringBuilder.append(",");
                                    }
                                    stringBuilder.append(item);
                                }
                            }
                            builder = stringBuilder.toString();
                            SharedPrefs.setParamSync("BLOCKED_USERS_OKID_CSV", builder);
                        }
                    }
                }
            }
        }
        return null;
    }

}
