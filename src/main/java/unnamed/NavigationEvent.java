package unnamed;

/**
 * Parameters of a navigation event: the screen the user is on and the item opened from it.
 */
public class NavigationEvent {

    /**
     * NavigationTracker passes both on as they are, null included.
     */
    public String screen;
    public String item;
}
