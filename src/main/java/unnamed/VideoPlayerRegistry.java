package unnamed;

import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Inline video players of the feed, keyed by the view they play over; the feed releases and clears
 * them when it goes away.
 */
public class VideoPlayerRegistry {

    /**
     * Static, so its entries keep their views and players alive until they are removed.
     */
    public static final Map<ImageView, ExoPlayer> players = new HashMap<>();
}
