package unnamed;

/**
 * Progress of the comment being played, in milliseconds.
 */
public class CommentsProgress {

    public final CommentsPresenter playbackInfo;
    public long progressMs;

    public CommentsProgress(CommentsPresenter playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /**
     * Comes from the presenter, so it is 0 until a duration is set and again after the presenter
     * is reset.
     */
    public long getDurationMs() {
        return playbackInfo.duration;
    }
}
