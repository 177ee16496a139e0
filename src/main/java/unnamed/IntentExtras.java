package unnamed;

/**
 * Keys of the extras a screen hands back in its result intent.
 */
public final class IntentExtras {
    /** Title of the question the user asked, returned by the similar-questions screen. */
    public static final String EXTRA_TOPIC_TITLE = "topic_title";

    /**
     * Holds constants only and is never instantiated.
     */
    private IntentExtras() {
    }
}
