/*
 * Checks the app's Room database through its own DAOs and helpers. The tests cover five things:
 * the creator opens syretro.db at version 97 with every table the DAOs name, and the invalidation
 * tracker knows each one; inserts, updates and deletes reach LiveData queries; deleteAll clears
 * cached content but keeps key-values; and a file taken back to version 94 migrates forward with
 * its rows intact. Blocking DAO calls go through DbTestSupport.onDisk on a worker thread, and
 * LiveData values are read with await, which idles the main looper. tearDown closes the database
 * and forgets the creator, so each test opens its own.
 */
package com.syretro.data.db;

import static com.syretro.data.db.DbTestSupport.await;
import static com.syretro.data.db.DbTestSupport.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.RoomKeyValue;
import com.syretro.data.entities.Tag;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TagFormatter;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /** Every table that the DAOs' SQL reads or writes. */
    private static final List<String> DAO_TABLES = Arrays.asList("fcm_notifications",
            "table_answer_leaderboard", "table_channel_mapping", "table_channels", "table_comments",
            "table_contents", "table_events", "table_feed", "table_feed_banners", "table_followers",
            "table_following_feed", "table_impression_events", "table_key_values", "table_leaderboard",
            "table_likers", "table_new_vokers", "table_notifications_history", "table_poll",
            "table_poll_options", "table_referrals", "table_story", "table_story_contents", "table_tag",
            "table_tag_feed_entity", "table_tag_mapping", "table_topic_feed", "table_topics",
            "table_user_stats");

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Without this the creator's static instance would keep a database open from the previous
        // test, and the migration test could not reopen the file through a new creator.
        DbTestSupport.closeDatabase();
    }

    /**
     * Each call goes through RoomDatabaseCreator.getInstance, so after closeDatabase the next call
     * builds a new creator and opens the file again; the migration test depends on that reopening.
     */
    private AppDatabase db() {
        return RoomDatabaseCreator.getInstance(context).getDatabase();
    }

    /**
     * sqlite_master also lists SQLite's and Room's own tables, such as room_master_table, so
     * callers only test that names are contained, never that the set is equal.
     */
    private static Set<String> tables(SupportSQLiteDatabase sql) {
        Set<String> names = new HashSet<>();
        try (Cursor cursor = sql.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    private static Set<String> columns(SupportSQLiteDatabase sql, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor cursor = sql.query("PRAGMA table_info(`" + table + "`)")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }

    @Test
    public void creatorOpensSyretroDbAtVersion97WithEveryTableTheDaosUse() throws Exception {
        // Asking for the writable database makes Room create or migrate the file; it runs through
        // onDisk because Room refuses this on the main thread.
        SupportSQLiteDatabase sql = onDisk(() -> db().getOpenHelper().getWritableDatabase());

        assertTrue(context.getDatabasePath("syretro.db").exists());
        assertEquals(97, sql.getVersion());
        // Removing the existing names leaves only the absent ones, so a failure message lists
        // exactly which DAO tables were not created.
        Set<String> missing = new HashSet<>(DAO_TABLES);
        missing.removeAll(tables(sql));
        assertEquals(Collections.emptySet(), missing);
        // each is watched by the invalidation tracker (it refuses an observer of a table it does
        // not know), so LiveData queries over it recompute
        Set<String> unwatched = onDisk(() -> {
            Set<String> unknown = new HashSet<>();
            // Unknown tables are collected rather than failing on the first, so one run reports
            // every untracked name.
            for (String table : DAO_TABLES) {
                try {
                    db().getInvalidationTracker().addObserver(new InvalidationTracker.Observer(table) {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                        }
                    });
                } catch (IllegalArgumentException notTracked) {
                    unknown.add(table);
                }
            }
            return unknown;
        });
        assertEquals(Collections.emptySet(), unwatched);
    }

    @Test
    public void keyValueInsertReplacesAndItsLiveDataRecomputes() throws Exception {
        // The LiveData is taken before any row exists; await then observes it, and the predicate v
        // -> true accepts the first non-null value Room posts.
        LiveData<RoomKeyValue> live = db().keyValueDao().getKeyValueLiveData("last_feed");
        onDisk(() -> db().keyValueDao().insert(keyValue("last_feed", "home")));
        assertEquals("home", await(live, v -> true).getValue());

        // Same key, new value: the read must give "explore" and not fail or return the old row, so
        // insert replaces. The predicate skips a stale "home" still held by the LiveData.
        onDisk(() -> db().keyValueDao().insert(keyValue("last_feed", "explore")));
        assertEquals("explore", await(live, v -> "explore".equals(v.getValue())).getValue());
        assertEquals("explore", onDisk(() -> db().keyValueDao().getKeyValue("last_feed")).getValue());
    }

    @Test
    public void tagUpdateAndDeleteReachTheFollowedTagsLiveData() throws Exception {
        Tag cricket = tag("cricket", true);
        Tag music = tag("music", true);
        onDisk(() -> TagFormatter.saveTags(context, Arrays.asList(cricket, music)));
        LiveData<List<Tag>> followed = db().tagDao().getTagsByType(Tag.TAG_TYPE_CONSUMPTION, true);
        // Waits until both saved tags appear in the followed query before changing either.
        await(followed, list -> list.size() == 2);

        // unfollowing goes through the app's update (TagsHelper.updateTagFollowing's store step)
        cricket.setFollowing(false);
        // Only cricket is passed, now unfollowed; the followed list must shrink from 2 to 1 and
        // leave music.
        onDisk(() -> TagFormatter.updateTagEntities(context, Collections.singleton(cricket)));
        List<Tag> now = await(followed, list -> list.size() == 1);
        assertEquals("music", now.get(0).getTag());
        assertFalse(onDisk(() -> db().tagDao().getTagSync("cricket")).isFollowing());

        // Deleting through the DAO directly; afterwards getTagSync returns null for the removed
        // tag.
        onDisk(() -> db().tagDao().deleteTagList(Collections.singletonList(music)));
        await(followed, List::isEmpty);
        assertNull(onDisk(() -> db().tagDao().getTagSync("music")));
    }

    @Test
    public void deleteAllClearsCachedContentButKeepsKeyValues() throws Exception {
        onDisk(() -> {
            db().keyValueDao().insert(keyValue("k", "v"));
            db().channelsDao().insertChannel(channel("u1", "Asha"));
            db().tagDao().insertTagList(Collections.singletonList(tag("cricket", true)));
            // deleteAll runs in the same worker call right after the inserts, so every row it
            // should clear is already written.
            RoomDatabaseCreator.deleteAll();
        });
        assertNull(onDisk(() -> db().channelsDao().getChannelForOkId("u1")));
        assertTrue(onDisk(() -> db().tagDao().getAllTagsSync()).isEmpty());
        assertEquals("v", onDisk(() -> db().keyValueDao().getKeyValue("k")).getValue());
    }

    @Test
    public void version94DatabaseMigratesTo97KeepingItsRows() throws Exception {
        // Build a v94 file: the current schema with what the 94->95, 95->96 and 96->97 steps add
        // taken out again, holding rows written by the app's own DAOs.
        onDisk(() -> {
            // Rows are written with the current schema first, so the downgraded file still holds
            // them when the columns are removed.
            db().channelsDao().insertChannel(channel("u1", "Asha"));
            FollowingFeedEntity item = new FollowingFeedEntity();
            item.setId("q1");
            item.setFeedType("explore");
            item.setSectionType("new_questions");
            db().followingFeedDao().insert(item);
            db().keyValueDao().insert(keyValue("k", "v"));
        });
        // The Room connection must be closed before the file is opened with plain SQLiteDatabase;
        // forgetting the creator also makes db() reopen the file later, which runs the migrations.
        DbTestSupport.closeDatabase();
        File file = context.getDatabasePath("syretro.db");
        try (SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // Each column and table removed here is one the 94->95, 95->96 or 96->97 steps add
            // back; if a step's SQL does not match this shape, reopening fails.
            old.execSQL("ALTER TABLE table_contents DROP COLUMN n_answerable_questions");
            old.execSQL("ALTER TABLE table_contents DROP COLUMN is_rejected");
            old.execSQL("ALTER TABLE table_contents DROP COLUMN reject_reason");
            old.execSQL("ALTER TABLE table_following_feed DROP COLUMN should_show_chip");
            old.execSQL("ALTER TABLE table_channels DROP COLUMN trophies");
            old.execSQL("ALTER TABLE table_answer_leaderboard DROP COLUMN trophies");
            old.execSQL("ALTER TABLE table_topics DROP COLUMN chips_text");
            old.execSQL("ALTER TABLE table_topics DROP COLUMN en_translation");
            old.execSQL("DROP TABLE table_tag_feed_entity");
            // The stored identity hash no longer matches the current schema, and the version is
            // set to 94, so Room must go through the migration path on the next open.
            old.execSQL("UPDATE room_master_table SET identity_hash = 'v94'");
            old.setVersion(94);
        }

        SupportSQLiteDatabase sql = onDisk(() -> db().getOpenHelper().getWritableDatabase());

        assertEquals(97, sql.getVersion());
        assertTrue(tables(sql).contains("table_tag_feed_entity"));
        assertTrue(columns(sql, "table_contents").containsAll(Arrays.asList("n_answerable_questions", "is_rejected", "reject_reason")));
        assertTrue(columns(sql, "table_topics").containsAll(Arrays.asList("chips_text", "en_translation")));
        assertEquals("Asha", onDisk(() -> db().channelsDao().getChannelForOkId("u1")).getName());
        FollowingFeedEntity item = onDisk(() -> db().followingFeedDao().getFeedItemSync("explore", "new_questions"));
        assertEquals("q1", item.getId());
        // should_show_chip was dropped and then re-added by the migration, so the old row reads it
        // as false.
        assertFalse(item.isShowChip());
        assertEquals("v", onDisk(() -> db().keyValueDao().getKeyValue("k")).getValue());
    }

    private static RoomKeyValue keyValue(String key, String value) {
        RoomKeyValue keyValue = new RoomKeyValue();
        keyValue.setKey(key);
        keyValue.setValue(value);
        return keyValue;
    }

    private static Tag tag(String name, boolean following) {
        Tag tag = new Tag();
        tag.setTag(name);
        tag.setTitleEn(name);
        tag.setFollowing(following);
        return tag;
    }

    private static Channel channel(String okId, String name) {
        Channel channel = new Channel();
        channel.setOkId(okId);
        channel.setName(name);
        return channel;
    }
}
