package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;

/**
 * Taps on the cards of a content list (direct questions and their answers), handled by the
 * hosting screen.
 */
public interface ContentActionListener {

    /** A user's name or picture; isMyProfile tells whether it is the signed-in user. */
    void onUserClicked(Channel userInfo, boolean isMyProfile, String source);

    /** A question card, at its list position. */
    void onQuestionClicked(Topic topic, String source, int position);

    /** The comments of an answer. */
    void onCommentClicked(ChannelContentData content, String source);

    void onTopicClicked(Topic topic, String source);

    /** An answer, to read or play it in full. */
    void onContentClicked(ChannelContentData content);

    /**
     * follow is the new state: true to follow the channel, false to unfollow it.
     */
    void onFollowChanged(Channel channel, boolean follow);

    void onViewClicked(View view);

    /** An action on an answer, e.g. "LIKE" or "DISLIKE". */
    void onActionClicked(String action, ChannelContentData data, String source);

    /** The answerer of an answer card. */
    void onAnswererClick(Channel channel, boolean isMyProfile);

    /** Plays a voice answer, at its list position. */
    void onAudioPlayClick(ChannelContentData data, int position);

    /** Plays a video answer inside the card's preview container. */
    void onVideoPlayClick(ChannelContentData data, ViewGroup container);

    /**
     * The activity that hosts the list.
     */
    Activity getActivity();

    void onShareClick(ChannelContentData data);

    /** Opens the recorder to answer the question. */
    void onAnswerClick(Topic topic, String source);

    /** Ignores the direct question. */
    void onIgnoreClick(Topic topic);

    /** Points the user at the mute button of a playing card. */
    void showMuteCoachMark(View view);
}
