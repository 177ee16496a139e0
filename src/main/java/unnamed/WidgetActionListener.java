package unnamed;

import com.syretro.data.entities.FeedUsersWidget;

/**
 * "View all" of a users widget (leaderboard) shown on a screen.
 */
public interface WidgetActionListener {
    /**
     * Called with the page name and the widget's type.
     */
    void openLeaderBoard(String whichPage, FeedUsersWidget.WidgetType widgetType);
}
