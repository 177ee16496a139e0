/*
 * Declares the actions a feed card can raise, grouped into question cards, answer cards, playback,
 * users, and tags, sections and banners. Each method has an empty default body, and getSelectedTag
 * returns null by default, so an implementing screen overrides only the ones its cards call.
 * Several names come as near-duplicate pairs or overloads. These are separate methods, and
 * overriding one does not catch calls made to the other.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedBannerData;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.ui.custom.AutoPlayableViewHolder;

/**
 * Card actions from FeedAdapter's rows up to the screen that hosts the feed. The home feed and
 * the dispatch feed each handle the actions their cards offer; an action a screen does not handle
 * does nothing there.
 */
public interface FeedCardListener {

    // Question cards

    default void openRecordingScreen(Topic topic, int position, String from) {
    }

    default void openTopicDetailsScreen(Topic topic, String source, int position) {
    }

    default void fetchRelatedQuestions(Topic topic) {
    }

    default void closeRelatedQuestions(Topic topic) {
    }

    default void onHideQuestion(Topic topic) {
    }

    /**
     * shareQuestion and onShareQuestion, like reportQuestion/onReportQuestion and
     * deleteQuestion/onDeleteQuestion below, are distinct methods with the same arguments; a
     * screen must override the one its cards call.
     */
    default void shareQuestion(Topic topic, String source) {
    }

    default void onShareQuestion(Topic topic, String source) {
    }

    default void reportQuestion(Topic topic, String source) {
    }

    default void onReportQuestion(Topic topic, String source) {
    }

    default void deleteQuestion(Topic topic) {
    }

    default void onDeleteQuestion(Topic topic) {
    }

    /**
     * removeQuestion and onHideQuestion are also separate entry points, and both default to doing
     * nothing.
     */
    default void removeQuestion(Topic topic) {
    }

    default void onTopicClick(Topic topic) {
    }

    default void onTopicSubscribe(Topic topic, String source) {
    }

    default void onTopicAction(Topic topic, String action) {
    }

    default void onTopicShown(Topic topic) {
    }

    default void onTopicViewed(Topic topic) {
    }

    default void onAskQuestion() {
    }

    // Answer cards

    default void onLikeAction(String action, ChannelContentData data, String source) {
    }

    /**
     * Differs from onLikeAction by also carrying the row position, topic id and card type; a
     * screen must override whichever its cards call, or both.
     */
    default void onLikeClicked(ChannelContentData data, int position, String topicId, String source, String cardType) {
    }

    default void onCommentClick(ChannelContentData data, String source) {
    }

    default void onShareAnswer(ChannelContentData data, String source) {
    }

    default void onShareTopAnswer(ChannelContentData data, String source) {
    }

    default void onShareAnswerCard(ChannelContentData data) {
    }

    default void openAnswerDetails(ChannelContentData data) {
    }

    default void openContent(ChannelContentData data) {
    }

    default void onOpenAnswer(ChannelContentData data, String section) {
    }

    default void onContentReported(ChannelContentData data) {
    }

    default void onContentCompleted(ChannelContentData data) {
    }

    default void onContentViewed(ChannelContentData data) {
    }

    default void onContentClicked(ChannelContentData data, String source) {
    }

    default void onContentAction(String source, ChannelContentData data, String event) {
    }

    // Playback

    default void handleVideoClick(ChannelContentData data, int position, ViewGroup view, String event, String feedType, String observer) {
    }

    /**
     * The playback requests carry the row position, so the screen can tie the player to a feed
     * row. The defaults start nothing, so a screen that overrides none of them gets cards that do
     * not play.
     */
    default void handleAudioPlay(ChannelContentData data, int position, String from, String event, String observer) {
    }

    default void onPlayContent(ChannelContentData data, int position, ViewGroup view, String event, String topicId, String source) {
    }

    /**
     * These calls and the attach and detach calls below take the card holder itself instead of a
     * position, so an implementation can act on the holder directly.
     */
    default void cancelVideoPlay(AutoPlayableViewHolder holder) {
    }

    default void cancelAudioPlay(AutoPlayableViewHolder holder) {
    }

    default void onViewAttached(AutoPlayableViewHolder holder) {
    }

    default void onViewDetached(AutoPlayableViewHolder holder) {
    }

    default void onMuteToggled(boolean muted, int position) {
    }

    default void showMutedCoachMark(View view) {
    }

    default void showCoachMark(View view, String text) {
    }

    // Users

    default void onUserClick(Channel user, boolean isTypeSquad, String source) {
    }

    /**
     * onUserClick and onChannelClicked take the same kinds of argument but are separate methods,
     * and so are followUser and onFollowChannel.
     */
    default void onChannelClicked(Channel channel, boolean isTypeSquad, String source) {
    }

    default void followUser(Channel user, String source) {
    }

    default void onFollowChannel(Channel channel, String source) {
    }

    default void onProfileImageShown(View imageView, String channelOkId) {
    }

    default void onRecommendationClicked(String recommendedId, int position, String event) {
    }

    // Tags, sections and banners

    default Tag getSelectedTag() {
        // Null means no tag is selected, and FilterTabViewHolder then marks none of its tabs. A
        // screen with filter tabs must override this for the marking to show.
        return null;
    }

    default void onFilterTagSelected(Tag tag, int position) {
    }

    default void onTagClick(Tag tag) {
    }

    default void onTagClicked(Tag tag) {
    }

    default void onTagFollowed(Tag tag) {
    }

    default void onTagUnfollowed(Tag tag) {
    }

    default void openBulkFollow(Tag tag) {
    }

    default void handleBulkFollowClick(Tag tag) {
    }

    /**
     * The two onViewMore overloads are chosen by argument types at each call site; overriding one
     * leaves the other on its empty default.
     */
    default void onViewMore(String source, int offset) {
    }

    default void onViewMore(String source, int type, String from) {
    }

    default void onLoadMore(boolean more, int position) {
    }

    default void onWidgetAction(String widget, int position) {
    }

    /**
     * Has the same signature as FeedBannerViewHolder.Listener.onBannerClick, so one screen method
     * serves both when the screen implements both interfaces.
     */
    default void onBannerClick(FeedBannerData data) {
    }

    default void onSignInClicked() {
    }
}
