package unnamed;

import android.view.View;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.Topic;

/**
 * Taps on the items of a feed section shown by a screen: a channel, a question (with the view it
 * was tapped on), a chosen question and a users widget.
 */
public interface FeedItemClickListener {
    /**
     * Unlike FeedCardListener, every method here is abstract. Each implementer must handle all
     * four taps.
     */
    void onChannelClick(Channel channel, boolean enableToolTips, String source);

    void onTopicClick(Topic topic, View sharedElement, String source);

    void onTopicSelected(Topic topic);

    void onWidgetClick(String relatedVokeViewType, FeedUsersWidget.WidgetType widgetType);
}
