package unnamed;

import com.qualafen.core.pojo.responses.PrimerAudio;
import com.syretro.beans.ChannelContentData;

/**
 * Turns a primer audio into the content record that played-events are sent for.
 */
public class ContentDataMapper {

    public static ChannelContentData map(PrimerAudio primerAudio) {
        ChannelContentData contentData = new ChannelContentData();
        // A null primer still gives a record, with only its type set.
        if (primerAudio != null) {
            contentData.contentId = primerAudio.contentId;
            contentData.payLoadUrl = primerAudio.getAudioUrl();
            contentData.contentTitle = primerAudio.getScreenName();
        }
        // The type is always VOICE, whatever the primer holds.
        contentData.contentType = "VOICE";
        return contentData;
    }
}
