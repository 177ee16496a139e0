package unnamed;

import android.content.Context;

import com.syretro.data.entities.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Small tag lookups used by the tag feed and the answer cards. The stored lists come from the
 * tag-mapping table through TagFormatter.
 */
public class TagUtils {

    /**
     * Drops later tags whose name was already seen, in place, and returns the same list.
     */
    public static List<Tag> toTags(List<Tag> tags) {
        return TagFormatter.removeDuplicateTags(tags);
    }

    /**
     * The mapping type under which a creation tag's sub-tags are stored: "dispatch_creation_tag"
     * followed by the tag name.
     */
    public static String toApiTag(String tag) {
        return TagFormatter.buildDispatchCreationTag(tag);
    }

    /**
     * The stored tags of one list type, such as "TAG_TYPE_SUGGESTED". Never null.
     */
    public static List<Tag> getTagsByType(Context context, String type) {
        List<Tag> tags = TagFormatter.loadTagsByType(context, type);
        // Callers can loop over the result without a null check; an empty result is a new list
        // each time.
        return tags != null ? tags : new ArrayList<>();
    }

    /**
     * The tag's title in the user's language, or "" for a null tag.
     */
    public static String getTagName(Tag tag) {
        // A null tag gives "" rather than throwing, so the result can go straight into setText.
        return TagFormatter.getDisplayTagName(tag);
    }
}
