package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;
import com.qualafen.core.pojo.responses.FollowTagsResponse;
import com.qualafen.core.pojo.responses.TagsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds Tag objects from the server and feed models, and reads and writes the locally stored tag
 * lists. The database work is blocking, so callers run it off the main thread.
 */
public class TagsHelper {

    /**
     * Columns of table_tag from schema 72 on. Only these are copied when the table is rebuilt.
     */
    public static final List<String> TAG_COLUMNS = Arrays.asList("tag", "title_en", "title_hi",
            "title_kn", "title_ta", "icon", "is_following", "type");

    /**
     * The "ALL" tag, which stands for no tag filter. Tag.equals compares only the name and the
     * follow state, so it equals any other unfollowed "ALL" tag.
     */
    public static Tag getAllTag() {
        // A new object on every call, so callers can change it without affecting others.
        Tag tag = new Tag();
        tag.setTag(Tag.TAG_NAME_ALL);
        tag.setType(Tag.TAG_TYPE_ALL);
        return tag;
    }

    /**
     * Copies the name, icon, follow flag, counts and every language title; the type is not set.
     */
    public static Tag toTag(TagsResponse response) {
        Tag tag = new Tag();
        tag.setTag(response.getTag());
        tag.setIcon(response.getIcon());
        tag.setFollowing(response.isFollowing());
        tag.setAnswersCount(response.getAnswersCount());
        tag.setQuestionsCount(response.getQuestionsCount());
        tag.setTitleAs(response.getTitleAs());
        tag.setTitleBn(response.getTitleBn());
        tag.setTitleEn(response.getTitleEn());
        tag.setTitleGu(response.getTitleGu());
        tag.setTitleHi(response.getTitleHi());
        tag.setTitleKn(response.getTitleKn());
        tag.setTitleMl(response.getTitleMl());
        tag.setTitleMr(response.getTitleMr());
        tag.setTitleOr(response.getTitleOr());
        tag.setTitlePa(response.getTitlePa());
        tag.setTitleTa(response.getTitleTa());
        tag.setTitleTe(response.getTitleTe());
        return tag;
    }

    /**
     * The entity's string type is a list section name, not a Tag type, so the Tag keeps its
     * default type.
     */
    public static Tag toTag(TagFeedEntity entity) {
        Tag tag = new Tag();
        tag.setTag(entity.tag);
        tag.setIcon(entity.icon);
        tag.setFollowing(entity.isFollowing);
        tag.setAnswersCount(entity.answersCount);
        tag.setQuestionsCount(entity.questionsCount);
        tag.setTitleAs(entity.titleAs);
        tag.setTitleBn(entity.titleBn);
        tag.setTitleEn(entity.titleEn);
        tag.setTitleGu(entity.titleGu);
        tag.setTitleHi(entity.titleHi);
        tag.setTitleKn(entity.titleKn);
        tag.setTitleMl(entity.titleMl);
        tag.setTitleMr(entity.titleMr);
        tag.setTitleOr(entity.titleOr);
        tag.setTitlePa(entity.titlePa);
        tag.setTitleTa(entity.titleTa);
        tag.setTitleTe(entity.titleTe);
        return tag;
    }

    /**
     * Never null: a null response list gives an empty list.
     */
    public static List<Tag> createTagList(List<TagsResponse> responses) {
        List<Tag> tags = new ArrayList<>();
        if (responses != null) {
            for (TagsResponse response : responses) {
                tags.add(toTag(response));
            }
        }
        return tags;
    }

    /**
     * Replaces the stored tags of the given type with those of the response: the old mappings of
     * that type are removed first, so a tag the user no longer follows drops out of the list.
     */
    public static void saveTags(Context context, FollowTagsResponse response, String type) {
        // Returns before anything is deleted, so a response without a list leaves the stored tags
        // as they were.
        if (context == null || response == null || response.getTagsList() == null) {
            return;
        }
        // Delete comes before save: if saving throws a JSONException, no tags of this type remain
        // stored until the next save.
        TagFormatter.deleteTagMappingsByType(context, type);
        try {
            TagFormatter.saveFollowedTags(context, response, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one follow (or unfollow) call for all the given tags and, when the server accepts it,
     * stores their new follow state. The tags already carry that state. The network call blocks.
     */
    public static void updateTagFollowing(Context context, Set<Tag> tags, boolean follow, String userId) {
        // The JSON is built before the context check; a null result means there is nothing to
        // send, and no network call is made.
        JSONObject hashtags = TagFormatter.buildHashtagJson(tags);
        if (context == null || hashtags == null) {
            return;
        }
        JSONObject response = NetworkApi.getInstance(context.getApplicationContext())
                .postTagConsumption(userId, hashtags, follow);
        // Stored tags change only on a successful response; otherwise the database keeps the old
        // follow state.
        if (NetworkApi.isSuccessful(response)) {
            TagFormatter.updateTagEntities(context, tags);
        }
    }

    /**
     * The tags the user follows. Never null.
     */
    public static List<Tag> getTags(Context context) {
        // Followed tags are stored under the list type "TAG_TYPE_FOLLOWING", the same kind of key
        // getTagsByType takes.
        List<Tag> tags = TagFormatter.loadTagsByType(context, "TAG_TYPE_FOLLOWING");
        return tags != null ? tags : new ArrayList<>();
    }

    /**
     * The tags of the explore feed's tag row, stored with the feed type "explore" and the
     * creation tag type. Never null.
     */
    public static List<Tag> getExploreTags(Context context) {
        List<Tag> tags = TagFormatter.loadTagsByType(context, "explore" + Tag.TAG_TYPE_CREATION);
        return tags != null ? tags : new ArrayList<>();
    }

    /**
     * Sorts in place: followed tags first, then the others. The sort is stable, so each group
     * keeps its stored order. A null list is left alone.
     */
    public static void sortTags(List<Tag> tags) {
        if (tags == null) {
            return;
        }
        // The arguments are swapped so that true sorts before false: Boolean.compare(true, false)
        // is 1, which here puts the followed tag first.
        Collections.sort(tags, (tag1, tag2) -> Boolean.compare(tag2.isFollowing(), tag1.isFollowing()));
    }

    /**
     * Reads every row of table_tag as ContentValues, before the table is dropped and rebuilt.
     * Columns the new table lacks are left out; NULL values are kept as NULL.
     */
    public static List<ContentValues> buildTagValues(SupportSQLiteDatabase database) {
        List<ContentValues> values = new ArrayList<>();
        // SELECT * reads whatever columns the old schema has, so the query does not fail when one
        // of TAG_COLUMNS is absent.
        Cursor cursor = database.query("SELECT * FROM table_tag");
        try {
            while (cursor.moveToNext()) {
                ContentValues contentValues = new ContentValues();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String column = cursor.getColumnName(i);
                    // Only columns the rebuilt table has are copied, so inserting these values
                    // never names a column that does not exist.
                    if (!TAG_COLUMNS.contains(column)) {
                        continue;
                    }
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:
                            // putNull keeps NULL apart from 0 or an empty string in the new table.
                            contentValues.putNull(column);
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            // Integers such as is_following are read as long, so large values are
                            // not cut down to int.
                            contentValues.put(column, cursor.getLong(i));
                            break;
                        default:
                            // Any other type, such as text, is copied as a string.
                            contentValues.put(column, cursor.getString(i));
                            break;
                    }
                }
                values.add(contentValues);
            }
        } finally {
            // Closed in finally so a failed read during the migration does not leave the cursor
            // open.
            cursor.close();
        }
        return values;
    }
}
