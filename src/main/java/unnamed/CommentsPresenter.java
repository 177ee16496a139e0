package unnamed;

import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.entities.CommentsData;

/**
 * Play state of the comment being played (PlayerHolder.presenter). playState is set by PlayerHolder;
 * state carries the same value and current, mediaItem, entry and comments the same item, under the
 * names the screens read them by (refreshed before each publish).
 */
public class CommentsPresenter extends PlayerStateData {

    /**
     * The comment being played and where it sits in its list; comment, media and commentsData are
     * the same comment.
     */
    public static class CommentItem {
        public final CommentsData commentsData;
        public final CommentsData comment;
        public final CommentsData media;
        public final int adapterPosition;
        public final int listPosition;

        public CommentItem(CommentsData commentsData, int adapterPosition, int listPosition) {
            this.commentsData = commentsData;
            this.comment = commentsData;
            this.media = commentsData;
            this.adapterPosition = adapterPosition;
            this.listPosition = listPosition;
        }
    }

    public final CommentItem current;
    public final CommentItem mediaItem;
    public final CommentItem entry;
    public final CommentItem comments;
    public PLAY_STATE state;

    public CommentsPresenter(CommentItem item) {
        this.current = item;
        this.mediaItem = item;
        this.entry = item;
        this.comments = item;
    }

    public void syncAliases() {
        state = playState;
    }

    @Override
    public void reset() {
        playState = PLAY_STATE.STOPPED;
        duration = 0;
        syncAliases();
    }
}
