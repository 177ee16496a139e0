/*
 * Reads a media file's duration in microseconds. It prefers an audio track and falls back to any
 * track TrackFinder can find. An empty url, no usable track, a format without a duration key, or
 * any Exception all give 0.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;

public class MediaDurationReader {

    public static long readDurationUs(String url){

        if(TextUtils.isEmpty(url)){
            return 0;
        }

        try{
            MediaExtractor extractor = new MediaExtractor();

            extractor.setDataSource(url);

            int trackIndex = TrackFinder.findAudioTrack(extractor);

            if (trackIndex == -1) {
                trackIndex = TrackFinder.findAnyTrack(extractor);
                if (trackIndex == -1) {
                    return 0;
                }
            }

            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);

            long durationUs = trackFormat.containsKey(MediaFormat.KEY_DURATION)
                    ? trackFormat.getLong(MediaFormat.KEY_DURATION)
                    : 0;

            extractor.release();

            return durationUs;
        }catch (Exception e){
            return 0;
        }
    }
}
