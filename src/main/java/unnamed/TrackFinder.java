package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;

/**
 * Picks a track of a MediaExtractor's source; -1 when there is none.
 */
public class TrackFinder {

    /**
     * Index of the first track whose MIME type is audio/*.
     */
    public static int findAudioTrack(MediaExtractor extractor) {
        int count = extractor.getTrackCount();
        for (int i = 0; i < count; i++) {
            // Tracks with no MIME type are skipped instead of failing on startsWith.
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            // A prefix match takes any audio codec, e.g. "audio/mp4a-latm" or "audio/opus".
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The first track of any type.
     */
    public static int findAnyTrack(MediaExtractor extractor) {
        // Returns 0 even when that track is video; -1 only for a source with no tracks.
        return extractor.getTrackCount() > 0 ? 0 : -1;
    }
}
