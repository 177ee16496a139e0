package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;

import com.google.gson.Gson;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.Topic;

/**
 * Builds and updates the local content row of an answer being written or uploaded.
 */
public class ContentHelper {

    /**
     * The content row of an answer from its upload inputs (AppUtils.buildWorkData /
     * buildContentUploadWork): an existing row is updated, else a new one made, marked as not
     * uploaded yet (state 0) and owned by the signed-in user.
     */
    public static ChannelContent buildContent(Context context, Data workData) {
        String contentId = workData.getString("CONTENT_UPLOAD_ID");
        // An existing row keeps its id, state and creation time; only the upload fields below are
        // overwritten.
        ChannelContent content = AppUtils.getChannelContent(context, contentId);
        if (content == null) {
            content = new ChannelContent();
            content.setContentId(contentId);
            // Only a new row is set to state 0; an existing row keeps its current state.
            content.setUploadState(0);
        }
        // May be set to null here; the signed-in user's id fills it in at the end.
        content.setOkId(workData.getString("CONTENT_UPLOAD_USER_ID"));
        content.setContentHandle(workData.getString("CONTENT_UPLOAD_CHANNEL_HANDLE"));
        content.setContentType(workData.getString("CONTENT_FORMAT"));
        content.setContentAnonymous(workData.getBoolean("CONTENT_UPLOAD_POST_ANONYMOUSLY", false));
        content.setContentDuration(workData.getLong("CONTENT_UPLOAD_DURATION", 0L));
        String text = workData.getString("CONTENT_UPLOAD_TEXT");
        // A missing text keeps the stored one, but an empty string replaces it, unlike the paths
        // below, where empty is ignored.
        if (text != null) {
            content.setContentFullText(text);
        }
        String audioPath = workData.getString("CONTENT_UPLOAD_AUDIO_LOCAL_PATH");
        if (!TextUtils.isEmpty(audioPath)) {
            content.setContentPayLoadUrl(audioPath);
        }
        String videoPath = workData.getString("CONTENT_UPLOAD_VIDEO_LOCAL_PATH");
        if (!TextUtils.isEmpty(videoPath)) {
            content.setContentVideoUrl(videoPath);
        }
        String topicJson = workData.getString("BUNDLE_TOPIC_OBJ");
        if (!TextUtils.isEmpty(topicJson)) {
            Topic topic = new Gson().fromJson(topicJson, Topic.class);
            if (topic != null) {
                content.setContentTopicId(topic.getTopicId());
                content.setContentTitle(topic.getTopicTitle());
            }
        }
        if (TextUtils.isEmpty(content.getContentCreatedAt())) {
            // Set only when the row has no creation time yet, as epoch milliseconds in text form.
            content.setContentCreatedAt(String.valueOf(System.currentTimeMillis()));
        }
        if (TextUtils.isEmpty(content.getOkId())) {
            content.setOkId(SharedPrefs.getParam("MY_UID"));
        }
        return content;
    }

    /**
     * Stores the upload state code of the answer (10 queued, 11 uploading, 31 waiting to retry).
     */
    public static void updateUploadState(Context context, String contentId, int state) {
        ContentStateHelper.setContentState(context, contentId, state);
    }
}
