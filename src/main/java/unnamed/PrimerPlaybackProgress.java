package unnamed;

/**
 * Progress of the primer audio in milliseconds; position holds the same value as positionMs.
 */
public class PrimerPlaybackProgress {

    public final PrimerPlayerStore session;
    public long positionMs;
    public long position;

    public PrimerPlaybackProgress(PrimerPlayerStore session) {
        this.session = session;
    }

    public void notifyChanged() {
        position = positionMs;
        session.notifyProgressChanged(this);
    }
}
