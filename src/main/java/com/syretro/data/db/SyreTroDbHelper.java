/*
 * Holds the database file name, the current schema version and one int constant for each schema
 * version from 51 to 97. It also has a helper that reads booleans stored as text. It keeps no
 * state; all members are static.
 */
package com.syretro.data.db;

import unnamed.AppUtils;

/**
 * Database version constants and value helpers.
 */

public class SyreTroDbHelper {

    /**
     * Equals the target of the newest registered migration (96→97) and VER_DB_APP_96_97. Raising
     * it needs a matching migration added to the builder in RoomDatabaseCreator.createDb.
     */
    public static final int CUR_DATABASE_VERSION = 97;
    /**
     * Renaming this makes Room open a new, empty file and leaves the old one untouched on disk.
     */
    public static final String DATABASE_NAME = "syretro.db";


    /**
     * In the VER_DB_APP_a_b constants, the value is b, the version reached from a.
     */
    public static final int VER_DB_APP_96_97 = 97;

    public static final int VER_DB_APP_95_96 = 96;

    public static final int VER_DB_APP_94_95 = 95;

    public static final int VER_DB_APP_93_94 = 94;
    public static final int VER_DB_APP_92_93= 93;

    public static final int VER_DB_APP_91_92 = 92;

    public static final int VER_DB_APP_90_91 = 91;

    /**
     * From here down, the constants are named by feature rather than version pair. The values
     * still fall by exactly one each, with no gaps or repeats, down to 51.
     */
    public static final int VER_DB_APP_AUDIO_HLS = 90;

    public static final int VER_DB_APP_DAILY_NEWS = 89;

    /**
     * Its value is 88, not the 68 in its name; VER_DB_POLLS_UPDATE holds 68.
     */
    public static final int VER_DB_APP_VER_68 = 88;

    public static final int VER_DB_NEW_PROFILE = 87;

    public static final int VER_DB_NEW_FEED = 86;

    public static final int VER_DB_SIZE_REDUCTION = 85;

    /**
     * This constant and the next use the prefix VER_DV_ rather than VER_DB_, so searches for
     * version constants should cover both.
     */
    public static final int VER_DV_ANSWER_LEADERBOARD = 84;

    public static final int VER_DV_DIRECT_QUESTION_PODCAST = 83;

    public static final int VER_DB_PROFILE_CHANGES = 82;
    public static final int VER_DB_ROOM_KEY_VALUES = 81;
    public static final int VER_DB_ANSWERER_BUBBLES = 80;
    public static final int VER_DB_FEED_UI_ITEM_TYPE = 79;
    public static final int VER_DB_THANKYOU = 78;
    public static final int VER_DB_FOLLOWFEED_INDEX = 77;
    public static final int VER_DB_TOPICS_EXP_TIMESTAMP = 76;
    public static final int VER_DB_ANS_LEADERBOARDS_NEW_TOP_VOKERS = 75;

    public static final int VER_DB_TEXT_COMMENTS = 74;

    public static final int VER_DB_TAG_ALL_LANGUAGES = 73;
    public static final int VER_DB_CREATION_TAGS_ALL_FEED_STORY_POLLS = 72;
    public static final int VER_DB_TABBED_FEED = 71;

    public static final int VER_DB_FACTS = 70;

    public static final int VER_DB_GUESS_IT = 69;
    public static final int VER_DB_POLLS_UPDATE = 68;
    public static final int VER_DB_MIGRATION_VIDEO_ANSWER_CHANGES_AND_DAILY_QUOTES = 67;
    public static final int VER_DB_LIVE_SHOWS = 66;
    public static final int VER_DB_MIGRATION_LIVE_CHANGES = 65;
    public static final int VER_DB_LINK_ADDED_IN_QUESTION = 64;
    public static final int VER_DB_LIVE_CONTENT_IS_PENDING = 63;
    public static final int VER_DB_LIVE_FEED_DURATION_UPDATE = 62;
    public static final int VER_DB_LIVE_FEED_CONTENT = 61;
    public static final int VER_DB_UPVOTE_IN_QUESTION = 60;


    public static final int VER_DB_LIVE_CONTENT_TABLE = 59;
    public static final int VER_DB_QUESTION_SLUG = 58;
    public static final int VER_DB_QUESTION_VIEWS = 57;

    public static final int VER_DB_PROFILE_STATS = 56;

    public static final int VER_DB_STORY_FEED = 55;
    public static final int VER_DB_ADD_POLLING_TABLE_AND_CONTENT_TYPE_COLUMN = 54;
    public static final int VER_DB_ADD_COLUMN_ANONYMOUS = 53;
    public static final int VER_DB_ADD_COLUMN_FULL_TEXT = 52;
    /**
     * The lowest version listed, matching the start of the oldest registered migration, 51→52.
     */
    public static final int VER_DB_FCM_NOTIFICATIONS_CHAT_FILE_PATH_TABLE = 51;
    /**
     * True when the stored value is "1" or "true", ignoring case.
     */
    public static boolean getBooleanFromDBStringValue(String value) {
        // The equalsIgnoreCase checks run only if AppUtils.isValidString passes. No trimming is
        // done, so "TRUE" and "1" give true, while " 1", "yes" and "0" give false.
        return AppUtils.isValidString(value) && (value.equalsIgnoreCase("1") || value.equalsIgnoreCase("true"));
    }

}
