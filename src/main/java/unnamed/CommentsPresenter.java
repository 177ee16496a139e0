package unnamed;

import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.entities.CommentsData;

/**
 * Play state of the comment being played (PlayerHolder.presenter). playState is set by PlayerHolder.
 */
public class CommentsPresenter extends PlayerStateData {

    /**
     * The comment being played and its row.
     */
    public static class CommentItem {
        public final CommentsData commentsData;
        public final int adapterPosition;

        public CommentItem(CommentsData commentsData, int adapterPosition) {
            this.commentsData = commentsData;
            this.adapterPosition = adapterPosition;
        }
    }

    /**
     * Fixed for the life of the presenter, so playing a different comment needs a new presenter.
     */
    public final CommentItem current;

    public CommentsPresenter(CommentItem item) {
        this.current = item;
    }

    /**
     * The comment and row are kept; only the play state and duration go back to their start
     * values.
     */
    @Override
    public void reset() {
        playState = PLAY_STATE.STOPPED;
        duration = 0;
    }
}
