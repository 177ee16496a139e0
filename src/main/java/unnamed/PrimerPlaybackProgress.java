package unnamed;

/**
 * Progress of the primer audio in milliseconds.
 */
public class PrimerPlaybackProgress {

    public final PrimerPlayerStore session;
    public long positionMs;

    public PrimerPlaybackProgress(PrimerPlayerStore session) {
        this.session = session;
    }

    /**
     * Publishes this same object to every progress observer, so set positionMs before calling.
     */
    public void notifyChanged() {
        session.notifyProgressChanged(this);
    }
}
