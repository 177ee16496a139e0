package unnamed;

/**
 * Process-wide markers of how far the app has started.
 */
public class StartupFlags {

    /**
     * Set once HomeActivity has been created in this process.
     */
    public static boolean homeCreated;
}
