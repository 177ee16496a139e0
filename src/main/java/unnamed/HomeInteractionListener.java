package unnamed;

import android.view.View;

import com.syretro.data.entities.Channel;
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

    /**
     * Opens a question's page; view is the tapped view, or null.
     */
    void onTopicSelected(Topic topic, View view, String source);

    /**
     * Opens a user's profile.
     */
    void openChannelWithView(Channel channel, boolean withView, String source);
}
