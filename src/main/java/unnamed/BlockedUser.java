package unnamed;

/**
 * One row of the blocked users list: the blocked user's id (used to unblock), name and logo.
 */
public class BlockedUser {
    /**
     * A plain holder with no checks, so any of these fields may be null.
     */
    public String id;
    public String name;
    public String logo;
}
