package unnamed;

/**
 * Holds the type of FeedAdapter's feedItemCallback field. Nothing in the app sets or calls that
 * callback, so the type has no members.
 */
public class FeedItemAdapter {

    /**
     * Declares no methods, so a Callback value offers nothing to call.
     */
    public interface Callback {
    }
}
