/*
 * Checks how TagsHelper stores followed hashtags and how it orders tags. The first test saves a
 * server response to the on-disk database and reads it back. It then stores a creation-type tag,
 * saves a second response and checks the list and the following-type mappings. The second test
 * runs sortTags in memory only. tearDown closes the database after each test.
 */
package unnamed;

import static com.syretro.data.db.DbTestSupport.onDisk;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.qualafen.core.pojo.responses.FollowTagsResponse;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TagsHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        DbTestSupport.closeDatabase();
    }

    /**
     * Builds the JSON by hand: ("a","b") gives
     * {"hashtags":[{"title":"a","is_following":true},{"title":"b","is_following":true}]}, which
     * Gson parses into a FollowTagsResponse. Names are not escaped, so they must hold no quote or
     * backslash.
     */
    private static FollowTagsResponse response(String... names) {
        StringBuilder json = new StringBuilder("{\"hashtags\":[");
        for (int i = 0; i < names.length; i++) {
            // The first entry gets no leading comma; each later one gets one.
            json.append(i == 0 ? "" : ",").append("{\"title\":\"").append(names[i]).append("\",\"is_following\":true}");
        }
        return new Gson().fromJson(json.append("]}").toString(), FollowTagsResponse.class);
    }

    private static List<String> names(List<Tag> tags) {
        List<String> names = new ArrayList<>();
        for (Tag tag : tags) {
            names.add(tag.getTag());
        }
        return names;
    }

    /**
     * The followed-tags list as the server sends it replaces the stored one (a tag no longer
     * followed drops out), reads back in the server's order, and a tag also stored under another
     * type is listed once.
     */
    @Test
    public void savedFollowedTagsReplaceTheOldListInServerOrderWithoutDuplicates() throws Exception {
        // Each database call goes through onDisk, and the type is passed as the literal
        // "TAG_TYPE_FOLLOWING".
        onDisk(() -> TagsHelper.saveTags(context, response("cricket", "music", "art"), "TAG_TYPE_FOLLOWING"));
        assertEquals(Arrays.asList("cricket", "music", "art"), names(onDisk(() -> TagsHelper.getTags(context))));

        Tag creationMusic = new Tag();
        creationMusic.setTag("music");
        creationMusic.setType(Tag.TAG_TYPE_CREATION);
        // Stores "music" as a creation tag through TagFormatter, so the next save meets a tag of
        // the same name already stored under another type.
        onDisk(() -> TagFormatter.saveTags(context, Collections.singletonList(creationMusic)));
        onDisk(() -> TagsHelper.saveTags(context, response("music", "dance"), "TAG_TYPE_FOLLOWING"));

        // "cricket" and "art" are gone, and "music" appears once even though it is also stored as
        // a creation tag.
        assertEquals(Arrays.asList("music", "dance"), names(onDisk(() -> TagsHelper.getTags(context))));
        // Two following-type mappings, not five, show that the second save replaced the first
        // three rather than adding to them.
        assertEquals(2, onDisk(() -> RoomDatabaseCreator.getInstance(context).getDatabase()
                .tagMappingDao().getTagMappingListSync("TAG_TYPE_FOLLOWING")).size());
    }

    @Test
    public void sortTagsPutsFollowedTagsFirstKeepingEachGroupsOrder() {
        List<Tag> tags = new ArrayList<>();
        for (String name : Arrays.asList("a", "B", "c", "D", "e")) {
            Tag tag = new Tag();
            tag.setTag(name);
            // An upper-case first letter marks a followed tag, so only B and D are followed.
            tag.setFollowing(Character.isUpperCase(name.charAt(0)));
            tags.add(tag);
        }
        TagsHelper.sortTags(tags);
        // Followed tags come first in their input order (B, D), then the rest in theirs (a, c, e).
        assertEquals(Arrays.asList("B", "D", "a", "c", "e"), names(tags));
    }
}
