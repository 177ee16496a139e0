package unnamed;

import com.syretro.beans.media.Content.PlayerStateData;

/**
 * Play state of the feed answer player: what kind of content plays (answer, ad, news), its state,
 * duration and url. The manager sets playState and playingContentType; the other names carry the
 * same values for the screens that read them, refreshed before each change is emitted.
 */
public class AnswerRepository extends PlayerStateData {

    public final FeedPlayerState owner;
    public String mediaUrl;
    public PLAY_CONTENT_TYPE playingContentType;

    public PLAY_STATE state;
    public PLAY_STATE playerState;
    public PLAY_CONTENT_TYPE playerType;
    public FeedPlayerState media;

    public AnswerRepository(FeedPlayerState owner) {
        this.owner = owner;
        this.media = owner;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void notifyStateChanged() {
        owner.notifyAnswerStateChanged();
    }

    public void syncAliases() {
        state = playState;
        playerState = playState;
        playerType = playingContentType;
        contentType = playingContentType;
    }

    @Override
    public void reset() {
        playState = PLAY_STATE.STOPPED;
        duration = 0;
        mediaUrl = null;
        syncAliases();
    }
}
