package unnamed;

import android.view.View;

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

    void onFollowChanged(Channel channel, boolean follow);

    void onViewClicked(View view);

    /** An action on an answer, e.g. "LIKE" or "DISLIKE". */
    void onActionClicked(String action, ChannelContentData data, String source);
}
