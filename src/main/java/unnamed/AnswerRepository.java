package unnamed;

import com.syretro.beans.media.Content.PlayerStateData;

/**
 * Play state of the feed answer player: what kind of content plays (answer, ad, news), its state,
 * duration and url. The manager sets playState, playingContentType and duration. The screens read
 * the same values, and the shared state (owner), under several other names; those are refreshed by
 * syncAliases() before each change is published.
 */
public class AnswerRepository extends PlayerStateData {

    public final FeedPlayerState owner;
    public String mediaUrl;
    public PLAY_CONTENT_TYPE playingContentType;

    public final FeedPlayerState media;
    public final FeedPlayerState stateData;
    public final FeedPlayerState session;
    public final FeedPlayerState activeEntry;
    public final FeedPlayerState info;
    public final FeedPlayerState player;
    public final FeedPlayerState playbackData;
    public final FeedPlayerState playerData;

    public PLAY_STATE state;
    public PLAY_STATE status;
    public PLAY_STATE playerState;
    public PLAY_STATE playbackState;
    public PLAY_CONTENT_TYPE playerType;
    public PLAY_CONTENT_TYPE mode;
    public PLAY_CONTENT_TYPE sourceType;
    public long durationMs;

    public AnswerRepository(FeedPlayerState owner) {
        this.owner = owner;
        this.media = owner;
        this.stateData = owner;
        this.session = owner;
        this.activeEntry = owner;
        this.info = owner;
        this.player = owner;
        this.playbackData = owner;
        this.playerData = owner;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void notifyStateChanged() {
        owner.notifyAnswerStateChanged();
    }

    public void syncAliases() {
        state = playState;
        status = playState;
        playerState = playState;
        playbackState = playState;
        playerType = playingContentType;
        mode = playingContentType;
        sourceType = playingContentType;
        contentType = playingContentType;
        durationMs = duration;
    }

    @Override
    public void reset() {
        playState = PLAY_STATE.STOPPED;
        duration = 0;
        mediaUrl = null;
        syncAliases();
    }
}
