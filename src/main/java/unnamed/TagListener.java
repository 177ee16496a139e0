package unnamed;

import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;

/**
 * Taps on tags: follow chips in the home feed, and the rows of the creation-tag search.
 */
public class TagListener {

    /**
     * The follow chip of a tag in the feed's interests row.
     */
    public interface Listener {
        void onFollowTag(Tag tag);
    }

    /**
     * The creation-tag list: a tag row, a tag chip and a section's "view more".
     */
    public interface Callback {
        /**
         * When sent from a search result row, the entity's follow flag has already been flipped.
         */
        void onTagRowClicked(TagFeedEntity tag);

        void onTagClicked(Tag tag);

        /**
         * Gets the section's own entity, never the loader row.
         */
        void onViewMoreClicked(TagFeedEntity tagFeedEntity);
    }
}
