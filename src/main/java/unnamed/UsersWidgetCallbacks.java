package unnamed;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedUsersWidget;

/**
 * Callbacks of a users widget row in a list (e.g. top answerers under similar questions).
 */
public final class UsersWidgetCallbacks {

    public interface Listener {
        /** "View all" of the widget, with its feed type and widget type. */
        void onViewAllClicked(String feedType, FeedUsersWidget.WidgetType widgetType);

        void onFollowClicked(Channel channel, String source);

        void onChannelClicked(Channel channel, boolean openPublicProfile, String source);

        /** The widget came on screen. */
        void onWidgetShown(String source);
    }

    /**
     * Never instantiated; the class only holds Listener.
     */
    private UsersWidgetCallbacks() {
    }
}
