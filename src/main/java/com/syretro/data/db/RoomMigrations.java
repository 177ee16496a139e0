/*
 * Defines the Room migrations that carry the app's SQLite database step by step from schema
 * version 51 to 97. Each public static constant covers one version step, and Room runs the needed
 * steps in sequence, so a database at 60 that is opened at 97 runs 60→61, then 61→62, and so on up
 * to 96→97. Most steps add columns with ALTER TABLE ADD COLUMN or create new tables. Where a
 * table's key or column types change, the step drops and recreates the table, which discards its
 * rows. The steps share nothing except the log tag; 71→72 carries tag rows across a rebuild, and
 * 93→94 reads a stored user id to decide which channel rows to keep.
 */
package com.syretro.data.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.AppUtils;
import unnamed.TagsHelper;

public class RoomMigrations {

    /**
     * Log tag for the start-of-migration lines. Only the steps from 51→52 through 60→61 write one;
     * the later steps run without logging.
     */
    public static final String TAG = "RoomMigrations";

    /**
     * Adds two nullable text columns and one flag to table_contents. Because of the NOT NULL
     * DEFAULT 0, every existing content row reads is_my_topic as 0 after the upgrade.
     */
    public static final Migration MIGRATION_51_52 = new Migration(51, 52) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Writes the from and to versions, so the path an upgrade took can be followed in
            // logcat when several steps run back to back.
            Log.e(TAG, "MIGRATE: 51 52");
            database.execSQL("ALTER TABLE table_contents ADD COLUMN content_summary_status TEXT");
            database.execSQL("ALTER TABLE table_contents ADD COLUMN content_full_text TEXT");
            // SQLite refuses to ADD a NOT NULL column without a non-null default, so every NOT
            // NULL column added by ALTER in this class carries a DEFAULT.
            database.execSQL("ALTER TABLE table_contents ADD COLUMN is_my_topic INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Adds the is_anonymous flag, defaulting to 0, to three tables. It also adds two nullable
     * reference columns to table_notifications_history. If any one statement throws, for example
     * because a table is absent, the exception leaves migrate and the upgrade fails.
     */
    public static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e(TAG, "MIGRATE: 52 53");
            database.execSQL("ALTER TABLE table_contents ADD COLUMN is_anonymous INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_comments ADD COLUMN is_anonymous INTEGER NOT NULL DEFAULT 0");

            // Existing notification rows get is_anonymous 0 and null parent_topic_id and
            // parent_title until they are rewritten.
            database.execSQL("ALTER TABLE table_notifications_history ADD COLUMN is_anonymous INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_notifications_history ADD COLUMN parent_topic_id TEXT");
            database.execSQL("ALTER TABLE table_notifications_history ADD COLUMN parent_title TEXT");
        }
    };

    /**
     * Creates the poll and poll-option tables and the per-user stats table, and adds two columns
     * to table_following_feed so a feed row can refer to a poll.
     */
    public static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e(TAG, "MIGRATE: 53 54");
            // With IF NOT EXISTS, a table of this name that already exists is kept with its
            // current columns, not replaced. The statement only guarantees that a table is there,
            // not which columns it has.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_poll` (`poll_id` TEXT NOT NULL, `title` TEXT, `n_options` INTEGER NOT NULL, `creator` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT, `is_answered` INTEGER NOT NULL DEFAULT 0, `option_id` TEXT, `n_ans` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`poll_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_poll_options` (`option_id` TEXT NOT NULL, `poll_id` TEXT, `title` TEXT, `priority` INTEGER NOT NULL, `score` REAL NOT NULL, `n_ans` INTEGER NOT NULL, PRIMARY KEY(`option_id`))");
            // ADD COLUMN throws "duplicate column name" if the column already exists. Each ALTER
            // step can therefore run only once, against a database at exactly its start version.
            database.execSQL("ALTER TABLE table_following_feed ADD COLUMN content_type TEXT");
            database.execSQL("ALTER TABLE table_following_feed ADD COLUMN poll_id TEXT");
            // listen_count is declared TEXT even though it holds a count, so readers get it back
            // as a string.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_user_stats` (`user_id` TEXT NOT NULL, `listen_count` TEXT, PRIMARY KEY(`user_id`))");
        }
    };

    /**
     * Creates the story table and the story-contents table, each keyed by a single text id. Titles
     * are stored in four per-language columns instead of a separate translation table.
     */
    public static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e(TAG, "MIGRATE: 54 55");
            // is_seen defaults to 0 so a row inserted without it counts as unseen.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_story` (`story_id` TEXT NOT NULL, `title_en` TEXT, `title_kn` TEXT, `title_ta` TEXT, `title_hi` TEXT, `img_url` TEXT, `is_seen` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`story_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_story_contents` (`content_id` TEXT NOT NULL, `title_en` TEXT, `title_kn` TEXT, `title_ta` TEXT, `title_hi` TEXT, `n_plays` INTEGER NOT NULL DEFAULT 0, `audio_url` TEXT, `img` TEXT, `duration` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT, PRIMARY KEY(`content_id`))");
        }
    };

    /**
     * Adds two counters to table_channels. Existing channel rows read 0 for both until they are
     * refreshed.
     */
    public static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e(TAG, "MIGRATE: 55 56");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN n_questions INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN n_bookmarks INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e(TAG, "MIGRATE: 56 57");
            // n_views is added as TEXT. The 83→84 rebuild of table_topics keeps that type.
            database.execSQL("ALTER TABLE table_topics ADD COLUMN n_views TEXT");
        }
    };

    /**
     * Adds the slug columns to topics and contents. Both are nullable, so older rows simply have
     * no slug.
     */
    public static final Migration MIGRATION_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e(TAG, "MIGRATE: 57 58");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN slug TEXT");
            database.execSQL("ALTER TABLE table_contents ADD COLUMN question_slug TEXT");
        }
    };

    public static final Migration MIGRATION_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e(TAG, "MIGRATE: 58 59");
            // First definition of table_live_content, with user_id as INTEGER NOT NULL. The table
            // gains columns in 60→61 through 62→63, is rebuilt in 64→65 and is dropped in 84→85.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_live_content` (`content_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `url` TEXT, `sch_time` INTEGER NOT NULL, `caption` TEXT, `details` TEXT, `fcm_id` TEXT, `category` TEXT, `create_date` TEXT, `update_date` TEXT, `time` INTEGER NOT NULL, `schedule` INTEGER NOT NULL, `ongoing` INTEGER NOT NULL, `offline` TEXT, `views` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        }
    };

    public static final Migration MIGRATION_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e(TAG, "MIGRATE: 59 60");
            // The three vote columns start at 0 for every existing topic row. A topic therefore
            // reads as neither upvoted nor downvoted, with a count of 0, until it is refreshed.
            database.execSQL("ALTER TABLE table_topics ADD COLUMN is_upvoted INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN is_downvoted INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN upvote_count INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_60_61 = new Migration(60, 61) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e(TAG, "MIGRATE: 60 61");
            // The backticks quote the new column names as identifiers. All five additions target
            // table_live_content created in 58→59, so this step needs that table to exist.
            database.execSQL("ALTER TABLE table_live_content ADD COLUMN `is_offline` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_live_content ADD COLUMN `comment` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_live_content ADD COLUMN `smile` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_live_content ADD COLUMN `likes` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_live_content ADD COLUMN `host` TEXT");

            // The composite key lets the same content_id appear once per screen_type. For example,
            // (c1, 1) and (c1, 2) are two rows, and a second (c1, 1) conflicts with the first.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_live_feed` (`content_id` TEXT NOT NULL, `feed_type` INTEGER NOT NULL, `screen_type` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `screen_type`))");
            // Keyed by content_id alone, so a live item can hold only one tag name in this table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_live_tag` (`content_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`content_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_live_influencers` (`ok_id` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`ok_id`))");
        }
    };

    /**
     * Adds a duration column to live content. Existing rows read 0 because of the default.
     */
    public static final Migration MIGRATION_61_62 = new Migration(61, 62) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE table_live_content ADD COLUMN `duration` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_62_63 = new Migration(62, 63) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Both flags default to 0, so existing live rows read as not pending and not
            // subscribed.
            database.execSQL("ALTER TABLE table_live_content ADD COLUMN `pending` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_live_content ADD COLUMN `subscribed` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_63_64 = new Migration(63, 64) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Six nullable link-preview and type columns on table_topics. The full rebuild in
            // 83→84 carries all six into the new definition.
            database.execSQL("ALTER TABLE table_topics ADD COLUMN `link_source` TEXT");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN `link_date` TEXT");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN `link_title` TEXT");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN `link_image` TEXT");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN `page_link` TEXT");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN `type` TEXT");
        }
    };

    public static final Migration MIGRATION_64_65 = new Migration(64, 65) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite's ALTER TABLE cannot change a column's type, so turning user_id from INTEGER
            // NOT NULL into nullable TEXT requires dropping and recreating the table. All stored
            // live content is lost at this point.
            database.execSQL("DROP TABLE IF EXISTS `table_live_content`");
            // In this definition, columns that earlier ALTERs added with DEFAULT 0, such as
            // is_offline, comment, smile, likes, duration, pending and subscribed, are NOT NULL
            // with no default. Any insert into the rebuilt table must therefore supply each of
            // them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_live_content` (" +
                    "`content_id` TEXT NOT NULL, " +
                    "`user_id` TEXT, " +
                    "`mongo_user_id` TEXT, " +
                    "`url` TEXT, " +
                    "`sch_time` INTEGER NOT NULL, " +
                    "`caption` TEXT, " +
                    "`details` TEXT, " +
                    "`fcm_id` TEXT, " +
                    "`category_id` TEXT, " +
                    "`category` TEXT, " +
                    "`create_date` TEXT, " +
                    "`update_date` TEXT, " +
                    "`time` INTEGER NOT NULL, " +
                    "`schedule` INTEGER NOT NULL, " +
                    "`pending` INTEGER NOT NULL, " +
                    "`ongoing` INTEGER NOT NULL, " +
                    "`offline` TEXT, " +
                    "`views` INTEGER NOT NULL, " +
                    "`is_offline` INTEGER NOT NULL, " +
                    "`comment` INTEGER NOT NULL, " +
                    "`smile` INTEGER NOT NULL, " +
                    "`likes` INTEGER NOT NULL, " +
                    "`duration` INTEGER NOT NULL, " +
                    "`subscribed` INTEGER NOT NULL, " +
                    "`host` TEXT, " +
                    "PRIMARY KEY(`content_id`))");

            // Category lookup keyed by category_id, with English and Hindi names. It gives a place
            // for the category_id column just added to the live content table to point at.
            database.execSQL("CREATE TABLE IF NOT EXISTS `live_category` (" +
                    "`category_id` TEXT NOT NULL, " +
                    "`category_en` TEXT, " +
                    "`category_hi` TEXT, " +
                    "PRIMARY KEY(`category_id`))");

            // Both tables are emptied in the same step that rebuilds table_live_content, so no
            // feed row carries a content_id from before the rebuild.
            database.execSQL("DELETE FROM table_live_feed");
            database.execSQL("DELETE FROM table_live_influencers");
        }
    };

    public static final Migration MIGRATION_65_66 = new Migration(65, 66) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The key is (content_id, feed_id), so one content item can belong to several feeds
            // but only once per feed.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_live_content_feed` (" +
                    "`feed_id` TEXT NOT NULL, " +
                    "`feed_type` INTEGER NOT NULL, " +
                    "`content_id` TEXT NOT NULL, " +
                    "`screen_type` TEXT NOT NULL, " +
                    "PRIMARY KEY(`content_id`, `feed_id`))");

            //Content Table updates
            database.execSQL("ALTER TABLE table_live_content ADD COLUMN `type` INTEGER NOT NULL DEFAULT 0");
            // Together with the type column added just above, this extends the live content table
            // rebuilt one step earlier. type defaults to 0 for rows stored since then.
            database.execSQL("ALTER TABLE table_live_content ADD COLUMN `shows_thumbnail` TEXT");

            //Feed Table Updates
            database.execSQL("DROP TABLE IF EXISTS `table_live_feed`");
            // The DROP on the line before is what makes this definition take effect. IF NOT EXISTS
            // alone would keep the 60→61 table, with its content_id key and integer screen_type.
            // The new key is (feed_id, screen_type), and screen_type is now TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_live_feed` (" +
                    "`feed_id` TEXT NOT NULL, " +
                    "`feed_type` INTEGER NOT NULL, " +
                    "`screen_type` TEXT NOT NULL, " +
                    "`feed_group_name` TEXT, " +
                    "`hide_title` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`feed_id`, `screen_type`))");

            // Banner table keyed by banner_id. type is required, while image, url and data are
            // nullable.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_live_banner` (" +
                    "`banner_id` TEXT NOT NULL, " +
                    "`image` TEXT, " +
                    "`url` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`data` TEXT, " +
                    "PRIMARY KEY(`banner_id`))");
        }
    };


    public static final Migration MIGRATION_66_67 = new Migration(66, 67) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The %s places the column name between the backticks. This call yields "ALTER TABLE
            // table_contents ADD COLUMN `video_hls_url` TEXT", and the following calls differ only
            // in the name and the type clause.
            String sql = String.format("ALTER TABLE table_contents ADD COLUMN `%s` TEXT",
                    "video_hls_url");
            database.execSQL(sql);

            // height, width and upload_progress_percent are NOT NULL, so each carries DEFAULT 0.
            // Existing content rows read 0 for all three.
            sql = String.format("ALTER TABLE table_contents ADD COLUMN `%s` INTEGER NOT NULL DEFAULT 0",
                    "height");
            database.execSQL(sql);

            sql = String.format("ALTER TABLE table_contents ADD COLUMN `%s` INTEGER NOT NULL DEFAULT 0",
                    "width");
            database.execSQL(sql);

            sql = String.format("ALTER TABLE table_contents ADD COLUMN `%s` TEXT",
                    "thumbnail");
            database.execSQL(sql);

            sql = String.format("ALTER TABLE table_contents ADD COLUMN `%s` INTEGER NOT NULL DEFAULT 0",
                    "upload_progress_percent");
            database.execSQL(sql);

            //Daily quotes Feed
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_daily_quotes_feed` (" +
                    "`quotes_id` TEXT NOT NULL, " +
                    "`image_url` TEXT, " +
                    "`create_date` TEXT, " +
                    "`whatsapp_share` INTEGER NOT NULL, " +
                    "`category_id` TEXT, " +
                    "`screen_type` TEXT NOT NULL, " +
                    "`source` TEXT, " +
                    "`views` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`quotes_id`, `screen_type`))");

            //Daily quotes category
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_daily_quotes_category` (" +
                    "`category_id` TEXT NOT NULL, " +
                    "`color` TEXT, " +
                    "PRIMARY KEY(`category_id`))");

            //Story Table updates
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_story_polls_feed` (" +
                    "`poll_id` TEXT NOT NULL, " +
                    "`caption` TEXT, " +
                    "`is_answered` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`poll_id`))");

            // Keyed by (poll_id, option_id), so option ids only have to be unique within one poll.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_story_polls_option` (" +
                    "`poll_id` TEXT NOT NULL, " +
                    "`option_id` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`data` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`vote` INTEGER NOT NULL, " +
                    "`is_selected` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`poll_id`, `option_id`))");
        }
    };

    public static final Migration MIGRATION_67_68 = new Migration(67, 68) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Both story poll tables created in the previous step are dropped and rebuilt without
            // is_answered and is_selected, so any poll data stored at version 67 is lost.
            database.execSQL("DROP TABLE IF EXISTS `table_story_polls_feed`");
            database.execSQL("DROP TABLE IF EXISTS `table_story_polls_option`");

            database.execSQL("CREATE TABLE IF NOT EXISTS `table_story_polls_feed` (" +
                    "`poll_id` TEXT NOT NULL, " +
                    "`caption` TEXT, " +
                    "PRIMARY KEY(`poll_id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `table_story_polls_option` (" +
                    "`poll_id` TEXT NOT NULL, " +
                    "`option_id` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`data` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`vote` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`poll_id`, `option_id`))");

            // The answer moves to its own table, keyed by poll_id. This allows at most one chosen
            // option_id per poll, and option_id may be null.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_story_ans_status` (" +
                    "`poll_id` TEXT NOT NULL, " +
                    "`option_id` TEXT, " +
                    "PRIMARY KEY(`poll_id`))");

        }
    };

    public static final Migration MIGRATION_68_69 = new Migration(68, 69) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Adds screen_type and image to the story poll feed, an is_correct flag to options,
            // and screen_type to answer status. Each of these targets a table the 67→68 step just
            // created.
            database.execSQL("ALTER TABLE `table_story_polls_feed` ADD COLUMN `screen_type` TEXT");
            database.execSQL("ALTER TABLE `table_story_polls_feed` ADD COLUMN `image` TEXT");
            database.execSQL("ALTER TABLE `table_story_polls_option` ADD COLUMN `is_correct` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `table_story_ans_status` ADD COLUMN `screen_type` TEXT");
            // AUTOINCREMENT makes SQLite hand out _id values that are not reused after rows are
            // deleted. ts defaults to 0 when an insert leaves it out.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_impression_events` (" +
                    "`_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "`attr_json` TEXT, " +
                    "`ts` INTEGER NOT NULL DEFAULT 0)");
        }
    };

    public static final Migration MIGRATION_69_70 = new Migration(69, 70) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {


            // Facts are keyed by (facts_id, screen_type), so one fact can be stored once for each
            // screen it appears on.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_facts_feed` (" +
                    "`facts_id` TEXT NOT NULL, " +
                    "`text` TEXT, " +
                    "`create_date` TEXT, " +
                    "`whatsapp_share` INTEGER NOT NULL, " +
                    "`category_id` TEXT, " +
                    "`screen_type` TEXT NOT NULL, " +
                    "`views` INTEGER NOT NULL, " +
                    "`color` TEXT, " +
                    "PRIMARY KEY(`facts_id`, `screen_type`))");

            // Facts category keyed by category_id with an optional color. It has the same shape as
            // the daily quotes category table from 66→67.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_facts_category` (" +
                    "`category_id` TEXT NOT NULL, " +
                    "`color` TEXT, " +
                    "PRIMARY KEY(`category_id`))");
        }
    };

    /**
     * Changes five existing tables and creates two. A failure in any statement, for instance a
     * missing table_new_vokers, makes the whole upgrade fail.
     */
    public static final Migration MIGRATION_70_71 = new Migration(70, 71) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            //NEW VOKERS: Feed Type
            database.execSQL("ALTER TABLE `table_new_vokers` ADD COLUMN `feed_type` TEXT");

            //Channel Leader BoardM
            database.execSQL("DROP TABLE IF EXISTS `table_leaderboard`");
            // Rebuilt with key (handle, type). The leaderboard is replaced again in 74→75 and gets
            // an id column in 92→93.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_leaderboard` (" +
                    "`handle` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "`score` INTEGER NOT NULL, " +
                    "`rank` INTEGER NOT NULL, " +
                    "`crown` TEXT, " +
                    "PRIMARY KEY(`handle`, `type`))");

            //Audio Story
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_audio_stories` (" +
                    "`duration` INTEGER NOT NULL, " +
                    "`audio_story_id` TEXT NOT NULL, " +
                    "`thumb` TEXT, " +
                    "`user_id` TEXT, " +
                    "`description` TEXT, " +
                    "`audio` TEXT, " +
                    "`title` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`audio_story_index` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`audio_story_id`))");

            //Facts Table updates
            database.execSQL("ALTER TABLE `table_facts_feed` ADD COLUMN `background` TEXT");
            // background and host are nullable, so existing facts read null for both until
            // rewritten.
            database.execSQL("ALTER TABLE `table_facts_feed` ADD COLUMN `host` TEXT");

            //Updates: Story Table updates
            database.execSQL("ALTER TABLE `table_story` ADD COLUMN `feed_type` TEXT");
            // Existing story rows get a null feed_type here. The next step rebuilds table_story
            // with feed_type NOT NULL in the key, so these rows do not survive it.
            database.execSQL("ALTER TABLE `table_story` ADD COLUMN `mongo_id` TEXT");

            //Updates: Facts Table updates
            database.execSQL("ALTER TABLE `table_facts_feed` ADD COLUMN `liked_count` INTEGER NOT NULL DEFAULT 0");

            //Updates: Daily quote Table updates
            database.execSQL("ALTER TABLE `table_daily_quotes_feed` ADD COLUMN `liked_count` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_71_72 = new Migration(71, 72) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Dropping is required because the key changes from story_id to (story_id, feed_type).
            // That change lets the same story appear once per feed type, and all stored stories
            // are discarded.
            database.execSQL("DROP TABLE IF EXISTS `table_story`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_story` (" +
                    "`story_id` TEXT NOT NULL, " +
                    "`title_en` TEXT, " +
                    "`title_kn` TEXT, " +
                    "`title_ta` TEXT, " +
                    "`title_hi` TEXT, " +
                    "`img_url` TEXT, " +
                    "`is_seen` INTEGER NOT NULL DEFAULT 0, " +
                    "`mongo_id` TEXT, " +
                    "`feed_type` TEXT NOT NULL, " +
                    "PRIMARY KEY(`story_id`, `feed_type`))");


            // Tag table update
            List<ContentValues> tagValues = TagsHelper.buildTagValues(database);
            // tagValues is built on the line above, before this DROP. Anything it reads from the
            // old table_tag has to be read first, because after the drop only the new, empty table
            // exists.
            database.execSQL("DROP TABLE IF EXISTS table_tag");
            // The new key is (tag, type) and type defaults to 0. The same tag name can now exist
            // once per type.
            database.execSQL("CREATE TABLE IF NOT EXISTS table_tag (" +
                    "tag TEXT NOT NULL, " +
                    "title_en TEXT, " +
                    "title_hi TEXT, " +
                    "title_kn TEXT, " +
                    "title_ta TEXT, " +
                    "icon TEXT, " +
                    "is_following INTEGER NOT NULL DEFAULT 0, " +
                    "type INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(tag, type))");

            // Puts the saved rows into the new table. With CONFLICT_REPLACE, two entries sharing
            // (tag, type) leave only the later one; for example, two ("news", 0) entries end as a
            // single row. An empty list leaves table_tag empty.
            for (ContentValues contentValues : tagValues) {
                database.insert("table_tag", SQLiteDatabase.CONFLICT_REPLACE, contentValues);
            }

            // User following banner
            database.execSQL("CREATE TABLE IF NOT EXISTS table_feed_banners (" +
                    "banner_id TEXT NOT NULL, " +
                    "action_link TEXT, " +
                    "experiment_id TEXT, " +
                    "widget_name TEXT, " +
                    "widget_image TEXT, " +
                    "feed_type TEXT NOT NULL, " +
                    "link_type INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(banner_id, feed_type)" +
                    ")");

        }
    };

    /**
     * Adds eight nullable per-language title columns to table_tag. Existing tags have null in each
     * of them until refreshed.
     */
    public static final Migration MIGRATION_72_73 = new Migration(72,73) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Tag table new language
            database.execSQL("ALTER TABLE `table_tag` ADD COLUMN title_bn TEXT");
            database.execSQL("ALTER TABLE `table_tag` ADD COLUMN title_te TEXT");
            database.execSQL("ALTER TABLE `table_tag` ADD COLUMN title_mr TEXT");
            database.execSQL("ALTER TABLE `table_tag` ADD COLUMN title_gu TEXT");
            database.execSQL("ALTER TABLE `table_tag` ADD COLUMN title_ml TEXT");
            database.execSQL("ALTER TABLE `table_tag` ADD COLUMN title_pa TEXT");
            database.execSQL("ALTER TABLE `table_tag` ADD COLUMN title_or TEXT");
            database.execSQL("ALTER TABLE `table_tag` ADD COLUMN title_as TEXT");
        }
    };

    public static final Migration MIGRATION_73_74 = new Migration(73, 74) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // All stored comments are discarded, and the table is recreated with its full current
            // column list in one definition.
            database.execSQL("DROP TABLE IF EXISTS table_comments");
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_comments` (" +
                    "`comment_id` TEXT NOT NULL, " +
                    "`user_id` TEXT, " +
                    "`type` INTEGER NOT NULL DEFAULT 0, " +
                    "`profile_img` TEXT, " +
                    "`mp3_url` TEXT, " +
                    "`opus_url` TEXT, " +
                    "`name` TEXT, " +
                    "`logo` TEXT, " +
                    "`handle` TEXT, " +
                    "`duration` TEXT, " +
                    "`created_at` INTEGER NOT NULL DEFAULT 0 , " +
                    "`banner` TEXT, " +
                    "`badge` TEXT, " +
                    "`is_listened_by_op` INTEGER NOT NULL DEFAULT 0, " +
                    "`content_handle` TEXT, " +
                    "`content_id` TEXT, " +
                    "`is_played` INTEGER NOT NULL DEFAULT 0, " +
                    "`is_following` INTEGER NOT NULL DEFAULT 0, " +
                    "`creator_mode` TEXT, " +
                    "`creator_mode_title` TEXT, " +
                    "`is_anonymous` INTEGER NOT NULL DEFAULT 0, " +
                    "`emoji_id` TEXT, " +
                    "`emoji_url` TEXT," +
                    "`text` TEXT, " +
                    "PRIMARY KEY(`comment_id`))");
            // The DROP above also removed any index on the old table_comments. Creating an index
            // with this name therefore does not clash, even without IF NOT EXISTS.
            database.execSQL("CREATE  INDEX `index_table_comments_comment_id` ON `table_comments` (`comment_id`)");
        }
    };

    public static final Migration MIGRATION_74_75 = new Migration(74, 75) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Answer leaderboard keyed by (ok_id, feed_type), so one row per user per feed. score
            // is REAL here; the 87→88 rebuild changes it to INTEGER.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_answer_leaderboard` (`score` REAL NOT NULL, " +
                    "`ok_id` TEXT NOT NULL, " +
                    "`feed_type` TEXT NOT NULL, " +
                    "`number_of_views` INTEGER NOT NULL, " +
                    "`number_of_likes` INTEGER NOT NULL, " +
                    "`number_of_answers` INTEGER NOT NULL, " +
                    "`headline` TEXT, " +
                    "`logo` TEXT, " +
                    "`name` TEXT, " +
                    "`badge` TEXT, " +
                    "`is_Following` INTEGER NOT NULL, " +
                    "`user_handle` TEXT, " +
                    "PRIMARY KEY(`ok_id`, `feed_type`))");


            database.execSQL("DROP TABLE IF EXISTS table_leaderboard");
            // The leaderboard from 70→71 is replaced by a much narrower table keyed by (handle,
            // feed_type, widget_type). Its earlier score, rank and crown columns are gone.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_leaderboard` (`feed_type` TEXT NOT NULL, " +
                    "`handle` TEXT NOT NULL, " +
                    "`widget_type` INTEGER NOT NULL," +
                    "PRIMARY KEY(`handle`, `feed_type`, `widget_type`))");
        }
    };

    public static final Migration MIGRATION_75_76 = new Migration(75, 76) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // Questions table updates
            database.execSQL("ALTER TABLE table_topics ADD COLUMN exp_in_secs INTEGER NOT NULL DEFAULT 0");
            // Three nullable text columns for dispatch and answerer data. exp_in_secs, added just
            // above, is the only new NOT NULL one.
            database.execSQL("ALTER TABLE table_topics ADD COLUMN dispatch_feed_type TEXT");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN continuing_dispatch_feed_type TEXT");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN answerer TEXT");

            // Old tables drop
            database.execSQL("DROP TABLE IF EXISTS table_messages_new");
            // IF EXISTS lets these drops succeed on databases that never had the tables.
            database.execSQL("DROP TABLE IF EXISTS table_tiles_new");

            // following feed table updates
            database.execSQL("ALTER TABLE table_following_feed ADD COLUMN continuing_section_type TEXT");
            // Section columns on the following feed are nullable, so older rows carry no section
            // data.
            database.execSQL("ALTER TABLE table_following_feed ADD COLUMN section_title TEXT");

            // follow banner updates
            database.execSQL("ALTER TABLE table_feed_banners ADD COLUMN text TEXT");
        }
    };

    /**
     * Every existing following-feed row gets feed_index 0, so those rows all share the same index
     * until the feed is stored again.
     */
    public static final Migration MIGRATION_76_77 = new Migration(76, 77) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // Add feed_index term to feed
            database.execSQL("ALTER TABLE table_following_feed ADD COLUMN feed_index INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_77_78 = new Migration(77, 78) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // Existing contents read is_thanked as 0.
            database.execSQL("ALTER TABLE table_contents ADD COLUMN is_thanked INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_78_79 = new Migration(78, 79) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE table_following_feed ADD COLUMN ui_item_type TEXT");
            // page_size defaults to 5, not 0, so rows stored before this step read 5. The two
            // flags after it default to 0.
            database.execSQL("ALTER TABLE table_following_feed ADD COLUMN page_size INTEGER NOT NULL DEFAULT 5");
            database.execSQL("ALTER TABLE table_following_feed ADD COLUMN has_more_items INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_following_feed ADD COLUMN show_qtn_timer INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_79_80 = new Migration(79, 80) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // answerers_json is nullable text. The three leaderboard columns that follow are NOT
            // NULL with default 0.
            database.execSQL("ALTER TABLE table_topics ADD COLUMN answerers_json TEXT");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN more_ans_count INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_answer_leaderboard ADD COLUMN view_type INTEGER NOT NULL DEFAULT 0 ");
            database.execSQL("ALTER TABLE table_answer_leaderboard ADD COLUMN row_index INTEGER NOT NULL DEFAULT 0 ");
            database.execSQL("ALTER TABLE table_answer_leaderboard ADD COLUMN rank INTEGER NOT NULL DEFAULT 0 ");
        }
    };

    public static final Migration MIGRATION_80_81 = new Migration(80, 81) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // `key` and `value` are quoted as identifiers. key is the primary key, so each key has
            // at most one value, and value may be null.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_key_values` (`key` TEXT NOT NULL, " +
                    "`value` TEXT, " +
                    "PRIMARY KEY(`key`))");
            // content_id is nullable, so existing topic-feed rows have no content_id.
            database.execSQL("ALTER TABLE table_topic_feed ADD COLUMN content_id TEXT ");
        }
    };


    public static final Migration MIGRATION_81_82 = new Migration(81, 82) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // answerer_type is NOT NULL, so it needs a default. Existing leaderboard rows get the
            // empty-string default until rewritten.
            database.execSQL("ALTER TABLE table_answer_leaderboard ADD COLUMN number_of_followers INTEGER NOT NULL DEFAULT 0 ");
            database.execSQL("ALTER TABLE table_answer_leaderboard ADD COLUMN answerer_type TEXT NOT NULL DEFAULT ''");
            // Eleven nullable profile text columns for channels. Existing channels read null for
            // each, and the 86→87 rebuild keeps all eleven.
            database.execSQL("ALTER TABLE table_channels ADD COLUMN website TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN profession TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN marital_status TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN email TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN gender TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN dob TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN educational_qualifications TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN work_exp TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN twtr_profile TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN fb_profile TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN linked_in_profile TEXT");
        }
    };


    public static final Migration MIGRATION_82_83 = new Migration(82, 83) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //Questions Table
            database.execSQL("ALTER TABLE table_topics ADD COLUMN asked_to TEXT");
            // The four question columns are added to table_topics here, but the rebuild in the
            // next step defines direct_question_status in place of asked_to_answered.
            database.execSQL("ALTER TABLE table_topics ADD COLUMN asked_to_answered INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN asked_to_profile_image TEXT");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN asked_to_profile_name TEXT");
            //Channel Table
            database.execSQL("ALTER TABLE table_channels ADD COLUMN n_direct_question INTEGER NOT NULL DEFAULT 0");
            // Direct-question flags and counters start at 0 for every existing channel.
            database.execSQL("ALTER TABLE table_channels ADD COLUMN is_direct_ques_allowed INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN is_direct_ques_ask_allowed INTEGER NOT NULL DEFAULT 0");
            //Content Table
            database.execSQL("ALTER TABLE table_contents ADD COLUMN share_url TEXT");
            //Channel
            database.execSQL("ALTER TABLE table_channels ADD COLUMN n_direct_question_total INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_83_84 = new Migration(83, 84) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //leader_board
            database.execSQL("ALTER TABLE table_answer_leaderboard ADD COLUMN is_direct_ques_allowed INTEGER NOT NULL DEFAULT 0");
            // The same pair of direct-question flags as on channels, added to leaderboard rows
            // with default 0.
            database.execSQL("ALTER TABLE table_answer_leaderboard ADD COLUMN is_direct_ques_ask_allowed INTEGER NOT NULL DEFAULT 0");

            //Topics
            database.execSQL("DROP TABLE IF EXISTS `table_topics`");
            // Dropping and recreating discards every stored topic. The new definition folds in the
            // columns added by earlier ALTERs. upload_state defaults to -1, while the other
            // integer columns here default to 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_topics` (" +
                    "`topic_id` TEXT NOT NULL, " +
                    "`topic_title` TEXT , " +
                    "`topic_label` TEXT," +
                    "`topic_location` TEXT, " +
                    "`topic_language` TEXT, " +
                    "`topic_image` TEXT, " +
                    "`voke_count` INTEGER NOT NULL DEFAULT 0, " +
                    "`hashtags` TEXT, " +
                    "`description` TEXT, " +
                    "`default_text` TEXT, " +
                    "`keyword` TEXT, " +
                    "`voice_descr` TEXT, " +
                    "`creator_name` TEXT, " +
                    "`creator_logo` TEXT, " +
                    "`creator_handle` TEXT, " +
                    "`created_at` TEXT, " +
                    "`is_voke_allowed` INTEGER NOT NULL DEFAULT 0, " +
                    "`listen_count` INTEGER NOT NULL DEFAULT 0, " +
                    "`creator_okid` TEXT, " +
                    "`share_link` TEXT, " +
                    "`is_bookmarked` INTEGER NOT NULL DEFAULT 0, " +
                    "`bookmark_count` INTEGER NOT NULL DEFAULT 0, " +
                    "`image_share` TEXT, " +
                    "`placeholder` TEXT, " +
                    "`category_icon` TEXT, " +
                    "`ref_id` TEXT, " +
                    "`upload_state` INTEGER NOT NULL DEFAULT -1, " +
                    "`creator_headline` TEXT, " +
                    "`reason` TEXT, " +
                    "`n_views` TEXT, " +
                    "`slug` TEXT, " +
                    "`is_upvoted` INTEGER NOT NULL DEFAULT 0, " +
                    "`is_downvoted` INTEGER NOT NULL DEFAULT 0, " +
                    "`upvote_count` INTEGER NOT NULL DEFAULT 0, " +
                    "`link_source` TEXT, " +
                    "`link_date` TEXT, " +
                    "`link_title` TEXT, " +
                    "`link_image` TEXT, " +
                    "`page_link` TEXT, " +
                    "`type` TEXT, " +
                    "`exp_in_secs` INTEGER NOT NULL DEFAULT 0, " +
                    "`dispatch_feed_type` TEXT, " +
                    "`continuing_dispatch_feed_type` TEXT, " +
                    "`answerer` TEXT, " +
                    "`answerers_json` TEXT, " +
                    "`more_ans_count` INTEGER NOT NULL DEFAULT 0, " +
                    "`asked_to` TEXT, " +
                    "`direct_question_status` INTEGER NOT NULL DEFAULT 0, " +
                    "`asked_to_profile_image` TEXT, " +
                    "`asked_to_profile_name` TEXT, " +
                    "PRIMARY KEY(`topic_id`))");
            // The DROP of table_topics also removed its indexes, so this CREATE INDEX cannot clash
            // with an existing index of the same name.
            database.execSQL("CREATE INDEX index_table_topics_topic_id ON table_topics (topic_id)");

        }
    };

    public static final Migration MIGRATION_84_85 = new Migration(84, 85) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //Tables Delete
            database.execSQL("DROP TABLE IF EXISTS `table_audicons`");
            // Each DROP uses IF EXISTS, so the step succeeds whichever of these tables a device
            // still has.
            database.execSQL("DROP TABLE IF EXISTS `table_interest`");
            database.execSQL("DROP TABLE IF EXISTS `table_live_banner`");
            database.execSQL("DROP TABLE IF EXISTS `table_live_content`");
            database.execSQL("DROP TABLE IF EXISTS `table_live_content_feed`");
            database.execSQL("DROP TABLE IF EXISTS `table_live_feed`");
            database.execSQL("DROP TABLE IF EXISTS `table_live_influencers`");
            database.execSQL("DROP TABLE IF EXISTS `table_live_tag`");
            database.execSQL("DROP TABLE IF EXISTS `table_sound_treatments`");
        }
    };

    public static final Migration MIGRATION_85_86 = new Migration(85, 86) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Dropped first so the new key (type, tag_name) takes effect. One tag name appears
            // once per type, and tag_index defaults to 0.
            database.execSQL("DROP TABLE IF EXISTS `table_tag_mapping`");
            //TagMapping Table
            database.execSQL("CREATE TABLE IF NOT EXISTS table_tag_mapping (" +
                    "type TEXT NOT NULL, " +
                    "tag_name TEXT NOT NULL, " +
                    "tag_index INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(type, tag_name))");

            //ChannelMapping Table
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_channel_mapping` (" +
                    "`section_type` TEXT NOT NULL, " +
                    "`user_id` TEXT NOT NULL, " +
                    "`channel_index` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`section_type`, `user_id`))");
        }
    };

    public static final Migration MIGRATION_86_87 = new Migration(86, 87) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Rebuilds table_channels with every column added since 55→56 in one definition,
            // discarding all stored channels.
            database.execSQL("DROP TABLE IF EXISTS table_channels");
            database.execSQL("CREATE TABLE IF NOT EXISTS table_channels (" +
                    "ok_id TEXT NOT NULL," +
                    "handle TEXT, " +
                    "name TEXT, " +
                    "followers INTEGER NOT NULL DEFAULT 0, " +
                    "logo TEXT, " +
                    "count INTEGER NOT NULL DEFAULT 0, " +
                    "is_following INTEGER NOT NULL DEFAULT 0, " +
                    "following INTEGER NOT NULL DEFAULT 0, " +
                    "badge TEXT, " +
                    "description TEXT, " +
                    "n_plays INTEGER NOT NULL DEFAULT 0, " +
                    "is_recent_share INTEGER NOT NULL DEFAULT 0, " +
                    "post INTEGER NOT NULL DEFAULT 0, " +
                    "creator_mode TEXT, " +
                    "creator_mode_title TEXT, " +
                    "app_invite_link TEXT, " +
                    "upvote_count INTEGER NOT NULL DEFAULT 0, " +
                    "headline TEXT, " +
                    "contributor TEXT, " +
                    "n_questions INTEGER NOT NULL DEFAULT 0, " +
                    "n_bookmarks INTEGER NOT NULL DEFAULT 0, " +
                    "website TEXT, " +
                    "profession TEXT, " +
                    "marital_status TEXT, " +
                    "email TEXT, " +
                    "gender TEXT, " +
                    "dob TEXT, " +
                    "educational_qualifications TEXT, " +
                    "work_exp TEXT, " +
                    "twtr_profile TEXT, " +
                    "fb_profile TEXT, " +
                    "linked_in_profile TEXT, " +
                    "n_direct_question INTEGER NOT NULL DEFAULT 0, " +
                    "is_direct_ques_allowed INTEGER NOT NULL DEFAULT 0, " +
                    "is_direct_ques_ask_allowed INTEGER NOT NULL DEFAULT 0, " +
                    "n_direct_question_total INTEGER NOT NULL DEFAULT 0 , " +
                    "PRIMARY KEY (`ok_id`))");
            // The old table's indexes went with the DROP, so the index name is free again.
            database.execSQL("CREATE INDEX index_table_channels_ok_id ON table_channels (ok_id)");
        }
    };

    public static final Migration MIGRATION_87_88 = new Migration(87, 88) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Five channel columns are added here, and the 91→92 rebuild carries all of them
            // forward.
            database.execSQL("ALTER TABLE table_channels ADD COLUMN allow_mobile_visible INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN phone_number TEXT");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN last_points INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN total_points INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN last_visits INTEGER NOT NULL DEFAULT 0");

            // table_feed is recreated with key (content_id, feed_type), so one content item
            // appears at most once per feed type. Stored feed rows are lost.
            database.execSQL("DROP TABLE IF EXISTS table_feed");
            database.execSQL("CREATE TABLE IF NOT EXISTS table_feed (" +
                    "content_index INTEGER NOT NULL DEFAULT 0, " +
                    "content_id TEXT NOT NULL, " +
                    "feed_type TEXT NOT NULL, " +
                    "section_type TEXT, " +
                    "section_title TEXT, " +
                    "ui_item_type TEXT, " +
                    " PRIMARY KEY (`content_id`,`feed_type`))");

            //Profile leaderboard
            database.execSQL("DROP TABLE IF EXISTS table_answer_leaderboard");
            // Rebuilt with key (ok_id, feed_type, view_type) and score as INTEGER. This allows the
            // same user several rows in one feed, one for each view type.
            database.execSQL("CREATE TABLE IF NOT EXISTS table_answer_leaderboard (" +
                    "score INTEGER NOT NULL DEFAULT 0, " +
                    "ok_id TEXT NOT NULL, " +
                    "feed_type TEXT NOT NULL, " +
                    "answerer_type TEXT NOT NULL, " +
                    "view_type INTEGER NOT NULL DEFAULT 0, " +
                    "number_of_views INTEGER NOT NULL DEFAULT 0, " +
                    "number_of_likes INTEGER NOT NULL DEFAULT 0, " +
                    "number_of_answers INTEGER NOT NULL DEFAULT 0, " +
                    "headline TEXT, " +
                    "logo TEXT, " +
                    "name TEXT, " +
                    "is_Following INTEGER NOT NULL DEFAULT 0, " +
                    "user_handle TEXT, " +
                    "badge TEXT, " +
                    "rank INTEGER NOT NULL DEFAULT 0, " +
                    "row_index INTEGER NOT NULL DEFAULT 0, " +
                    "number_of_followers INTEGER NOT NULL DEFAULT 0, " +
                    "is_direct_ques_allowed INTEGER NOT NULL DEFAULT 0, " +
                    "is_direct_ques_ask_allowed INTEGER NOT NULL DEFAULT 0, " +
                    " PRIMARY KEY (`ok_id`,`feed_type`, `view_type`))");
        }
    };

    public static final Migration MIGRATION_88_89 = new Migration(88, 89) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE table_topic_feed ADD COLUMN `seen` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_topics ADD COLUMN `is_charcha` INTEGER NOT NULL DEFAULT 0");

            //Answer Leaderboard
            database.execSQL("DROP TABLE IF EXISTS table_answer_leaderboard");
            // Rebuilt again with answerer_type added to the key. For example, rows (u1, f, 0, "a")
            // and (u1, f, 0, "b") can now both exist, where before they collided.
            database.execSQL("CREATE TABLE IF NOT EXISTS table_answer_leaderboard (" +
                    "score INTEGER NOT NULL DEFAULT 0, " +
                    "ok_id TEXT NOT NULL, " +
                    "feed_type TEXT NOT NULL, " +
                    "answerer_type TEXT NOT NULL, " +
                    "view_type INTEGER NOT NULL DEFAULT 0, " +
                    "number_of_views INTEGER NOT NULL DEFAULT 0, " +
                    "number_of_likes INTEGER NOT NULL DEFAULT 0, " +
                    "number_of_answers INTEGER NOT NULL DEFAULT 0, " +
                    "headline TEXT, " +
                    "logo TEXT, " +
                    "name TEXT, " +
                    "is_Following INTEGER NOT NULL DEFAULT 0, " +
                    "user_handle TEXT, " +
                    "badge TEXT, " +
                    "rank INTEGER NOT NULL DEFAULT 0, " +
                    "row_index INTEGER NOT NULL DEFAULT 0, " +
                    "number_of_followers INTEGER NOT NULL DEFAULT 0, " +
                    "is_direct_ques_allowed INTEGER NOT NULL DEFAULT 0, " +
                    "is_direct_ques_ask_allowed INTEGER NOT NULL DEFAULT 0, " +
                    " PRIMARY KEY (`ok_id`,`feed_type`, `view_type`, `answerer_type`))");
        }
    };

    /**
     * Adds a nullable HLS audio URL to contents.
     */
    public static final Migration MIGRATION_89_90 = new Migration(89, 90) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //Content updates
            database.execSQL("ALTER TABLE table_contents ADD COLUMN `audio_hls_url` TEXT");
        }
    };

    /**
     * Adds a nullable location column to channels.
     */
    public static final Migration MIGRATION_90_91 = new Migration(90, 91) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //Channel updates
            database.execSQL("ALTER TABLE table_channels ADD COLUMN `location` TEXT");
        }
    };

    public static final Migration MIGRATION_91_92 = new Migration(91, 92) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // Rebuilds channels once more so the columns from 87→88 and 90→91 live in the table
            // definition. All stored channels are discarded again.
            database.execSQL("DROP TABLE IF EXISTS table_channels");
            database.execSQL("CREATE TABLE IF NOT EXISTS table_channels (" +
                    "ok_id TEXT NOT NULL," +
                    "handle TEXT, " +
                    "name TEXT, " +
                    "followers INTEGER NOT NULL DEFAULT 0, " +
                    "logo TEXT, " +
                    "count INTEGER NOT NULL DEFAULT 0, " +
                    "is_following INTEGER NOT NULL DEFAULT 0, " +
                    "following INTEGER NOT NULL DEFAULT 0, " +
                    "badge TEXT, " +
                    "description TEXT, " +
                    "n_plays INTEGER NOT NULL DEFAULT 0, " +
                    "is_recent_share INTEGER NOT NULL DEFAULT 0, " +
                    "post INTEGER NOT NULL DEFAULT 0, " +
                    "creator_mode TEXT, " +
                    "creator_mode_title TEXT, " +
                    "app_invite_link TEXT, " +
                    "upvote_count INTEGER NOT NULL DEFAULT 0, " +
                    "headline TEXT, " +
                    "contributor TEXT, " +
                    "n_questions INTEGER NOT NULL DEFAULT 0, " +
                    "n_bookmarks INTEGER NOT NULL DEFAULT 0, " +
                    "website TEXT, " +
                    "profession TEXT, " +
                    "marital_status TEXT, " +
                    "email TEXT, " +
                    "gender TEXT, " +
                    "dob TEXT, " +
                    "educational_qualifications TEXT, " +
                    "work_exp TEXT, " +
                    "twtr_profile TEXT, " +
                    "fb_profile TEXT, " +
                    "linked_in_profile TEXT, " +
                    "n_direct_question INTEGER NOT NULL DEFAULT 0, " +
                    "is_direct_ques_allowed INTEGER NOT NULL DEFAULT 0, " +
                    "is_direct_ques_ask_allowed INTEGER NOT NULL DEFAULT 0, " +
                    "n_direct_question_total INTEGER NOT NULL DEFAULT 0 ," +
                    "allow_mobile_visible INTEGER NOT NULL DEFAULT 0," +
                    "phone_number TEXT," +
                    "last_points INTEGER NOT NULL DEFAULT 0 ," +
                    "total_points INTEGER NOT NULL DEFAULT 0 ," +
                    "last_visits INTEGER NOT NULL DEFAULT 0 ," +
                    "location TEXT , " +
                    "PRIMARY KEY (`ok_id`))");
            // Safe to create without IF NOT EXISTS because the DROP above removed the previous
            // index of this name.
            database.execSQL("CREATE INDEX index_table_channels_ok_id ON table_channels (ok_id)");
        }
    };

    public static final Migration MIGRATION_92_93 = new Migration(92, 93) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // id is NOT NULL, so existing leaderboard rows get the empty-string default. The
            // column is not part of the key.
            database.execSQL("ALTER TABLE table_leaderboard ADD COLUMN `id` TEXT NOT NULL DEFAULT '' ");
        }
    };

    public static final Migration MIGRATION_93_94 = new Migration(93, 94) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The stored user id decides which branch below runs. The topic delete at the end runs
            // in both branches.
            String uid = SharedPrefs.getParam("MY_UID");
            if (AppUtils.isValidString(uid)) {
                // Keep only the current user's channel; uid is bound, not spliced into the SQL
                String query = "DELETE FROM table_channels where ok_id NOT IN (?)";
                // With a single bound value, NOT IN (?) keeps only rows whose ok_id equals uid.
                // For example, with uid "u1" and rows u1 and u2, only u1 remains. Binding passes
                // uid as a value, not as SQL text.
                database.execSQL(query, new Object[]{uid});
            } else {
                String query = "DELETE FROM table_channels";
                // When uid fails the check, no row is kept, and every channel is deleted.
                database.execSQL(query);
            }

            // Clears all topics regardless of which branch ran above.
            database.execSQL("DELETE FROM table_topics");
        }
    };

    public static final Migration MIGRATION_94_95 = new Migration(94, 95) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing contents read n_answerable_questions as 0.
            database.execSQL("ALTER TABLE table_contents ADD COLUMN `n_answerable_questions` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_95_96 = new Migration(95, 96) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // should_show_chip defaults to 0. The trophies and chips_text columns added after it
            // are nullable text.
            database.execSQL("ALTER TABLE table_following_feed ADD COLUMN `should_show_chip` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_channels ADD COLUMN `trophies` TEXT");
            database.execSQL("ALTER TABLE table_answer_leaderboard ADD COLUMN `trophies` TEXT");

            database.execSQL("ALTER TABLE table_topics ADD COLUMN `chips_text` TEXT");

            // Keyed by tag alone, unlike table_tag's (tag, type). type is nullable TEXT here,
            // while table_tag's type is an INTEGER.
            database.execSQL("CREATE TABLE IF NOT EXISTS  `table_tag_feed_entity` " +
                    "(`title_ta` TEXT ," +
                    "`title_kn` TEXT ," +
                    "`title_hi` TEXT ," +
                    "`title_en` TEXT ," +
                    "`title_bn` TEXT ," +
                    "`title_te` TEXT ," +
                    "`title_mr` TEXT ," +
                    "`title_gu` TEXT ," +
                    "`title_ml` TEXT ," +
                    "`title_pa` TEXT ," +
                    "`title_or` TEXT ," +
                    "`title_as` TEXT ," +
                    "`icon` TEXT ," +
                    "`is_following` INTEGER NOT NULL DEFAULT 0, " +
                    "`type` TEXT, `tag` TEXT NOT NULL, " +
                    "PRIMARY KEY (`tag`))");
        }
    };

    public static final Migration MIGRATION_96_97 = new Migration(96, 97) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // is_rejected defaults to 0, so existing contents read as not rejected with a null
            // reject_reason. The topic translation column is nullable.
            database.execSQL("ALTER TABLE table_contents ADD COLUMN `is_rejected` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE table_contents ADD COLUMN `reject_reason` TEXT");

            database.execSQL("ALTER TABLE table_topics ADD COLUMN `en_translation` TEXT");
        }
    };
}
