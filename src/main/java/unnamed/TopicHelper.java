package unnamed;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.syretro.data.entities.Topic;

import java.util.Map;

/**
 * Checks on a question's ids and the enter/exit events of its screen session.
 */
public class TopicHelper {

    /**
     * A question posted from this device keeps its local ref id as topic id until the server
     * answers with its own id; only then are the ids valid.
     */
    public static boolean isValidTopicIds(String topicId, String refId) {
        // E.g. topicId "r1" with refId "r1" is still pending and not valid; an empty topicId is
        // never valid.
        return AppUtils.isValidString(topicId) && !TextUtils.equals(topicId, refId);
    }

    public static boolean isValidTopic(Topic topic) {
        return topic != null && AppUtils.isValidString(topic.getTopicId());
    }

    /**
     * Enter and exit go through the same checks and both log the id under "Topic_Id".
     */
    public static void attachTopicSession(EventSink session, Topic topic) {
        logTopicSessionEvent(session, topic, "Topic_Enter");
    }

    public static void detachTopicSession(EventSink session, Topic topic) {
        logTopicSessionEvent(session, topic, "Topic_Exit");
    }

    public static void logTopicSessionEvent(EventSink session, Topic topic, String eventTag) {
        // Nothing is logged once the session is destroyed, or for a question without an id.
        if (session == null || session.isDestroyed || !isValidTopic(topic)) {
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("Topic_Id", topic.getTopicId());
        session.logEvent(eventTag, params);
    }
}
