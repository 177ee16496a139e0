/*
 * Static methods, one per player analytics event, each taking the event context plus that event's
 * data and doing nothing with them. A listener can delegate to one of these for an event it does
 * not need instead of writing its own empty body.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

/** Empty default handlers for player events. */
public final class PlayerEventNoOps {

  public static void onSeekProcessed(AnalyticsEventListener.EventContext eventTime) {}

  public static void onPlaybackSettingsChanged(AnalyticsEventListener.EventContext eventTime, PlaybackSettings playbackParameters) {}

  public static void onShuffleModeChanged(AnalyticsEventListener.EventContext eventTime, boolean shuffleModeEnabled) {}

  public static void onLoadingChanged(AnalyticsEventListener.EventContext eventTime, boolean loading) {}

  public static void onRepeatModeChanged(AnalyticsEventListener.EventContext eventTime, int repeatMode) {}

  /**
   * This form takes both playWhenReady and the playback state, while onPlaybackStateChanged below
   * takes the state alone.
   */
  public static void onPlayerStateChanged(
      AnalyticsEventListener.EventContext eventTime, boolean playWhenReady, int playbackState) {}

  public static void onPlaybackStateChanged(AnalyticsEventListener.EventContext eventTime, int playbackState) {}

  public static void onPlayerError(AnalyticsEventListener.EventContext eventTime, ExoPlaybackException error) {}

  public static void onPlayerReleased(AnalyticsEventListener.EventContext eventTime) {}

  public static void onTracksChanged(AnalyticsEventListener.EventContext eventTime, TrackGroupList trackGroups, TrackSelectionList trackSelections) {}

  /**
   * The extra Object and the int reason are ignored here just like the media period key.
   */
  public static void onMediaPeriodChanged(
      AnalyticsEventListener.EventContext eventTime, MediaPeriodKey mediaPeriodId, Object object,
      int reason) {}
}
