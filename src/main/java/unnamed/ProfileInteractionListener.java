package unnamed;

import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.Topic;

/**
 * Implemented by the activity hosting a profile: opens a topic, or reacts to a tap on a widget
 * item of the profile.
 */
public interface ProfileInteractionListener {

    void onTopicClicked(Topic topic);

    /**
     * Receives the tapped item's ttsUrl along with the type of the widget it belongs to.
     */
    void onWidgetItemClicked(String ttsUrl, FeedUsersWidget.WidgetType widgetType);
}
