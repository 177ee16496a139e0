package unnamed;

import android.view.View;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;

/**
 * Actions on a question screen's header: share the question inside the app, open a channel,
 * and a tap on the question's view.
 */
public interface TopicActionListener {
    void openVokalShare(Topic topic);

    void onChannelAction(Channel channel, boolean openPublicProfile, String audienceType);

    void onTopicViewClick(Topic topic, View clickedView, String audience);
}
