package unnamed;

import android.content.Context;

import com.syretro.data.entities.ChannelContent;

/**
 * Updates the stored state of one piece of content. Nothing is written when the content is not
 * stored locally.
 */
public class ContentStateHelper {

    /**
     * Stores the upload or processing state code of the content (for example 41 while its video
     * is made, 51 when done, 61 on failure).
     */
    public static void setContentState(Context context, String contentId, int state) {
        // Loads the stored row and writes it all back with the one field changed.
        ChannelContent content = AppUtils.getChannelContent(context, contentId);
        if (content != null) {
            content.setUploadState(state);
            AppUtils.updateContent(context, content);
        }
    }

    /**
     * Stores the URL of an answer's uploaded media file.
     */
    public static void setMediaUrl(Context context, String contentId, String mediaUrl) {
        ChannelContent content = AppUtils.getChannelContent(context, contentId);
        if (content != null) {
            // Replaces the local audio path that buildContent stored in the same field.
            content.setContentPayLoadUrl(mediaUrl);
            AppUtils.updateContent(context, content);
        }
    }

    public static void setVideoUrl(Context context, String contentId, String videoUrl) {
        ChannelContent content = AppUtils.getChannelContent(context, contentId);
        if (content != null) {
            // Replaces the local video path that buildContent stored in the same field.
            content.setContentVideoUrl(videoUrl);
            AppUtils.updateContent(context, content);
        }
    }
}
