/*
 * Declares the playback operations a player exposes: starting, pausing and stopping, seeking and
 * skipping, and taking updates on state, media time and buffer position.
 */
package unnamed;

import com.syretro.beans.media.Content.PlayerStateData;

public interface PlayerControls {
    void play();

    void skip(final PlayerStateData.PLAY_SKIP_TYPE skipType);

    void setPlayState(final PlayerStateData.PLAY_STATE playState);

    void seekTo(final long whereTo);

    void pause();

    void stop();

    void setMediaTime(long mediaTime);

    void setBufferPosition(long brpos);

    void skipNext();

    void skipPrevious();
}
