package unnamed;

/**
 * Feed keys of the lists that belong to one topic: its answers ("FEED_TOPIC_DETAILS_" + topic id,
 * read by the question screen and the player), the answers shown with it in another feed
 * ("FEED_QNA_" + feed type + "_" + topic id) and the questions suggested under it
 * ("suggested_questions_" + topic id).
 */
public class UrlResolver {

    /**
     * Key of the topic's answer feed, as FeedStorage.saveTopicAnswers stores it.
     */
    public static String getTopicFeedKey(String topicId) {
        // Must stay equal to the key FeedStorage.saveTopicAnswers uses, or readers find no feed.
        return AppUtils.buildFeedType("FEED_TOPIC_DETAILS", topicId);
    }

    /**
     * Key of the answers stored with a QnA card of the given feed, e.g. "FEED_QNA_home_12".
     */
    public static String getQnaFeedType(String feedType, String topicId) {
        return AppUtils.buildFeedType("FEED_QNA_" + feedType, topicId);
    }

    /**
     * Key of the topic feed rows of the "suggested_qns" section in the topic's answer feed.
     */
    public static String getSuggestedTopicsFeedType(String topicId) {
        // Plain concatenation, not AppUtils.buildFeedType, so it does not follow changes to that
        // format.
        return "suggested_questions_" + topicId;
    }
}
