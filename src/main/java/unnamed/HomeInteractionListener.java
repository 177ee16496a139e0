package unnamed;

import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.Topic;

/**
 * Calls from the home pages up to HomeActivity, for the taps that leave the home screen.
 */
public interface HomeInteractionListener {

    /**
     * Opens the feed of answers of the tapped question.
     */
    void onTopicClicked(Topic topic);

    /**
     * "View all" on a users widget: the latest experts open the weekly expert leaderboard, any
     * other widget the answer leaderboard.
     */
    void openWidgetLeaderboard(String key, FeedUsersWidget.WidgetType type);
}
