/*
 * Defines the SQLite schema behind AppDatabase and hands out its data-access objects.
 * createOpenHelper wraps a RoomOpenHelper delegate that does four jobs: it creates the 32 tables
 * and 4 indexes on a new file, drops those tables for a destructive rebuild, compares each table's
 * live shape with an expected TableInfo after a migration, and runs registered callbacks on create
 * and open. createInvalidationTracker gives Room the same table names to watch, so observers hear
 * about writes, and clearAllTables empties those tables in one transaction. Each DAO getter builds
 * its implementation on first call, passing this database, and caches it in a volatile field so
 * later calls and other threads share one instance.
 */
package com.syretro.data.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.syretro.data.dao.AnswerLeaderboardDao;
import com.syretro.data.dao.AnswerLeaderboardDao_Impl;
import com.syretro.data.dao.AppEventsDao;
import com.syretro.data.dao.AppEventsDao_Impl;
import com.syretro.data.dao.ChannelMappingDao;
import com.syretro.data.dao.ChannelMappingDao_Impl;
import com.syretro.data.dao.ChannelsDao;
import com.syretro.data.dao.ChannelsDao_Impl;
import com.syretro.data.dao.CommentDao;
import com.syretro.data.dao.CommentDao_Impl;
import com.syretro.data.dao.ContentFeedDao;
import com.syretro.data.dao.ContentFeedDao_Impl;
import com.syretro.data.dao.ContentsDao;
import com.syretro.data.dao.ContentsDao_Impl;
import com.syretro.data.dao.FCMNotificationsDao;
import com.syretro.data.dao.FCMNotificationsDao_Impl;
import com.syretro.data.dao.FeedBannerDao;
import com.syretro.data.dao.FeedBannerDao_Impl;
import com.syretro.data.dao.FeedUsersWidgetDao;
import com.syretro.data.dao.FeedUsersWidgetDao_Impl;
import com.syretro.data.dao.FollowingFeedDao;
import com.syretro.data.dao.FollowingFeedDao_Impl;
import com.syretro.data.dao.ImpressionEventsDao;
import com.syretro.data.dao.ImpressionEventsDao_Impl;
import com.syretro.data.dao.KeyValueDao;
import com.syretro.data.dao.KeyValueDao_Impl;
import com.syretro.data.dao.NotificationsDao;
import com.syretro.data.dao.NotificationsDao_Impl;
import com.syretro.data.dao.PollDao;
import com.syretro.data.dao.PollDao_Impl;
import com.syretro.data.dao.PollOptionsDao;
import com.syretro.data.dao.PollOptionsDao_Impl;
import com.syretro.data.dao.ReferralDao;
import com.syretro.data.dao.ReferralDao_Impl;
import com.syretro.data.dao.StoryContentDao;
import com.syretro.data.dao.StoryContentDao_Impl;
import com.syretro.data.dao.StoryDao;
import com.syretro.data.dao.StoryDao_Impl;
import com.syretro.data.dao.TagDao;
import com.syretro.data.dao.TagDao_Impl;
import com.syretro.data.dao.TagFeedDao;
import com.syretro.data.dao.TagFeedDao_Impl;
import com.syretro.data.dao.TagMappingDao;
import com.syretro.data.dao.TagMappingDao_Impl;
import com.syretro.data.dao.TopicListDao;
import com.syretro.data.dao.TopicListDao_Impl;
import com.syretro.data.dao.UserStatsDao;
import com.syretro.data.dao.UserStatsDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Concrete AppDatabase whose schema text, expected TableInfo blocks, tracked table names and
 * DELETE list must stay in step. A column or table changed in createAllTables but not in
 * validateMigration makes every migrated install fail validation. A table left out of the
 * tracker's name array never notifies observers. A table left out of clearAllTables keeps its rows
 * after a clear.
 */
public final class AppDatabase_Impl extends AppDatabase {
	/**
	 * Each DAO field starts null and is set once, inside synchronized(this), by its getter.
	 * volatile makes the unsynchronized first read in the getter see a fully built object. Without
	 * it, another thread could see the reference before the constructor's writes and use a
	 * half-built DAO.
	 */
	public volatile TopicListDao _topicListDao;

	public volatile ChannelsDao _channelsDao;

	public volatile KeyValueDao _keyValueDao;

	public volatile ContentsDao _contentsDao;

	public volatile AppEventsDao _appEventsDao;

	public volatile NotificationsDao _notificationsDao;

	public volatile AnswerLeaderboardDao _answerLeaderboardDao;

	public volatile CommentDao _commentDao;

	public volatile TagDao _tagDao;

	public volatile ChannelMappingDao _channelMappingDao;

	public volatile TagMappingDao _tagMappingDao;

	public volatile ContentFeedDao _contentFeedDao;

	public volatile ReferralDao _referralDao;

	/**
	 * Filled by leaderboardsDao, not by a method named after the field. Its type matches the
	 * FeedUsersWidget entity that validateMigration maps to table_leaderboard.
	 */
	public volatile FeedUsersWidgetDao _feedUsersWidgetDao;

	public volatile FollowingFeedDao _followingFeedDao;

	/**
	 * Capitalised as _fCMNotificationsDao; fcmNotificationsDao is the only method that reads or
	 * writes it.
	 */
	public volatile FCMNotificationsDao _fCMNotificationsDao;

	public volatile PollDao _pollDao;

	public volatile PollOptionsDao _pollOptionsDao;

	public volatile UserStatsDao _userStatsDao;

	public volatile StoryDao _storyDao;

	public volatile FeedBannerDao _feedBannerDao;

	public volatile StoryContentDao _storyContentDao;

	public volatile ImpressionEventsDao _impressionEventsDao;

	public volatile TagFeedDao _tagFeedDao;

	/**
	 * Builds the platform open helper. The RoomOpenHelper callback below decides what happens when
	 * the file is created, opened or upgraded, and the factory from the configuration supplies the
	 * actual SQLite helper. The Context check runs only after the delegate object is built, so a
	 * missing context still fails before any database work starts.
	 */
	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// 97 is the schema version this delegate reports to RoomOpenHelper. The first hash string
		// passed at the end of this constructor call is the same text that createAllTables writes
		// into room_master_table. On open, RoomOpenHelper compares the stored value with the
		// values given here and refuses a file whose stored hash matches neither.
		final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(97) {
			// Called by RoomOpenHelper on a file that has just been created, and again after
			// dropAllTables when the builder allows a destructive rebuild. The statements run in
			// order on the given connection. The last two statements record the identity hash, so
			// the hash row is written only after every table and index exists.
			@Override
			public void createAllTables(SupportSQLiteDatabase _frameworkDb) {
				// 53 columns keyed by topic_id. Each INTEGER column is NOT NULL and each TEXT
				// column other than the key may be null. The expected map at 223 is sized for the
				// same 53 entries. A new column needs an edit here, a matching put in
				// validateMigration and a migration step for existing files; otherwise the check
				// at 281 throws on upgrade.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_topics` (`topic_id` TEXT NOT NULL, `topic_title` TEXT, `topic_label` TEXT, `topic_location` TEXT, `topic_language` TEXT, `topic_image` TEXT, `voke_count` INTEGER NOT NULL, `hashtags` TEXT, `description` TEXT, `default_text` TEXT, `keyword` TEXT, `voice_descr` TEXT, `creator_name` TEXT, `creator_logo` TEXT, `creator_handle` TEXT, `created_at` TEXT, `is_voke_allowed` INTEGER NOT NULL, `listen_count` INTEGER NOT NULL, `creator_okid` TEXT, `share_link` TEXT, `is_bookmarked` INTEGER NOT NULL, `bookmark_count` INTEGER NOT NULL, `image_share` TEXT, `placeholder` TEXT, `category_icon` TEXT, `ref_id` TEXT, `upload_state` INTEGER NOT NULL, `creator_headline` TEXT, `reason` TEXT, `n_views` TEXT, `slug` TEXT, `is_upvoted` INTEGER NOT NULL, `is_downvoted` INTEGER NOT NULL, `upvote_count` INTEGER NOT NULL, `link_source` TEXT, `link_date` TEXT, `link_title` TEXT, `link_image` TEXT, `page_link` TEXT, `type` TEXT, `exp_in_secs` INTEGER NOT NULL, `chips_text` TEXT, `dispatch_feed_type` TEXT, `continuing_dispatch_feed_type` TEXT, `answerer` TEXT, `answerers_json` TEXT, `more_ans_count` INTEGER NOT NULL, `asked_to` TEXT, `direct_question_status` INTEGER NOT NULL, `asked_to_profile_image` TEXT, `asked_to_profile_name` TEXT, `is_charcha` INTEGER NOT NULL, `en_translation` TEXT, PRIMARY KEY(`topic_id`))");
				// This plain CREATE INDEX has no IF NOT EXISTS, so it relies on running against a
				// file where the index is absent, as on a fresh create or right after
				// dropAllTables removed the table. validateMigration looks the index up by this
				// exact name, unique false, on topic_id alone.
				_frameworkDb.execSQL("CREATE  INDEX `index_table_topics_topic_id` ON `table_topics` (`topic_id`)");
				// AUTOINCREMENT keeps _id values rising and never reuses one. DELETE, as
				// clearAllTables issues it, leaves SQLite's sqlite_sequence counter in place, so
				// ids after a clear continue from the highest ever given. Every other column
				// except _id may hold null unless marked NOT NULL.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_topic_feed` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` TEXT, `feed_type` TEXT, `handle` TEXT, `feed_index` INTEGER NOT NULL, `content_id` TEXT, `seen` INTEGER NOT NULL)");
				// Keyed by a text local_id. The contentId column is the only camelCase name in
				// this table. TableInfo compares column names literally, so the put at 324 must
				// use the same spelling.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_voke_upload_state` (`local_id` TEXT NOT NULL, `upload_state` INTEGER NOT NULL, `audio_local_path` TEXT, `image_local_path` TEXT, `content_title` TEXT, `attr_csv` TEXT, `selected_language_csv` TEXT, `selected_hashtags` TEXT, `topic_id` TEXT, `image_server_url` TEXT, `content_duration` INTEGER NOT NULL, `image_source` TEXT, `audio_url` TEXT, `video_url` TEXT, `is_treatment_applied` INTEGER NOT NULL, `treatment_id` TEXT, `treatment_applied_file_path` TEXT, `topic_lang` TEXT, `app_session_id` TEXT, `local_timestamp` INTEGER NOT NULL, `contentId` TEXT, PRIMARY KEY(`local_id`))");
				// 43 columns keyed by ok_id, with a separate non-unique index on the key created
				// at 130. The expected map at 334 is sized 43 to hold exactly these columns.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_channels` (`ok_id` TEXT NOT NULL, `handle` TEXT, `name` TEXT, `followers` INTEGER NOT NULL, `logo` TEXT, `count` INTEGER NOT NULL, `is_following` INTEGER NOT NULL, `following` INTEGER NOT NULL, `badge` TEXT, `description` TEXT, `n_plays` INTEGER NOT NULL, `is_recent_share` INTEGER NOT NULL, `post` INTEGER NOT NULL, `creator_mode` TEXT, `creator_mode_title` TEXT, `app_invite_link` TEXT, `upvote_count` INTEGER NOT NULL, `headline` TEXT, `contributor` TEXT, `n_questions` INTEGER NOT NULL, `n_bookmarks` INTEGER NOT NULL, `website` TEXT, `profession` TEXT, `marital_status` TEXT, `email` TEXT, `gender` TEXT, `dob` TEXT, `educational_qualifications` TEXT, `work_exp` TEXT, `twtr_profile` TEXT, `fb_profile` TEXT, `linked_in_profile` TEXT, `n_direct_question` INTEGER NOT NULL, `is_direct_ques_allowed` INTEGER NOT NULL, `is_direct_ques_ask_allowed` INTEGER NOT NULL, `n_direct_question_total` INTEGER NOT NULL, `location` TEXT, `allow_mobile_visible` INTEGER NOT NULL, `phone_number` TEXT, `last_points` INTEGER NOT NULL, `total_points` INTEGER NOT NULL, `last_visits` INTEGER NOT NULL, `trophies` TEXT, PRIMARY KEY(`ok_id`))");
				_frameworkDb.execSQL("CREATE  INDEX `index_table_channels_ok_id` ON `table_channels` (`ok_id`)");
				// One row per ok_id. A second row with the same ok_id clashes with the primary key
				// rather than adding a row.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_new_vokers` (`ok_id` TEXT NOT NULL, `handle` TEXT, `content_id` TEXT, `feed_type` TEXT, PRIMARY KEY(`ok_id`))");
				// Rows carry only two nullable text ids and an auto-assigned _id. Nothing here
				// stops the same pair from being stored more than once.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_followers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `followed_okid` TEXT, `following_okid` TEXT)");
				// 43 columns keyed by content_id, followed by a non-unique index on that key.
				// created_at is TEXT here but INTEGER in table_comments, so code that moves values
				// between the two has to convert them.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_contents` (`content_id` TEXT NOT NULL, `title` TEXT, `played` INTEGER NOT NULL, `payload` TEXT, `payload_opus` TEXT, `audio_hls_url` TEXT, `no_of_comments` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `is_liked` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `is_disliked` INTEGER NOT NULL, `is_played` INTEGER NOT NULL, `is_comment` INTEGER NOT NULL, `img` TEXT, `handle` TEXT, `duration` INTEGER NOT NULL, `created_at` TEXT, `shares` TEXT, `category` TEXT, `topic_id` TEXT, `video_url` TEXT, `ok_id` TEXT, `is_commented` INTEGER NOT NULL, `content_type` TEXT, `upload_state` INTEGER NOT NULL, `topic_category_placeholder` TEXT, `topic_category_icon` TEXT, `content_summary` TEXT, `content_summary_status` TEXT, `content_full_text` TEXT, `is_my_topic` INTEGER NOT NULL, `is_anonymous` INTEGER NOT NULL, `question_slug` TEXT, `video_hls_url` TEXT, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `thumbnail` TEXT, `upload_progress_percent` INTEGER NOT NULL, `is_thanked` INTEGER NOT NULL, `share_url` TEXT, `n_answerable_questions` INTEGER NOT NULL, `is_rejected` INTEGER NOT NULL, `reject_reason` TEXT, PRIMARY KEY(`content_id`))");
				_frameworkDb.execSQL("CREATE  INDEX `index_table_contents_content_id` ON `table_contents` (`content_id`)");
				// Append-style rows with an auto-assigned _id. event_order and ts are NOT NULL
				// integers, so an insert that leaves either unset fails.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_events` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_tag` TEXT, `event_order` INTEGER NOT NULL, `session_id` TEXT, `session_tag` TEXT, `attr_json` TEXT, `ts` INTEGER NOT NULL)");
				// Keyed by notify_id. status and is_anonymous are the only NOT NULL columns
				// besides the key.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_notifications_history` (`notify_id` TEXT NOT NULL, `type` TEXT, `content_id` TEXT, `created_at` TEXT, `title` TEXT, `handle` TEXT, `comment_id` TEXT, `status` INTEGER NOT NULL, `ok_id` TEXT, `topic_id` TEXT, `link` TEXT, `reason` TEXT, `parent_topic_id` TEXT, `parent_title` TEXT, `is_anonymous` INTEGER NOT NULL, PRIMARY KEY(`notify_id`))");
				// The key is the triple (handle, feed_type, widget_type). id is NOT NULL but not
				// part of the key. One handle may therefore appear once for each feed_type and
				// widget_type pair, and two rows with the same id but different triples are both
				// allowed.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_leaderboard` (`id` TEXT NOT NULL, `handle` TEXT NOT NULL, `feed_type` TEXT NOT NULL, `widget_type` INTEGER NOT NULL, PRIMARY KEY(`handle`, `feed_type`, `widget_type`))");
				// Keyed by comment_id with a non-unique index on it. duration is TEXT while
				// created_at is INTEGER NOT NULL, the reverse of the types table_contents uses.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_comments` (`comment_id` TEXT NOT NULL, `user_id` TEXT, `type` INTEGER NOT NULL, `profile_img` TEXT, `mp3_url` TEXT, `opus_url` TEXT, `name` TEXT, `logo` TEXT, `handle` TEXT, `duration` TEXT, `created_at` INTEGER NOT NULL, `banner` TEXT, `badge` TEXT, `is_listened_by_op` INTEGER NOT NULL, `content_handle` TEXT, `content_id` TEXT, `is_played` INTEGER NOT NULL, `is_following` INTEGER NOT NULL, `creator_mode` TEXT, `creator_mode_title` TEXT, `is_anonymous` INTEGER NOT NULL, `emoji_id` TEXT, `emoji_url` TEXT, `text` TEXT, PRIMARY KEY(`comment_id`))");
				_frameworkDb.execSQL("CREATE  INDEX `index_table_comments_comment_id` ON `table_comments` (`comment_id`)");
				// Composite key (content_id, feed_type): the same content may sit in several
				// feeds, once per feed. content_index is NOT NULL, so every feed row carries a
				// position value.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_feed` (`content_index` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `feed_type` TEXT NOT NULL, `section_type` TEXT, `section_title` TEXT, `ui_item_type` TEXT, PRIMARY KEY(`content_id`, `feed_type`))");
				// Auto-numbered rows with only nullable text columns besides _id.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_referrals` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ref_url` TEXT, `title` TEXT, `title_en` TEXT, `app_invite_link` TEXT)");
				// Keyed by (id, feed_type). Besides feed_index, page_size and the two show/should
				// flags, has_more_items is NOT NULL as well, so each insert must supply an integer
				// for all of them.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_following_feed` (`id` TEXT NOT NULL, `feed_type` TEXT NOT NULL, `section_type` TEXT, `content_id` TEXT, `ok_id` TEXT, `activity_type` TEXT, `topic_id` TEXT, `poll_id` TEXT, `content_type` TEXT, `section_title` TEXT, `continuing_section_type` TEXT, `feed_index` INTEGER NOT NULL, `ui_item_type` TEXT, `page_size` INTEGER NOT NULL, `has_more_items` INTEGER NOT NULL, `show_qtn_timer` INTEGER NOT NULL, `should_show_chip` INTEGER NOT NULL, PRIMARY KEY(`id`, `feed_type`))");
				// Both columns form the key, so a given content_id and ok_id pair is stored at
				// most once. Neither may be null.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_likers` (`content_id` TEXT NOT NULL, `ok_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `ok_id`))");
				// Key is (tag, type) with type as INTEGER NOT NULL. The same tag text can
				// therefore exist once per type value. table_tag_feed_entity has the same title
				// columns but a TEXT type outside its key.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_tag` (`tag` TEXT NOT NULL, `title_en` TEXT, `title_hi` TEXT, `title_kn` TEXT, `title_ta` TEXT, `title_bn` TEXT, `title_te` TEXT, `title_mr` TEXT, `title_gu` TEXT, `title_ml` TEXT, `title_pa` TEXT, `title_or` TEXT, `title_as` TEXT, `icon` TEXT, `is_following` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`tag`, `type`))");
				// Keyed by (type, tag_name). type here is TEXT, unlike the INTEGER type in
				// table_tag.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_tag_mapping` (`type` TEXT NOT NULL, `tag_name` TEXT NOT NULL, `tag_index` INTEGER NOT NULL, PRIMARY KEY(`type`, `tag_name`))");
				// The backticks quote identifiers, which lets a column be named group even though
				// GROUP is an SQL keyword. Queries on this table must quote it the same way.
				// notification_id is a caller-supplied integer key; there is no AUTOINCREMENT.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `fcm_notifications` (`notification_id` INTEGER NOT NULL, `title` TEXT, `group` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`notification_id`))");
				// Keyed by poll_id. option_id holds a single nullable option id, while n_options
				// and n_ans are NOT NULL counts.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_poll` (`poll_id` TEXT NOT NULL, `title` TEXT, `n_options` INTEGER NOT NULL, `creator` INTEGER NOT NULL, `created_at` TEXT, `is_answered` INTEGER NOT NULL, `option_id` TEXT, `n_ans` INTEGER NOT NULL, PRIMARY KEY(`poll_id`))");
				// score is the only REAL column in the whole schema. Its TableInfo entry at 706
				// must keep the type "REAL" for validation to pass.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_poll_options` (`option_id` TEXT NOT NULL, `poll_id` TEXT, `title` TEXT, `priority` INTEGER NOT NULL, `score` REAL NOT NULL, `n_ans` INTEGER NOT NULL, PRIMARY KEY(`option_id`))");
				// listen_count is TEXT here, whereas table_topics stores a column of the same name
				// as INTEGER NOT NULL.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_user_stats` (`user_id` TEXT NOT NULL, `listen_count` TEXT, PRIMARY KEY(`user_id`))");
				// Keyed by (story_id, feed_type), so one story id may appear once for each
				// feed_type. Both key columns are NOT NULL.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_story` (`story_id` TEXT NOT NULL, `title_en` TEXT, `title_kn` TEXT, `title_ta` TEXT, `title_hi` TEXT, `img_url` TEXT, `is_seen` INTEGER NOT NULL, `mongo_id` TEXT, `feed_type` TEXT NOT NULL, PRIMARY KEY(`story_id`, `feed_type`))");
				// Keyed by content_id. n_plays and duration are NOT NULL integers.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_story_contents` (`content_id` TEXT NOT NULL, `title_en` TEXT, `title_hi` TEXT, `title_kn` TEXT, `title_ta` TEXT, `n_plays` INTEGER NOT NULL, `audio_url` TEXT, `img` TEXT, `duration` INTEGER NOT NULL, `created_at` TEXT, PRIMARY KEY(`content_id`))");
				// Three text columns keyed by category_id.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `live_category` (`category_id` TEXT NOT NULL, `category_en` TEXT, `category_hi` TEXT, PRIMARY KEY(`category_id`))");
				// Auto-numbered rows holding a JSON text column and a NOT NULL ts.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_impression_events` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr_json` TEXT, `ts` INTEGER NOT NULL)");
				// Keyed by (facts_id, screen_type), so one facts_id may be stored once per
				// screen_type.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_facts_feed` (`facts_id` TEXT NOT NULL, `text` TEXT, `create_date` TEXT, `whatsapp_share` INTEGER NOT NULL, `category_id` TEXT, `screen_type` TEXT NOT NULL, `views` INTEGER NOT NULL, `color` TEXT, `background` TEXT, `host` TEXT, `liked_count` INTEGER NOT NULL, PRIMARY KEY(`facts_id`, `screen_type`))");
				// Two text columns keyed by category_id.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_facts_category` (`category_id` TEXT NOT NULL, `color` TEXT, PRIMARY KEY(`category_id`))");
				// Keyed by (banner_id, feed_type). link_type is a NOT NULL integer.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_feed_banners` (`banner_id` TEXT NOT NULL, `action_link` TEXT, `experiment_id` TEXT, `widget_image` TEXT, `widget_name` TEXT, `feed_type` TEXT NOT NULL, `link_type` INTEGER NOT NULL, `text` TEXT, PRIMARY KEY(`banner_id`, `feed_type`))");
				// Four-column key (ok_id, feed_type, view_type, answerer_type), in that order. For
				// example, one user with feed_type F, view_type 1 and two answerer_type values
				// occupies two rows. Changing any one key value gives a separate row rather than
				// replacing one. is_Following keeps its capital F, and validation at 857 matches
				// it literally.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_answer_leaderboard` (`score` INTEGER NOT NULL, `ok_id` TEXT NOT NULL, `feed_type` TEXT NOT NULL, `answerer_type` TEXT NOT NULL, `view_type` INTEGER NOT NULL, `number_of_views` INTEGER NOT NULL, `number_of_likes` INTEGER NOT NULL, `number_of_answers` INTEGER NOT NULL, `headline` TEXT, `logo` TEXT, `name` TEXT, `is_Following` INTEGER NOT NULL, `user_handle` TEXT, `badge` TEXT, `rank` INTEGER NOT NULL, `row_index` INTEGER NOT NULL, `number_of_followers` INTEGER NOT NULL, `is_direct_ques_allowed` INTEGER NOT NULL, `is_direct_ques_ask_allowed` INTEGER NOT NULL, `trophies` TEXT, PRIMARY KEY(`ok_id`, `feed_type`, `view_type`, `answerer_type`))");
				// key and value are backtick-quoted like every other name, so key-word clashes
				// cannot break the statement. Each key appears at most once, and its value may be
				// null.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_key_values` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
				// Keyed by (section_type, user_id). channel_index is NOT NULL.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_channel_mapping` (`section_type` TEXT NOT NULL, `user_id` TEXT NOT NULL, `channel_index` INTEGER NOT NULL, PRIMARY KEY(`section_type`, `user_id`))");
				// Same title and icon columns as table_tag, but only tag forms the key and type is
				// a nullable TEXT. A tag text can appear only once here, whatever its type.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `table_tag_feed_entity` (`tag` TEXT NOT NULL, `title_en` TEXT, `title_hi` TEXT, `title_kn` TEXT, `title_ta` TEXT, `title_bn` TEXT, `title_te` TEXT, `title_mr` TEXT, `title_gu` TEXT, `title_ml` TEXT, `title_pa` TEXT, `title_or` TEXT, `title_as` TEXT, `icon` TEXT, `is_following` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`tag`))");
				// Room's own bookkeeping table, created with unquoted names. dropAllTables does
				// not remove it, and neither does clearAllTables.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE keeps a single row for this id, so re-running createAllTables
				// rewrites the stored hash instead of failing on the key. The hash text must equal
				// the first hash passed to RoomOpenHelper, or the next open rejects the file.
				_frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"005a3c3a30a2b2ecbed4ff3e1f59d596\")");
			}

			// Drops the same 32 tables that createAllTables makes. Their indexes go with them,
			// since SQLite removes a table's indexes when the table is dropped. IF EXISTS lets
			// this run on a file where some tables were never created. room_master_table is not in
			// the list, and the INSERT OR REPLACE in createAllTables then overwrites its row.
			@Override
			public void dropAllTables(SupportSQLiteDatabase _frameworkDb) {
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_topics`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_topic_feed`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_voke_upload_state`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_channels`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_new_vokers`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_followers`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_contents`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_events`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_notifications_history`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_leaderboard`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_comments`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_feed`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_referrals`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_following_feed`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_likers`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_tag`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_tag_mapping`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `fcm_notifications`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_poll`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_poll_options`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_user_stats`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_story`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_story_contents`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `live_category`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_impression_events`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_facts_feed`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_facts_category`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_feed_banners`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_answer_leaderboard`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_key_values`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_channel_mapping`");
				_frameworkDb.execSQL("DROP TABLE IF EXISTS `table_tag_feed_entity`");
			}

			// Runs after the tables are created, so each registered RoomDatabase.Callback can
			// already read and write every table on this connection.
			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				// mCallbacks may be null when no callbacks were registered, and the loop is
				// skipped. Otherwise callbacks run by index from 0 upward, in list order.
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
					}
				}
			}

			// Called each time the helper opens the file, after any create or migration work.
			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// mDatabase is stored before anything else, so the database object holds the live
				// connection by the time the tracker and the callbacks use it.
				mDatabase = _db;
				// Prepares the invalidation tracker on this connection before user callbacks run.
				// A callback that writes to a table therefore finds the tracker already set up.
				internalInitInvalidationTracker(_db);
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
					}
				}
			}

			// Runs after migrations have changed an existing file. For each of the 32 tables it
			// builds the expected TableInfo from constants and reads the actual shape with
			// TableInfo.read. Equality covers the table name, columns (name, type, not-null flag,
			// key position), foreign keys and indexes. The first table that differs throws
			// IllegalStateException, which stops the open, and later tables are not checked.
			@Override
			public void validateMigration(SupportSQLiteDatabase _db) {
				// Initial capacity 53 equals the column count of table_topics; it only sizes the
				// map and does not limit it.
				final HashMap<String, TableInfo.Column> _columnsTableTopics = new HashMap<String, TableInfo.Column>(53);
				// The four Column arguments are name, declared type, not-null flag and position in
				// the primary key. 1 marks topic_id as the sole key column, and 0 on the other
				// columns marks them as outside the key.
				_columnsTableTopics.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 1));
				_columnsTableTopics.put("topic_title", new TableInfo.Column("topic_title", "TEXT", false, 0));
				_columnsTableTopics.put("topic_label", new TableInfo.Column("topic_label", "TEXT", false, 0));
				_columnsTableTopics.put("topic_location", new TableInfo.Column("topic_location", "TEXT", false, 0));
				_columnsTableTopics.put("topic_language", new TableInfo.Column("topic_language", "TEXT", false, 0));
				_columnsTableTopics.put("topic_image", new TableInfo.Column("topic_image", "TEXT", false, 0));
				_columnsTableTopics.put("voke_count", new TableInfo.Column("voke_count", "INTEGER", true, 0));
				_columnsTableTopics.put("hashtags", new TableInfo.Column("hashtags", "TEXT", false, 0));
				_columnsTableTopics.put("description", new TableInfo.Column("description", "TEXT", false, 0));
				_columnsTableTopics.put("default_text", new TableInfo.Column("default_text", "TEXT", false, 0));
				_columnsTableTopics.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
				_columnsTableTopics.put("voice_descr", new TableInfo.Column("voice_descr", "TEXT", false, 0));
				_columnsTableTopics.put("creator_name", new TableInfo.Column("creator_name", "TEXT", false, 0));
				_columnsTableTopics.put("creator_logo", new TableInfo.Column("creator_logo", "TEXT", false, 0));
				_columnsTableTopics.put("creator_handle", new TableInfo.Column("creator_handle", "TEXT", false, 0));
				_columnsTableTopics.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
				_columnsTableTopics.put("is_voke_allowed", new TableInfo.Column("is_voke_allowed", "INTEGER", true, 0));
				_columnsTableTopics.put("listen_count", new TableInfo.Column("listen_count", "INTEGER", true, 0));
				_columnsTableTopics.put("creator_okid", new TableInfo.Column("creator_okid", "TEXT", false, 0));
				_columnsTableTopics.put("share_link", new TableInfo.Column("share_link", "TEXT", false, 0));
				_columnsTableTopics.put("is_bookmarked", new TableInfo.Column("is_bookmarked", "INTEGER", true, 0));
				_columnsTableTopics.put("bookmark_count", new TableInfo.Column("bookmark_count", "INTEGER", true, 0));
				_columnsTableTopics.put("image_share", new TableInfo.Column("image_share", "TEXT", false, 0));
				_columnsTableTopics.put("placeholder", new TableInfo.Column("placeholder", "TEXT", false, 0));
				_columnsTableTopics.put("category_icon", new TableInfo.Column("category_icon", "TEXT", false, 0));
				_columnsTableTopics.put("ref_id", new TableInfo.Column("ref_id", "TEXT", false, 0));
				_columnsTableTopics.put("upload_state", new TableInfo.Column("upload_state", "INTEGER", true, 0));
				_columnsTableTopics.put("creator_headline", new TableInfo.Column("creator_headline", "TEXT", false, 0));
				_columnsTableTopics.put("reason", new TableInfo.Column("reason", "TEXT", false, 0));
				_columnsTableTopics.put("n_views", new TableInfo.Column("n_views", "TEXT", false, 0));
				_columnsTableTopics.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
				_columnsTableTopics.put("is_upvoted", new TableInfo.Column("is_upvoted", "INTEGER", true, 0));
				_columnsTableTopics.put("is_downvoted", new TableInfo.Column("is_downvoted", "INTEGER", true, 0));
				_columnsTableTopics.put("upvote_count", new TableInfo.Column("upvote_count", "INTEGER", true, 0));
				_columnsTableTopics.put("link_source", new TableInfo.Column("link_source", "TEXT", false, 0));
				_columnsTableTopics.put("link_date", new TableInfo.Column("link_date", "TEXT", false, 0));
				_columnsTableTopics.put("link_title", new TableInfo.Column("link_title", "TEXT", false, 0));
				_columnsTableTopics.put("link_image", new TableInfo.Column("link_image", "TEXT", false, 0));
				_columnsTableTopics.put("page_link", new TableInfo.Column("page_link", "TEXT", false, 0));
				_columnsTableTopics.put("type", new TableInfo.Column("type", "TEXT", false, 0));
				_columnsTableTopics.put("exp_in_secs", new TableInfo.Column("exp_in_secs", "INTEGER", true, 0));
				_columnsTableTopics.put("chips_text", new TableInfo.Column("chips_text", "TEXT", false, 0));
				_columnsTableTopics.put("dispatch_feed_type", new TableInfo.Column("dispatch_feed_type", "TEXT", false, 0));
				_columnsTableTopics.put("continuing_dispatch_feed_type", new TableInfo.Column("continuing_dispatch_feed_type", "TEXT", false, 0));
				_columnsTableTopics.put("answerer", new TableInfo.Column("answerer", "TEXT", false, 0));
				_columnsTableTopics.put("answerers_json", new TableInfo.Column("answerers_json", "TEXT", false, 0));
				_columnsTableTopics.put("more_ans_count", new TableInfo.Column("more_ans_count", "INTEGER", true, 0));
				_columnsTableTopics.put("asked_to", new TableInfo.Column("asked_to", "TEXT", false, 0));
				_columnsTableTopics.put("direct_question_status", new TableInfo.Column("direct_question_status", "INTEGER", true, 0));
				_columnsTableTopics.put("asked_to_profile_image", new TableInfo.Column("asked_to_profile_image", "TEXT", false, 0));
				_columnsTableTopics.put("asked_to_profile_name", new TableInfo.Column("asked_to_profile_name", "TEXT", false, 0));
				_columnsTableTopics.put("is_charcha", new TableInfo.Column("is_charcha", "INTEGER", true, 0));
				_columnsTableTopics.put("en_translation", new TableInfo.Column("en_translation", "TEXT", false, 0));
				// Capacity 1 because table_topics has exactly one index besides its primary key.
				final HashSet<TableInfo.Index> _indicesTableTopics = new HashSet<TableInfo.Index>(1);
				// false means not unique. The name and column list must match what createAllTables
				// declares at 126.
				_indicesTableTopics.add(new TableInfo.Index("index_table_topics_topic_id", false, Arrays.asList("topic_id")));
				// The empty set means no foreign keys are expected. Every table in this method
				// passes an empty set, so an existing file with any foreign key fails the check.
				final TableInfo _infoTableTopics = new TableInfo("table_topics", _columnsTableTopics, new HashSet(0), _indicesTableTopics);
				// TableInfo.read loads the live columns, foreign keys and indexes of the named
				// table from the open file.
				final TableInfo _existingTableTopics = TableInfo.read(_db, "table_topics");
				// TableInfo.equals compares name, columns, foreign keys and indexes. Any
				// difference in type text, nullability or key position counts as a mismatch.
				if (! _infoTableTopics.equals(_existingTableTopics)) {
					// The message names the table and its entity class, then prints the expected
					// and found shapes so the differing column can be read off directly.
					throw new IllegalStateException("Migration didn't properly handle table_topics(com.syretro.data.entities.Topic).\n"
					+ " Expected:\n" + _infoTableTopics + "\n"
					+ " Found:\n" + _existingTableTopics);
				}
				// Seven columns, with _id as the only key column.
				final HashMap<String, TableInfo.Column> _columnsTableTopicFeed = new HashMap<String, TableInfo.Column>(7);
				// _id is expected with notNull true and key position 1, matching the
				// auto-incrementing integer key in the CREATE statement.
				_columnsTableTopicFeed.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
				_columnsTableTopicFeed.put("topic_id", new TableInfo.Column("topic_id", "TEXT", false, 0));
				_columnsTableTopicFeed.put("feed_type", new TableInfo.Column("feed_type", "TEXT", false, 0));
				_columnsTableTopicFeed.put("handle", new TableInfo.Column("handle", "TEXT", false, 0));
				_columnsTableTopicFeed.put("feed_index", new TableInfo.Column("feed_index", "INTEGER", true, 0));
				_columnsTableTopicFeed.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0));
				_columnsTableTopicFeed.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0));
				// From here on each table gets its own named empty foreign-key set. The effect is
				// the same as the inline set used for table_topics.
				final HashSet _foreignKeysTableTopicFeed = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableTopicFeed = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableTopicFeed = new TableInfo("table_topic_feed", _columnsTableTopicFeed, _foreignKeysTableTopicFeed, _indicesTableTopicFeed);
				final TableInfo _existingTableTopicFeed = TableInfo.read(_db, "table_topic_feed");
				if (! _infoTableTopicFeed.equals(_existingTableTopicFeed)) {
					throw new IllegalStateException("Migration didn't properly handle table_topic_feed(com.syretro.data.entities.TopicFeed).\n"
					+ " Expected:\n" + _infoTableTopicFeed + "\n"
					+ " Found:\n" + _existingTableTopicFeed);
				}
				// 21 columns, matching the CREATE statement for table_voke_upload_state.
				final HashMap<String, TableInfo.Column> _columnsTableVokeUploadState = new HashMap<String, TableInfo.Column>(21);
				_columnsTableVokeUploadState.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 1));
				_columnsTableVokeUploadState.put("upload_state", new TableInfo.Column("upload_state", "INTEGER", true, 0));
				_columnsTableVokeUploadState.put("audio_local_path", new TableInfo.Column("audio_local_path", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("image_local_path", new TableInfo.Column("image_local_path", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("content_title", new TableInfo.Column("content_title", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("attr_csv", new TableInfo.Column("attr_csv", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("selected_language_csv", new TableInfo.Column("selected_language_csv", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("selected_hashtags", new TableInfo.Column("selected_hashtags", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("topic_id", new TableInfo.Column("topic_id", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("image_server_url", new TableInfo.Column("image_server_url", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("content_duration", new TableInfo.Column("content_duration", "INTEGER", true, 0));
				_columnsTableVokeUploadState.put("image_source", new TableInfo.Column("image_source", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("is_treatment_applied", new TableInfo.Column("is_treatment_applied", "INTEGER", true, 0));
				_columnsTableVokeUploadState.put("treatment_id", new TableInfo.Column("treatment_id", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("treatment_applied_file_path", new TableInfo.Column("treatment_applied_file_path", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("topic_lang", new TableInfo.Column("topic_lang", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("app_session_id", new TableInfo.Column("app_session_id", "TEXT", false, 0));
				_columnsTableVokeUploadState.put("local_timestamp", new TableInfo.Column("local_timestamp", "INTEGER", true, 0));
				// Exact camelCase spelling of the column in the CREATE statement; a lower-case
				// name here would fail validation on upgrade.
				_columnsTableVokeUploadState.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0));
				final HashSet _foreignKeysTableVokeUploadState = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableVokeUploadState = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableVokeUploadState = new TableInfo("table_voke_upload_state", _columnsTableVokeUploadState, _foreignKeysTableVokeUploadState, _indicesTableVokeUploadState);
				final TableInfo _existingTableVokeUploadState = TableInfo.read(_db, "table_voke_upload_state");
				if (! _infoTableVokeUploadState.equals(_existingTableVokeUploadState)) {
					throw new IllegalStateException("Migration didn't properly handle table_voke_upload_state(com.syretro.beans.VokeUploadStateData).\n"
					+ " Expected:\n" + _infoTableVokeUploadState + "\n"
					+ " Found:\n" + _existingTableVokeUploadState);
				}
				// 43 columns keyed by ok_id.
				final HashMap<String, TableInfo.Column> _columnsTableChannels = new HashMap<String, TableInfo.Column>(43);
				_columnsTableChannels.put("ok_id", new TableInfo.Column("ok_id", "TEXT", true, 1));
				_columnsTableChannels.put("handle", new TableInfo.Column("handle", "TEXT", false, 0));
				_columnsTableChannels.put("name", new TableInfo.Column("name", "TEXT", false, 0));
				_columnsTableChannels.put("followers", new TableInfo.Column("followers", "INTEGER", true, 0));
				_columnsTableChannels.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
				_columnsTableChannels.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
				_columnsTableChannels.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0));
				_columnsTableChannels.put("following", new TableInfo.Column("following", "INTEGER", true, 0));
				_columnsTableChannels.put("badge", new TableInfo.Column("badge", "TEXT", false, 0));
				_columnsTableChannels.put("description", new TableInfo.Column("description", "TEXT", false, 0));
				_columnsTableChannels.put("n_plays", new TableInfo.Column("n_plays", "INTEGER", true, 0));
				_columnsTableChannels.put("is_recent_share", new TableInfo.Column("is_recent_share", "INTEGER", true, 0));
				_columnsTableChannels.put("post", new TableInfo.Column("post", "INTEGER", true, 0));
				_columnsTableChannels.put("creator_mode", new TableInfo.Column("creator_mode", "TEXT", false, 0));
				_columnsTableChannels.put("creator_mode_title", new TableInfo.Column("creator_mode_title", "TEXT", false, 0));
				_columnsTableChannels.put("app_invite_link", new TableInfo.Column("app_invite_link", "TEXT", false, 0));
				_columnsTableChannels.put("upvote_count", new TableInfo.Column("upvote_count", "INTEGER", true, 0));
				_columnsTableChannels.put("headline", new TableInfo.Column("headline", "TEXT", false, 0));
				_columnsTableChannels.put("contributor", new TableInfo.Column("contributor", "TEXT", false, 0));
				_columnsTableChannels.put("n_questions", new TableInfo.Column("n_questions", "INTEGER", true, 0));
				_columnsTableChannels.put("n_bookmarks", new TableInfo.Column("n_bookmarks", "INTEGER", true, 0));
				_columnsTableChannels.put("website", new TableInfo.Column("website", "TEXT", false, 0));
				_columnsTableChannels.put("profession", new TableInfo.Column("profession", "TEXT", false, 0));
				_columnsTableChannels.put("marital_status", new TableInfo.Column("marital_status", "TEXT", false, 0));
				_columnsTableChannels.put("email", new TableInfo.Column("email", "TEXT", false, 0));
				_columnsTableChannels.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
				_columnsTableChannels.put("dob", new TableInfo.Column("dob", "TEXT", false, 0));
				_columnsTableChannels.put("educational_qualifications", new TableInfo.Column("educational_qualifications", "TEXT", false, 0));
				_columnsTableChannels.put("work_exp", new TableInfo.Column("work_exp", "TEXT", false, 0));
				_columnsTableChannels.put("twtr_profile", new TableInfo.Column("twtr_profile", "TEXT", false, 0));
				_columnsTableChannels.put("fb_profile", new TableInfo.Column("fb_profile", "TEXT", false, 0));
				_columnsTableChannels.put("linked_in_profile", new TableInfo.Column("linked_in_profile", "TEXT", false, 0));
				_columnsTableChannels.put("n_direct_question", new TableInfo.Column("n_direct_question", "INTEGER", true, 0));
				_columnsTableChannels.put("is_direct_ques_allowed", new TableInfo.Column("is_direct_ques_allowed", "INTEGER", true, 0));
				_columnsTableChannels.put("is_direct_ques_ask_allowed", new TableInfo.Column("is_direct_ques_ask_allowed", "INTEGER", true, 0));
				_columnsTableChannels.put("n_direct_question_total", new TableInfo.Column("n_direct_question_total", "INTEGER", true, 0));
				_columnsTableChannels.put("location", new TableInfo.Column("location", "TEXT", false, 0));
				_columnsTableChannels.put("allow_mobile_visible", new TableInfo.Column("allow_mobile_visible", "INTEGER", true, 0));
				_columnsTableChannels.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0));
				_columnsTableChannels.put("last_points", new TableInfo.Column("last_points", "INTEGER", true, 0));
				_columnsTableChannels.put("total_points", new TableInfo.Column("total_points", "INTEGER", true, 0));
				_columnsTableChannels.put("last_visits", new TableInfo.Column("last_visits", "INTEGER", true, 0));
				_columnsTableChannels.put("trophies", new TableInfo.Column("trophies", "TEXT", false, 0));
				final HashSet _foreignKeysTableChannels = new HashSet(0);
				// Capacity 1 for the single extra index on ok_id.
				final HashSet<TableInfo.Index> _indicesTableChannels = new HashSet<TableInfo.Index>(1);
				// Must match index_table_channels_ok_id as created at 130: non-unique, on ok_id
				// only.
				_indicesTableChannels.add(new TableInfo.Index("index_table_channels_ok_id", false, Arrays.asList("ok_id")));
				final TableInfo _infoTableChannels = new TableInfo("table_channels", _columnsTableChannels, _foreignKeysTableChannels, _indicesTableChannels);
				final TableInfo _existingTableChannels = TableInfo.read(_db, "table_channels");
				if (! _infoTableChannels.equals(_existingTableChannels)) {
					throw new IllegalStateException("Migration didn't properly handle table_channels(com.syretro.data.entities.Channel).\n"
					+ " Expected:\n" + _infoTableChannels + "\n"
					+ " Found:\n" + _existingTableChannels);
				}
				// Four columns, with ok_id as the sole key column.
				final HashMap<String, TableInfo.Column> _columnsTableNewVokers = new HashMap<String, TableInfo.Column>(4);
				_columnsTableNewVokers.put("ok_id", new TableInfo.Column("ok_id", "TEXT", true, 1));
				_columnsTableNewVokers.put("handle", new TableInfo.Column("handle", "TEXT", false, 0));
				_columnsTableNewVokers.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0));
				_columnsTableNewVokers.put("feed_type", new TableInfo.Column("feed_type", "TEXT", false, 0));
				final HashSet _foreignKeysTableNewVokers = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableNewVokers = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableNewVokers = new TableInfo("table_new_vokers", _columnsTableNewVokers, _foreignKeysTableNewVokers, _indicesTableNewVokers);
				final TableInfo _existingTableNewVokers = TableInfo.read(_db, "table_new_vokers");
				if (! _infoTableNewVokers.equals(_existingTableNewVokers)) {
					throw new IllegalStateException("Migration didn't properly handle table_new_vokers(com.syretro.data.entities.NewVokersEntity).\n"
					+ " Expected:\n" + _infoTableNewVokers + "\n"
					+ " Found:\n" + _existingTableNewVokers);
				}
				// Three columns with an auto-assigned _id key.
				final HashMap<String, TableInfo.Column> _columnsTableFollowers = new HashMap<String, TableInfo.Column>(3);
				_columnsTableFollowers.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
				_columnsTableFollowers.put("followed_okid", new TableInfo.Column("followed_okid", "TEXT", false, 0));
				_columnsTableFollowers.put("following_okid", new TableInfo.Column("following_okid", "TEXT", false, 0));
				final HashSet _foreignKeysTableFollowers = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableFollowers = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableFollowers = new TableInfo("table_followers", _columnsTableFollowers, _foreignKeysTableFollowers, _indicesTableFollowers);
				final TableInfo _existingTableFollowers = TableInfo.read(_db, "table_followers");
				if (! _infoTableFollowers.equals(_existingTableFollowers)) {
					throw new IllegalStateException("Migration didn't properly handle table_followers(com.syretro.data.entities.FollowersEntity).\n"
					+ " Expected:\n" + _infoTableFollowers + "\n"
					+ " Found:\n" + _existingTableFollowers);
				}
				// 43 columns keyed by content_id, mapped to the ChannelContent entity.
				final HashMap<String, TableInfo.Column> _columnsTableContents = new HashMap<String, TableInfo.Column>(43);
				_columnsTableContents.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1));
				_columnsTableContents.put("title", new TableInfo.Column("title", "TEXT", false, 0));
				_columnsTableContents.put("played", new TableInfo.Column("played", "INTEGER", true, 0));
				_columnsTableContents.put("payload", new TableInfo.Column("payload", "TEXT", false, 0));
				_columnsTableContents.put("payload_opus", new TableInfo.Column("payload_opus", "TEXT", false, 0));
				_columnsTableContents.put("audio_hls_url", new TableInfo.Column("audio_hls_url", "TEXT", false, 0));
				_columnsTableContents.put("no_of_comments", new TableInfo.Column("no_of_comments", "INTEGER", true, 0));
				_columnsTableContents.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0));
				_columnsTableContents.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0));
				_columnsTableContents.put("dislikes", new TableInfo.Column("dislikes", "INTEGER", true, 0));
				_columnsTableContents.put("is_disliked", new TableInfo.Column("is_disliked", "INTEGER", true, 0));
				_columnsTableContents.put("is_played", new TableInfo.Column("is_played", "INTEGER", true, 0));
				_columnsTableContents.put("is_comment", new TableInfo.Column("is_comment", "INTEGER", true, 0));
				_columnsTableContents.put("img", new TableInfo.Column("img", "TEXT", false, 0));
				_columnsTableContents.put("handle", new TableInfo.Column("handle", "TEXT", false, 0));
				_columnsTableContents.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
				_columnsTableContents.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
				_columnsTableContents.put("shares", new TableInfo.Column("shares", "TEXT", false, 0));
				_columnsTableContents.put("category", new TableInfo.Column("category", "TEXT", false, 0));
				_columnsTableContents.put("topic_id", new TableInfo.Column("topic_id", "TEXT", false, 0));
				_columnsTableContents.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
				_columnsTableContents.put("ok_id", new TableInfo.Column("ok_id", "TEXT", false, 0));
				_columnsTableContents.put("is_commented", new TableInfo.Column("is_commented", "INTEGER", true, 0));
				_columnsTableContents.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0));
				_columnsTableContents.put("upload_state", new TableInfo.Column("upload_state", "INTEGER", true, 0));
				_columnsTableContents.put("topic_category_placeholder", new TableInfo.Column("topic_category_placeholder", "TEXT", false, 0));
				_columnsTableContents.put("topic_category_icon", new TableInfo.Column("topic_category_icon", "TEXT", false, 0));
				_columnsTableContents.put("content_summary", new TableInfo.Column("content_summary", "TEXT", false, 0));
				_columnsTableContents.put("content_summary_status", new TableInfo.Column("content_summary_status", "TEXT", false, 0));
				_columnsTableContents.put("content_full_text", new TableInfo.Column("content_full_text", "TEXT", false, 0));
				_columnsTableContents.put("is_my_topic", new TableInfo.Column("is_my_topic", "INTEGER", true, 0));
				_columnsTableContents.put("is_anonymous", new TableInfo.Column("is_anonymous", "INTEGER", true, 0));
				_columnsTableContents.put("question_slug", new TableInfo.Column("question_slug", "TEXT", false, 0));
				_columnsTableContents.put("video_hls_url", new TableInfo.Column("video_hls_url", "TEXT", false, 0));
				_columnsTableContents.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
				_columnsTableContents.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
				_columnsTableContents.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
				_columnsTableContents.put("upload_progress_percent", new TableInfo.Column("upload_progress_percent", "INTEGER", true, 0));
				_columnsTableContents.put("is_thanked", new TableInfo.Column("is_thanked", "INTEGER", true, 0));
				_columnsTableContents.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0));
				_columnsTableContents.put("n_answerable_questions", new TableInfo.Column("n_answerable_questions", "INTEGER", true, 0));
				_columnsTableContents.put("is_rejected", new TableInfo.Column("is_rejected", "INTEGER", true, 0));
				_columnsTableContents.put("reject_reason", new TableInfo.Column("reject_reason", "TEXT", false, 0));
				final HashSet _foreignKeysTableContents = new HashSet(0);
				// Capacity 1 for the single extra index on content_id.
				final HashSet<TableInfo.Index> _indicesTableContents = new HashSet<TableInfo.Index>(1);
				// Non-unique index on content_id; its name must equal the one created at 134.
				_indicesTableContents.add(new TableInfo.Index("index_table_contents_content_id", false, Arrays.asList("content_id")));
				final TableInfo _infoTableContents = new TableInfo("table_contents", _columnsTableContents, _foreignKeysTableContents, _indicesTableContents);
				final TableInfo _existingTableContents = TableInfo.read(_db, "table_contents");
				if (! _infoTableContents.equals(_existingTableContents)) {
					throw new IllegalStateException("Migration didn't properly handle table_contents(com.syretro.data.entities.ChannelContent).\n"
					+ " Expected:\n" + _infoTableContents + "\n"
					+ " Found:\n" + _existingTableContents);
				}
				// Seven columns for table_events. event_order and ts are expected not-null.
				final HashMap<String, TableInfo.Column> _columnsTableEvents = new HashMap<String, TableInfo.Column>(7);
				_columnsTableEvents.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
				_columnsTableEvents.put("event_tag", new TableInfo.Column("event_tag", "TEXT", false, 0));
				_columnsTableEvents.put("event_order", new TableInfo.Column("event_order", "INTEGER", true, 0));
				_columnsTableEvents.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0));
				_columnsTableEvents.put("session_tag", new TableInfo.Column("session_tag", "TEXT", false, 0));
				_columnsTableEvents.put("attr_json", new TableInfo.Column("attr_json", "TEXT", false, 0));
				_columnsTableEvents.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0));
				final HashSet _foreignKeysTableEvents = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableEvents = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableEvents = new TableInfo("table_events", _columnsTableEvents, _foreignKeysTableEvents, _indicesTableEvents);
				final TableInfo _existingTableEvents = TableInfo.read(_db, "table_events");
				if (! _infoTableEvents.equals(_existingTableEvents)) {
					throw new IllegalStateException("Migration didn't properly handle table_events(com.syretro.data.entities.AppEvent).\n"
					+ " Expected:\n" + _infoTableEvents + "\n"
					+ " Found:\n" + _existingTableEvents);
				}
				// 15 columns keyed by notify_id.
				final HashMap<String, TableInfo.Column> _columnsTableNotificationsHistory = new HashMap<String, TableInfo.Column>(15);
				_columnsTableNotificationsHistory.put("notify_id", new TableInfo.Column("notify_id", "TEXT", true, 1));
				_columnsTableNotificationsHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("handle", new TableInfo.Column("handle", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("comment_id", new TableInfo.Column("comment_id", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
				_columnsTableNotificationsHistory.put("ok_id", new TableInfo.Column("ok_id", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("topic_id", new TableInfo.Column("topic_id", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("link", new TableInfo.Column("link", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("reason", new TableInfo.Column("reason", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("parent_topic_id", new TableInfo.Column("parent_topic_id", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("parent_title", new TableInfo.Column("parent_title", "TEXT", false, 0));
				_columnsTableNotificationsHistory.put("is_anonymous", new TableInfo.Column("is_anonymous", "INTEGER", true, 0));
				final HashSet _foreignKeysTableNotificationsHistory = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableNotificationsHistory = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableNotificationsHistory = new TableInfo("table_notifications_history", _columnsTableNotificationsHistory, _foreignKeysTableNotificationsHistory, _indicesTableNotificationsHistory);
				final TableInfo _existingTableNotificationsHistory = TableInfo.read(_db, "table_notifications_history");
				if (! _infoTableNotificationsHistory.equals(_existingTableNotificationsHistory)) {
					throw new IllegalStateException("Migration didn't properly handle table_notifications_history(com.syretro.data.entities.NotificationHistory).\n"
					+ " Expected:\n" + _infoTableNotificationsHistory + "\n"
					+ " Found:\n" + _existingTableNotificationsHistory);
				}
				// Four columns, three of them in the key.
				final HashMap<String, TableInfo.Column> _columnsTableLeaderboard = new HashMap<String, TableInfo.Column>(4);
				// id is expected not-null with key position 0, so it is required but outside the
				// key.
				_columnsTableLeaderboard.put("id", new TableInfo.Column("id", "TEXT", true, 0));
				// Positions 1, 2 and 3 on handle, feed_type and widget_type give the key order
				// (handle, feed_type, widget_type). Swapping two positions would no longer match
				// PRIMARY KEY(handle, feed_type, widget_type) and would fail validation.
				_columnsTableLeaderboard.put("handle", new TableInfo.Column("handle", "TEXT", true, 1));
				_columnsTableLeaderboard.put("feed_type", new TableInfo.Column("feed_type", "TEXT", true, 2));
				_columnsTableLeaderboard.put("widget_type", new TableInfo.Column("widget_type", "INTEGER", true, 3));
				final HashSet _foreignKeysTableLeaderboard = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableLeaderboard = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableLeaderboard = new TableInfo("table_leaderboard", _columnsTableLeaderboard, _foreignKeysTableLeaderboard, _indicesTableLeaderboard);
				final TableInfo _existingTableLeaderboard = TableInfo.read(_db, "table_leaderboard");
				if (! _infoTableLeaderboard.equals(_existingTableLeaderboard)) {
					throw new IllegalStateException("Migration didn't properly handle table_leaderboard(com.syretro.data.entities.FeedUsersWidget).\n"
					+ " Expected:\n" + _infoTableLeaderboard + "\n"
					+ " Found:\n" + _existingTableLeaderboard);
				}
				// 24 columns keyed by comment_id.
				final HashMap<String, TableInfo.Column> _columnsTableComments = new HashMap<String, TableInfo.Column>(24);
				_columnsTableComments.put("comment_id", new TableInfo.Column("comment_id", "TEXT", true, 1));
				_columnsTableComments.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
				_columnsTableComments.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
				_columnsTableComments.put("profile_img", new TableInfo.Column("profile_img", "TEXT", false, 0));
				_columnsTableComments.put("mp3_url", new TableInfo.Column("mp3_url", "TEXT", false, 0));
				_columnsTableComments.put("opus_url", new TableInfo.Column("opus_url", "TEXT", false, 0));
				_columnsTableComments.put("name", new TableInfo.Column("name", "TEXT", false, 0));
				_columnsTableComments.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
				_columnsTableComments.put("handle", new TableInfo.Column("handle", "TEXT", false, 0));
				// duration is expected as nullable TEXT, as in the CREATE statement.
				_columnsTableComments.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
				// created_at is expected as INTEGER NOT NULL here, unlike the TEXT created_at in
				// table_contents.
				_columnsTableComments.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
				_columnsTableComments.put("banner", new TableInfo.Column("banner", "TEXT", false, 0));
				_columnsTableComments.put("badge", new TableInfo.Column("badge", "TEXT", false, 0));
				_columnsTableComments.put("is_listened_by_op", new TableInfo.Column("is_listened_by_op", "INTEGER", true, 0));
				_columnsTableComments.put("content_handle", new TableInfo.Column("content_handle", "TEXT", false, 0));
				_columnsTableComments.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0));
				_columnsTableComments.put("is_played", new TableInfo.Column("is_played", "INTEGER", true, 0));
				_columnsTableComments.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0));
				_columnsTableComments.put("creator_mode", new TableInfo.Column("creator_mode", "TEXT", false, 0));
				_columnsTableComments.put("creator_mode_title", new TableInfo.Column("creator_mode_title", "TEXT", false, 0));
				_columnsTableComments.put("is_anonymous", new TableInfo.Column("is_anonymous", "INTEGER", true, 0));
				_columnsTableComments.put("emoji_id", new TableInfo.Column("emoji_id", "TEXT", false, 0));
				_columnsTableComments.put("emoji_url", new TableInfo.Column("emoji_url", "TEXT", false, 0));
				_columnsTableComments.put("text", new TableInfo.Column("text", "TEXT", false, 0));
				final HashSet _foreignKeysTableComments = new HashSet(0);
				// Capacity 1 for the single extra index on comment_id.
				final HashSet<TableInfo.Index> _indicesTableComments = new HashSet<TableInfo.Index>(1);
				// Non-unique and named exactly as created at 139.
				_indicesTableComments.add(new TableInfo.Index("index_table_comments_comment_id", false, Arrays.asList("comment_id")));
				final TableInfo _infoTableComments = new TableInfo("table_comments", _columnsTableComments, _foreignKeysTableComments, _indicesTableComments);
				final TableInfo _existingTableComments = TableInfo.read(_db, "table_comments");
				if (! _infoTableComments.equals(_existingTableComments)) {
					throw new IllegalStateException("Migration didn't properly handle table_comments(com.syretro.data.entities.CommentsData).\n"
					+ " Expected:\n" + _infoTableComments + "\n"
					+ " Found:\n" + _existingTableComments);
				}
				// Six columns; content_index is required but outside the key.
				final HashMap<String, TableInfo.Column> _columnsTableFeed = new HashMap<String, TableInfo.Column>(6);
				_columnsTableFeed.put("content_index", new TableInfo.Column("content_index", "INTEGER", true, 0));
				// content_id is key position 1 and feed_type at 563 is position 2, matching
				// PRIMARY KEY(content_id, feed_type).
				_columnsTableFeed.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1));
				_columnsTableFeed.put("feed_type", new TableInfo.Column("feed_type", "TEXT", true, 2));
				_columnsTableFeed.put("section_type", new TableInfo.Column("section_type", "TEXT", false, 0));
				_columnsTableFeed.put("section_title", new TableInfo.Column("section_title", "TEXT", false, 0));
				_columnsTableFeed.put("ui_item_type", new TableInfo.Column("ui_item_type", "TEXT", false, 0));
				final HashSet _foreignKeysTableFeed = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableFeed = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableFeed = new TableInfo("table_feed", _columnsTableFeed, _foreignKeysTableFeed, _indicesTableFeed);
				final TableInfo _existingTableFeed = TableInfo.read(_db, "table_feed");
				if (! _infoTableFeed.equals(_existingTableFeed)) {
					throw new IllegalStateException("Migration didn't properly handle table_feed(com.syretro.data.entities.Feed).\n"
					+ " Expected:\n" + _infoTableFeed + "\n"
					+ " Found:\n" + _existingTableFeed);
				}
				// Five columns with an auto-assigned _id key.
				final HashMap<String, TableInfo.Column> _columnsTableReferrals = new HashMap<String, TableInfo.Column>(5);
				_columnsTableReferrals.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
				_columnsTableReferrals.put("ref_url", new TableInfo.Column("ref_url", "TEXT", false, 0));
				_columnsTableReferrals.put("title", new TableInfo.Column("title", "TEXT", false, 0));
				_columnsTableReferrals.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0));
				_columnsTableReferrals.put("app_invite_link", new TableInfo.Column("app_invite_link", "TEXT", false, 0));
				final HashSet _foreignKeysTableReferrals = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableReferrals = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableReferrals = new TableInfo("table_referrals", _columnsTableReferrals, _foreignKeysTableReferrals, _indicesTableReferrals);
				final TableInfo _existingTableReferrals = TableInfo.read(_db, "table_referrals");
				if (! _infoTableReferrals.equals(_existingTableReferrals)) {
					throw new IllegalStateException("Migration didn't properly handle table_referrals(com.syretro.data.entities.ReferralEntity).\n"
					+ " Expected:\n" + _infoTableReferrals + "\n"
					+ " Found:\n" + _existingTableReferrals);
				}
				// 17 columns keyed by (id, feed_type).
				final HashMap<String, TableInfo.Column> _columnsTableFollowingFeed = new HashMap<String, TableInfo.Column>(17);
				_columnsTableFollowingFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1));
				_columnsTableFollowingFeed.put("feed_type", new TableInfo.Column("feed_type", "TEXT", true, 2));
				_columnsTableFollowingFeed.put("section_type", new TableInfo.Column("section_type", "TEXT", false, 0));
				_columnsTableFollowingFeed.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0));
				_columnsTableFollowingFeed.put("ok_id", new TableInfo.Column("ok_id", "TEXT", false, 0));
				_columnsTableFollowingFeed.put("activity_type", new TableInfo.Column("activity_type", "TEXT", false, 0));
				_columnsTableFollowingFeed.put("topic_id", new TableInfo.Column("topic_id", "TEXT", false, 0));
				_columnsTableFollowingFeed.put("poll_id", new TableInfo.Column("poll_id", "TEXT", false, 0));
				_columnsTableFollowingFeed.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0));
				_columnsTableFollowingFeed.put("section_title", new TableInfo.Column("section_title", "TEXT", false, 0));
				_columnsTableFollowingFeed.put("continuing_section_type", new TableInfo.Column("continuing_section_type", "TEXT", false, 0));
				// feed_index is expected NOT NULL, like page_size, has_more_items, show_qtn_timer
				// and should_show_chip below.
				_columnsTableFollowingFeed.put("feed_index", new TableInfo.Column("feed_index", "INTEGER", true, 0));
				_columnsTableFollowingFeed.put("ui_item_type", new TableInfo.Column("ui_item_type", "TEXT", false, 0));
				_columnsTableFollowingFeed.put("page_size", new TableInfo.Column("page_size", "INTEGER", true, 0));
				_columnsTableFollowingFeed.put("has_more_items", new TableInfo.Column("has_more_items", "INTEGER", true, 0));
				_columnsTableFollowingFeed.put("show_qtn_timer", new TableInfo.Column("show_qtn_timer", "INTEGER", true, 0));
				_columnsTableFollowingFeed.put("should_show_chip", new TableInfo.Column("should_show_chip", "INTEGER", true, 0));
				final HashSet _foreignKeysTableFollowingFeed = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableFollowingFeed = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableFollowingFeed = new TableInfo("table_following_feed", _columnsTableFollowingFeed, _foreignKeysTableFollowingFeed, _indicesTableFollowingFeed);
				final TableInfo _existingTableFollowingFeed = TableInfo.read(_db, "table_following_feed");
				if (! _infoTableFollowingFeed.equals(_existingTableFollowingFeed)) {
					throw new IllegalStateException("Migration didn't properly handle table_following_feed(com.syretro.data.entities.FollowingFeedEntity).\n"
					+ " Expected:\n" + _infoTableFollowingFeed + "\n"
					+ " Found:\n" + _existingTableFollowingFeed);
				}
				// Two columns, both in the key: content_id at position 1 and ok_id at position 2.
				final HashMap<String, TableInfo.Column> _columnsTableLikers = new HashMap<String, TableInfo.Column>(2);
				_columnsTableLikers.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1));
				_columnsTableLikers.put("ok_id", new TableInfo.Column("ok_id", "TEXT", true, 2));
				final HashSet _foreignKeysTableLikers = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableLikers = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableLikers = new TableInfo("table_likers", _columnsTableLikers, _foreignKeysTableLikers, _indicesTableLikers);
				final TableInfo _existingTableLikers = TableInfo.read(_db, "table_likers");
				if (! _infoTableLikers.equals(_existingTableLikers)) {
					throw new IllegalStateException("Migration didn't properly handle table_likers(com.syretro.data.entities.LikersEntity).\n"
					+ " Expected:\n" + _infoTableLikers + "\n"
					+ " Found:\n" + _existingTableLikers);
				}
				// 16 columns; the key is (tag, type).
				final HashMap<String, TableInfo.Column> _columnsTableTag = new HashMap<String, TableInfo.Column>(16);
				_columnsTableTag.put("tag", new TableInfo.Column("tag", "TEXT", true, 1));
				_columnsTableTag.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0));
				_columnsTableTag.put("title_hi", new TableInfo.Column("title_hi", "TEXT", false, 0));
				_columnsTableTag.put("title_kn", new TableInfo.Column("title_kn", "TEXT", false, 0));
				_columnsTableTag.put("title_ta", new TableInfo.Column("title_ta", "TEXT", false, 0));
				_columnsTableTag.put("title_bn", new TableInfo.Column("title_bn", "TEXT", false, 0));
				_columnsTableTag.put("title_te", new TableInfo.Column("title_te", "TEXT", false, 0));
				_columnsTableTag.put("title_mr", new TableInfo.Column("title_mr", "TEXT", false, 0));
				_columnsTableTag.put("title_gu", new TableInfo.Column("title_gu", "TEXT", false, 0));
				_columnsTableTag.put("title_ml", new TableInfo.Column("title_ml", "TEXT", false, 0));
				_columnsTableTag.put("title_pa", new TableInfo.Column("title_pa", "TEXT", false, 0));
				_columnsTableTag.put("title_or", new TableInfo.Column("title_or", "TEXT", false, 0));
				_columnsTableTag.put("title_as", new TableInfo.Column("title_as", "TEXT", false, 0));
				_columnsTableTag.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
				_columnsTableTag.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0));
				// type carries key position 2 even though it is the last column put in the map.
				// Key order comes from this number, not from insertion order.
				_columnsTableTag.put("type", new TableInfo.Column("type", "INTEGER", true, 2));
				final HashSet _foreignKeysTableTag = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableTag = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableTag = new TableInfo("table_tag", _columnsTableTag, _foreignKeysTableTag, _indicesTableTag);
				final TableInfo _existingTableTag = TableInfo.read(_db, "table_tag");
				if (! _infoTableTag.equals(_existingTableTag)) {
					throw new IllegalStateException("Migration didn't properly handle table_tag(com.syretro.data.entities.Tag).\n"
					+ " Expected:\n" + _infoTableTag + "\n"
					+ " Found:\n" + _existingTableTag);
				}
				// Three columns keyed by (type, tag_name).
				final HashMap<String, TableInfo.Column> _columnsTableTagMapping = new HashMap<String, TableInfo.Column>(3);
				_columnsTableTagMapping.put("type", new TableInfo.Column("type", "TEXT", true, 1));
				_columnsTableTagMapping.put("tag_name", new TableInfo.Column("tag_name", "TEXT", true, 2));
				_columnsTableTagMapping.put("tag_index", new TableInfo.Column("tag_index", "INTEGER", true, 0));
				final HashSet _foreignKeysTableTagMapping = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableTagMapping = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableTagMapping = new TableInfo("table_tag_mapping", _columnsTableTagMapping, _foreignKeysTableTagMapping, _indicesTableTagMapping);
				final TableInfo _existingTableTagMapping = TableInfo.read(_db, "table_tag_mapping");
				if (! _infoTableTagMapping.equals(_existingTableTagMapping)) {
					throw new IllegalStateException("Migration didn't properly handle table_tag_mapping(com.syretro.data.entities.TagMapping).\n"
					+ " Expected:\n" + _infoTableTagMapping + "\n"
					+ " Found:\n" + _existingTableTagMapping);
				}
				// Four columns keyed by notification_id.
				final HashMap<String, TableInfo.Column> _columnsFcmNotifications = new HashMap<String, TableInfo.Column>(4);
				_columnsFcmNotifications.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 1));
				_columnsFcmNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0));
				// The map key and column name are the bare word group; TableInfo compares names,
				// not the quoted SQL text.
				_columnsFcmNotifications.put("group", new TableInfo.Column("group", "TEXT", false, 0));
				_columnsFcmNotifications.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
				final HashSet _foreignKeysFcmNotifications = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesFcmNotifications = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoFcmNotifications = new TableInfo("fcm_notifications", _columnsFcmNotifications, _foreignKeysFcmNotifications, _indicesFcmNotifications);
				final TableInfo _existingFcmNotifications = TableInfo.read(_db, "fcm_notifications");
				if (! _infoFcmNotifications.equals(_existingFcmNotifications)) {
					throw new IllegalStateException("Migration didn't properly handle fcm_notifications(com.syretro.data.entities.FCMNotificationEntity).\n"
					+ " Expected:\n" + _infoFcmNotifications + "\n"
					+ " Found:\n" + _existingFcmNotifications);
				}
				// Eight columns keyed by poll_id.
				final HashMap<String, TableInfo.Column> _columnsTablePoll = new HashMap<String, TableInfo.Column>(8);
				_columnsTablePoll.put("poll_id", new TableInfo.Column("poll_id", "TEXT", true, 1));
				_columnsTablePoll.put("title", new TableInfo.Column("title", "TEXT", false, 0));
				_columnsTablePoll.put("n_options", new TableInfo.Column("n_options", "INTEGER", true, 0));
				_columnsTablePoll.put("creator", new TableInfo.Column("creator", "INTEGER", true, 0));
				_columnsTablePoll.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
				_columnsTablePoll.put("is_answered", new TableInfo.Column("is_answered", "INTEGER", true, 0));
				_columnsTablePoll.put("option_id", new TableInfo.Column("option_id", "TEXT", false, 0));
				_columnsTablePoll.put("n_ans", new TableInfo.Column("n_ans", "INTEGER", true, 0));
				final HashSet _foreignKeysTablePoll = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTablePoll = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTablePoll = new TableInfo("table_poll", _columnsTablePoll, _foreignKeysTablePoll, _indicesTablePoll);
				final TableInfo _existingTablePoll = TableInfo.read(_db, "table_poll");
				if (! _infoTablePoll.equals(_existingTablePoll)) {
					throw new IllegalStateException("Migration didn't properly handle table_poll(com.syretro.data.entities.Poll).\n"
					+ " Expected:\n" + _infoTablePoll + "\n"
					+ " Found:\n" + _existingTablePoll);
				}
				// Six columns keyed by option_id.
				final HashMap<String, TableInfo.Column> _columnsTablePollOptions = new HashMap<String, TableInfo.Column>(6);
				_columnsTablePollOptions.put("option_id", new TableInfo.Column("option_id", "TEXT", true, 1));
				_columnsTablePollOptions.put("poll_id", new TableInfo.Column("poll_id", "TEXT", false, 0));
				_columnsTablePollOptions.put("title", new TableInfo.Column("title", "TEXT", false, 0));
				_columnsTablePollOptions.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
				// The REAL type text must match the CREATE statement exactly.
				_columnsTablePollOptions.put("score", new TableInfo.Column("score", "REAL", true, 0));
				_columnsTablePollOptions.put("n_ans", new TableInfo.Column("n_ans", "INTEGER", true, 0));
				final HashSet _foreignKeysTablePollOptions = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTablePollOptions = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTablePollOptions = new TableInfo("table_poll_options", _columnsTablePollOptions, _foreignKeysTablePollOptions, _indicesTablePollOptions);
				final TableInfo _existingTablePollOptions = TableInfo.read(_db, "table_poll_options");
				if (! _infoTablePollOptions.equals(_existingTablePollOptions)) {
					throw new IllegalStateException("Migration didn't properly handle table_poll_options(com.syretro.data.entities.PollOption).\n"
					+ " Expected:\n" + _infoTablePollOptions + "\n"
					+ " Found:\n" + _existingTablePollOptions);
				}
				// Two columns keyed by user_id.
				final HashMap<String, TableInfo.Column> _columnsTableUserStats = new HashMap<String, TableInfo.Column>(2);
				_columnsTableUserStats.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
				// listen_count is expected as nullable TEXT in this table.
				_columnsTableUserStats.put("listen_count", new TableInfo.Column("listen_count", "TEXT", false, 0));
				final HashSet _foreignKeysTableUserStats = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableUserStats = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableUserStats = new TableInfo("table_user_stats", _columnsTableUserStats, _foreignKeysTableUserStats, _indicesTableUserStats);
				final TableInfo _existingTableUserStats = TableInfo.read(_db, "table_user_stats");
				if (! _infoTableUserStats.equals(_existingTableUserStats)) {
					throw new IllegalStateException("Migration didn't properly handle table_user_stats(com.syretro.data.entities.UserStats).\n"
					+ " Expected:\n" + _infoTableUserStats + "\n"
					+ " Found:\n" + _existingTableUserStats);
				}
				// Nine columns keyed by (story_id, feed_type).
				final HashMap<String, TableInfo.Column> _columnsTableStory = new HashMap<String, TableInfo.Column>(9);
				_columnsTableStory.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 1));
				_columnsTableStory.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0));
				_columnsTableStory.put("title_kn", new TableInfo.Column("title_kn", "TEXT", false, 0));
				_columnsTableStory.put("title_ta", new TableInfo.Column("title_ta", "TEXT", false, 0));
				_columnsTableStory.put("title_hi", new TableInfo.Column("title_hi", "TEXT", false, 0));
				_columnsTableStory.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0));
				_columnsTableStory.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0));
				_columnsTableStory.put("mongo_id", new TableInfo.Column("mongo_id", "TEXT", false, 0));
				// feed_type closes the key at position 2, after story_id at position 1, even
				// though it is the last column in the map.
				_columnsTableStory.put("feed_type", new TableInfo.Column("feed_type", "TEXT", true, 2));
				final HashSet _foreignKeysTableStory = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableStory = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableStory = new TableInfo("table_story", _columnsTableStory, _foreignKeysTableStory, _indicesTableStory);
				final TableInfo _existingTableStory = TableInfo.read(_db, "table_story");
				if (! _infoTableStory.equals(_existingTableStory)) {
					throw new IllegalStateException("Migration didn't properly handle table_story(com.syretro.data.entities.Story).\n"
					+ " Expected:\n" + _infoTableStory + "\n"
					+ " Found:\n" + _existingTableStory);
				}
				// Ten columns keyed by content_id.
				final HashMap<String, TableInfo.Column> _columnsTableStoryContents = new HashMap<String, TableInfo.Column>(10);
				_columnsTableStoryContents.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1));
				_columnsTableStoryContents.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0));
				_columnsTableStoryContents.put("title_hi", new TableInfo.Column("title_hi", "TEXT", false, 0));
				_columnsTableStoryContents.put("title_kn", new TableInfo.Column("title_kn", "TEXT", false, 0));
				_columnsTableStoryContents.put("title_ta", new TableInfo.Column("title_ta", "TEXT", false, 0));
				_columnsTableStoryContents.put("n_plays", new TableInfo.Column("n_plays", "INTEGER", true, 0));
				_columnsTableStoryContents.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0));
				_columnsTableStoryContents.put("img", new TableInfo.Column("img", "TEXT", false, 0));
				_columnsTableStoryContents.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
				_columnsTableStoryContents.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
				final HashSet _foreignKeysTableStoryContents = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableStoryContents = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableStoryContents = new TableInfo("table_story_contents", _columnsTableStoryContents, _foreignKeysTableStoryContents, _indicesTableStoryContents);
				final TableInfo _existingTableStoryContents = TableInfo.read(_db, "table_story_contents");
				if (! _infoTableStoryContents.equals(_existingTableStoryContents)) {
					throw new IllegalStateException("Migration didn't properly handle table_story_contents(com.syretro.data.entities.StoryContents).\n"
					+ " Expected:\n" + _infoTableStoryContents + "\n"
					+ " Found:\n" + _existingTableStoryContents);
				}
				// Three columns keyed by category_id.
				final HashMap<String, TableInfo.Column> _columnsLiveCategory = new HashMap<String, TableInfo.Column>(3);
				_columnsLiveCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1));
				_columnsLiveCategory.put("category_en", new TableInfo.Column("category_en", "TEXT", false, 0));
				_columnsLiveCategory.put("category_hi", new TableInfo.Column("category_hi", "TEXT", false, 0));
				final HashSet _foreignKeysLiveCategory = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesLiveCategory = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoLiveCategory = new TableInfo("live_category", _columnsLiveCategory, _foreignKeysLiveCategory, _indicesLiveCategory);
				final TableInfo _existingLiveCategory = TableInfo.read(_db, "live_category");
				if (! _infoLiveCategory.equals(_existingLiveCategory)) {
					throw new IllegalStateException("Migration didn't properly handle live_category(com.syretro.data.entities.LiveCategoryEntity).\n"
					+ " Expected:\n" + _infoLiveCategory + "\n"
					+ " Found:\n" + _existingLiveCategory);
				}
				// Three columns with an auto-assigned _id key.
				final HashMap<String, TableInfo.Column> _columnsTableImpressionEvents = new HashMap<String, TableInfo.Column>(3);
				_columnsTableImpressionEvents.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
				_columnsTableImpressionEvents.put("attr_json", new TableInfo.Column("attr_json", "TEXT", false, 0));
				_columnsTableImpressionEvents.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0));
				final HashSet _foreignKeysTableImpressionEvents = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableImpressionEvents = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableImpressionEvents = new TableInfo("table_impression_events", _columnsTableImpressionEvents, _foreignKeysTableImpressionEvents, _indicesTableImpressionEvents);
				final TableInfo _existingTableImpressionEvents = TableInfo.read(_db, "table_impression_events");
				if (! _infoTableImpressionEvents.equals(_existingTableImpressionEvents)) {
					throw new IllegalStateException("Migration didn't properly handle table_impression_events(com.syretro.data.entities.ImpressionEvent).\n"
					+ " Expected:\n" + _infoTableImpressionEvents + "\n"
					+ " Found:\n" + _existingTableImpressionEvents);
				}
				// 11 columns keyed by (facts_id, screen_type).
				final HashMap<String, TableInfo.Column> _columnsTableFactsFeed = new HashMap<String, TableInfo.Column>(11);
				_columnsTableFactsFeed.put("facts_id", new TableInfo.Column("facts_id", "TEXT", true, 1));
				_columnsTableFactsFeed.put("text", new TableInfo.Column("text", "TEXT", false, 0));
				_columnsTableFactsFeed.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
				_columnsTableFactsFeed.put("whatsapp_share", new TableInfo.Column("whatsapp_share", "INTEGER", true, 0));
				_columnsTableFactsFeed.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
				// screen_type is key position 2 and therefore required, matching its NOT NULL in
				// the CREATE statement.
				_columnsTableFactsFeed.put("screen_type", new TableInfo.Column("screen_type", "TEXT", true, 2));
				_columnsTableFactsFeed.put("views", new TableInfo.Column("views", "INTEGER", true, 0));
				_columnsTableFactsFeed.put("color", new TableInfo.Column("color", "TEXT", false, 0));
				_columnsTableFactsFeed.put("background", new TableInfo.Column("background", "TEXT", false, 0));
				_columnsTableFactsFeed.put("host", new TableInfo.Column("host", "TEXT", false, 0));
				_columnsTableFactsFeed.put("liked_count", new TableInfo.Column("liked_count", "INTEGER", true, 0));
				final HashSet _foreignKeysTableFactsFeed = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableFactsFeed = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableFactsFeed = new TableInfo("table_facts_feed", _columnsTableFactsFeed, _foreignKeysTableFactsFeed, _indicesTableFactsFeed);
				final TableInfo _existingTableFactsFeed = TableInfo.read(_db, "table_facts_feed");
				if (! _infoTableFactsFeed.equals(_existingTableFactsFeed)) {
					throw new IllegalStateException("Migration didn't properly handle table_facts_feed(com.syretro.data.entities.FactsFeedEntity).\n"
					+ " Expected:\n" + _infoTableFactsFeed + "\n"
					+ " Found:\n" + _existingTableFactsFeed);
				}
				// Two columns keyed by category_id.
				final HashMap<String, TableInfo.Column> _columnsTableFactsCategory = new HashMap<String, TableInfo.Column>(2);
				_columnsTableFactsCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1));
				_columnsTableFactsCategory.put("color", new TableInfo.Column("color", "TEXT", false, 0));
				final HashSet _foreignKeysTableFactsCategory = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableFactsCategory = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableFactsCategory = new TableInfo("table_facts_category", _columnsTableFactsCategory, _foreignKeysTableFactsCategory, _indicesTableFactsCategory);
				final TableInfo _existingTableFactsCategory = TableInfo.read(_db, "table_facts_category");
				if (! _infoTableFactsCategory.equals(_existingTableFactsCategory)) {
					throw new IllegalStateException("Migration didn't properly handle table_facts_category(com.syretro.data.entities.FactsCategoryEntity).\n"
					+ " Expected:\n" + _infoTableFactsCategory + "\n"
					+ " Found:\n" + _existingTableFactsCategory);
				}
				// Eight columns keyed by (banner_id, feed_type).
				final HashMap<String, TableInfo.Column> _columnsTableFeedBanners = new HashMap<String, TableInfo.Column>(8);
				_columnsTableFeedBanners.put("banner_id", new TableInfo.Column("banner_id", "TEXT", true, 1));
				_columnsTableFeedBanners.put("action_link", new TableInfo.Column("action_link", "TEXT", false, 0));
				_columnsTableFeedBanners.put("experiment_id", new TableInfo.Column("experiment_id", "TEXT", false, 0));
				_columnsTableFeedBanners.put("widget_image", new TableInfo.Column("widget_image", "TEXT", false, 0));
				_columnsTableFeedBanners.put("widget_name", new TableInfo.Column("widget_name", "TEXT", false, 0));
				// feed_type is key position 2, after banner_id at position 1.
				_columnsTableFeedBanners.put("feed_type", new TableInfo.Column("feed_type", "TEXT", true, 2));
				_columnsTableFeedBanners.put("link_type", new TableInfo.Column("link_type", "INTEGER", true, 0));
				_columnsTableFeedBanners.put("text", new TableInfo.Column("text", "TEXT", false, 0));
				final HashSet _foreignKeysTableFeedBanners = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableFeedBanners = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableFeedBanners = new TableInfo("table_feed_banners", _columnsTableFeedBanners, _foreignKeysTableFeedBanners, _indicesTableFeedBanners);
				final TableInfo _existingTableFeedBanners = TableInfo.read(_db, "table_feed_banners");
				if (! _infoTableFeedBanners.equals(_existingTableFeedBanners)) {
					throw new IllegalStateException("Migration didn't properly handle table_feed_banners(com.syretro.data.entities.FeedBannerData).\n"
					+ " Expected:\n" + _infoTableFeedBanners + "\n"
					+ " Found:\n" + _existingTableFeedBanners);
				}
				// 20 columns with a four-part key.
				final HashMap<String, TableInfo.Column> _columnsTableAnswerLeaderboard = new HashMap<String, TableInfo.Column>(20);
				// score is required but has key position 0, so it is outside the key even though
				// it is the first column declared.
				_columnsTableAnswerLeaderboard.put("score", new TableInfo.Column("score", "INTEGER", true, 0));
				_columnsTableAnswerLeaderboard.put("ok_id", new TableInfo.Column("ok_id", "TEXT", true, 1));
				_columnsTableAnswerLeaderboard.put("feed_type", new TableInfo.Column("feed_type", "TEXT", true, 2));
				// answerer_type is position 4 and view_type at 850 is position 3. Read by
				// position, the key is ok_id, feed_type, view_type, answerer_type, which matches
				// the CREATE statement even though the puts list answerer_type first.
				_columnsTableAnswerLeaderboard.put("answerer_type", new TableInfo.Column("answerer_type", "TEXT", true, 4));
				_columnsTableAnswerLeaderboard.put("view_type", new TableInfo.Column("view_type", "INTEGER", true, 3));
				_columnsTableAnswerLeaderboard.put("number_of_views", new TableInfo.Column("number_of_views", "INTEGER", true, 0));
				_columnsTableAnswerLeaderboard.put("number_of_likes", new TableInfo.Column("number_of_likes", "INTEGER", true, 0));
				_columnsTableAnswerLeaderboard.put("number_of_answers", new TableInfo.Column("number_of_answers", "INTEGER", true, 0));
				_columnsTableAnswerLeaderboard.put("headline", new TableInfo.Column("headline", "TEXT", false, 0));
				_columnsTableAnswerLeaderboard.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
				_columnsTableAnswerLeaderboard.put("name", new TableInfo.Column("name", "TEXT", false, 0));
				// The capital F must stay; a lower-case is_following here would not match the
				// column created at 157.
				_columnsTableAnswerLeaderboard.put("is_Following", new TableInfo.Column("is_Following", "INTEGER", true, 0));
				_columnsTableAnswerLeaderboard.put("user_handle", new TableInfo.Column("user_handle", "TEXT", false, 0));
				_columnsTableAnswerLeaderboard.put("badge", new TableInfo.Column("badge", "TEXT", false, 0));
				_columnsTableAnswerLeaderboard.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
				_columnsTableAnswerLeaderboard.put("row_index", new TableInfo.Column("row_index", "INTEGER", true, 0));
				_columnsTableAnswerLeaderboard.put("number_of_followers", new TableInfo.Column("number_of_followers", "INTEGER", true, 0));
				_columnsTableAnswerLeaderboard.put("is_direct_ques_allowed", new TableInfo.Column("is_direct_ques_allowed", "INTEGER", true, 0));
				_columnsTableAnswerLeaderboard.put("is_direct_ques_ask_allowed", new TableInfo.Column("is_direct_ques_ask_allowed", "INTEGER", true, 0));
				_columnsTableAnswerLeaderboard.put("trophies", new TableInfo.Column("trophies", "TEXT", false, 0));
				final HashSet _foreignKeysTableAnswerLeaderboard = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableAnswerLeaderboard = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableAnswerLeaderboard = new TableInfo("table_answer_leaderboard", _columnsTableAnswerLeaderboard, _foreignKeysTableAnswerLeaderboard, _indicesTableAnswerLeaderboard);
				final TableInfo _existingTableAnswerLeaderboard = TableInfo.read(_db, "table_answer_leaderboard");
				if (! _infoTableAnswerLeaderboard.equals(_existingTableAnswerLeaderboard)) {
					throw new IllegalStateException("Migration didn't properly handle table_answer_leaderboard(com.syretro.data.entities.AnswerLeaderboard).\n"
					+ " Expected:\n" + _infoTableAnswerLeaderboard + "\n"
					+ " Found:\n" + _existingTableAnswerLeaderboard);
				}
				// Two columns keyed by key.
				final HashMap<String, TableInfo.Column> _columnsTableKeyValues = new HashMap<String, TableInfo.Column>(2);
				_columnsTableKeyValues.put("key", new TableInfo.Column("key", "TEXT", true, 1));
				_columnsTableKeyValues.put("value", new TableInfo.Column("value", "TEXT", false, 0));
				final HashSet _foreignKeysTableKeyValues = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableKeyValues = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableKeyValues = new TableInfo("table_key_values", _columnsTableKeyValues, _foreignKeysTableKeyValues, _indicesTableKeyValues);
				final TableInfo _existingTableKeyValues = TableInfo.read(_db, "table_key_values");
				if (! _infoTableKeyValues.equals(_existingTableKeyValues)) {
					throw new IllegalStateException("Migration didn't properly handle table_key_values(com.syretro.data.entities.RoomKeyValue).\n"
					+ " Expected:\n" + _infoTableKeyValues + "\n"
					+ " Found:\n" + _existingTableKeyValues);
				}
				// Three columns keyed by (section_type, user_id).
				final HashMap<String, TableInfo.Column> _columnsTableChannelMapping = new HashMap<String, TableInfo.Column>(3);
				_columnsTableChannelMapping.put("section_type", new TableInfo.Column("section_type", "TEXT", true, 1));
				_columnsTableChannelMapping.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2));
				_columnsTableChannelMapping.put("channel_index", new TableInfo.Column("channel_index", "INTEGER", true, 0));
				final HashSet _foreignKeysTableChannelMapping = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableChannelMapping = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableChannelMapping = new TableInfo("table_channel_mapping", _columnsTableChannelMapping, _foreignKeysTableChannelMapping, _indicesTableChannelMapping);
				final TableInfo _existingTableChannelMapping = TableInfo.read(_db, "table_channel_mapping");
				if (! _infoTableChannelMapping.equals(_existingTableChannelMapping)) {
					throw new IllegalStateException("Migration didn't properly handle table_channel_mapping(com.syretro.data.entities.ChannelMapping).\n"
					+ " Expected:\n" + _infoTableChannelMapping + "\n"
					+ " Found:\n" + _existingTableChannelMapping);
				}
				// 16 columns keyed by tag alone.
				final HashMap<String, TableInfo.Column> _columnsTableTagFeedEntity = new HashMap<String, TableInfo.Column>(16);
				_columnsTableTagFeedEntity.put("tag", new TableInfo.Column("tag", "TEXT", true, 1));
				_columnsTableTagFeedEntity.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_hi", new TableInfo.Column("title_hi", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_kn", new TableInfo.Column("title_kn", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_ta", new TableInfo.Column("title_ta", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_bn", new TableInfo.Column("title_bn", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_te", new TableInfo.Column("title_te", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_mr", new TableInfo.Column("title_mr", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_gu", new TableInfo.Column("title_gu", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_ml", new TableInfo.Column("title_ml", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_pa", new TableInfo.Column("title_pa", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_or", new TableInfo.Column("title_or", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("title_as", new TableInfo.Column("title_as", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
				_columnsTableTagFeedEntity.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0));
				// type is nullable TEXT outside the key here, unlike the INTEGER key column of the
				// same name in table_tag.
				_columnsTableTagFeedEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
				final HashSet _foreignKeysTableTagFeedEntity = new HashSet(0);
				final HashSet<TableInfo.Index> _indicesTableTagFeedEntity = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTableTagFeedEntity = new TableInfo("table_tag_feed_entity", _columnsTableTagFeedEntity, _foreignKeysTableTagFeedEntity, _indicesTableTagFeedEntity);
				final TableInfo _existingTableTagFeedEntity = TableInfo.read(_db, "table_tag_feed_entity");
				if (! _infoTableTagFeedEntity.equals(_existingTableTagFeedEntity)) {
					throw new IllegalStateException("Migration didn't properly handle table_tag_feed_entity(com.syretro.data.entities.TagFeedEntity).\n"
					+ " Expected:\n" + _infoTableTagFeedEntity + "\n"
					+ " Found:\n" + _existingTableTagFeedEntity);
				}
			}
		}, "005a3c3a30a2b2ecbed4ff3e1f59d596", "04c2a7abcc1d050879b8eb7e9436787c");
		// The context and file name come from the DatabaseConfiguration built by the Room builder.
		final Context _context = configuration.context;
		final String _name = configuration.name;
		// A null context stops here with IllegalArgumentException before any helper is created.
		if (_context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		// The RoomOpenHelper callback is attached here, so the create, open and upgrade events of
		// the platform helper reach the delegate above. A null name is passed through unchanged;
		// by SupportSQLiteOpenHelper's contract a null name gives an in-memory database.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
		// The configured factory builds the concrete helper. This method returns it without
		// opening the file; opening happens on first access to a readable or writable database.
		return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
	}

	/**
	 * Creates the tracker that watches writes to the listed tables and notifies observers
	 * registered on them.
	 */
	@Override
	public InvalidationTracker createInvalidationTracker() {
		// The empty map means no table is treated as a shadow of another for tracking.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		// No database views are declared, so no view maps onto underlying tables.
		Map<String, Set<String>> _viewTables = Collections.emptyMap();
		// The 32 names here are the same tables in the same order as createAllTables. A table must
		// appear in this array for writes to it to reach observers. A table added to the schema
		// but not here is still readable and writable, but observers never hear about its changes.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"table_topics","table_topic_feed","table_voke_upload_state","table_channels","table_new_vokers","table_followers","table_contents","table_events","table_notifications_history","table_leaderboard","table_comments","table_feed","table_referrals","table_following_feed","table_likers","table_tag","table_tag_mapping","fcm_notifications","table_poll","table_poll_options","table_user_stats","table_story","table_story_contents","live_category","table_impression_events","table_facts_feed","table_facts_category","table_feed_banners","table_answer_leaderboard","table_key_values","table_channel_mapping","table_tag_feed_entity"});
	}

	/**
	 * Deletes every row from the 32 tables in one transaction, then checkpoints the write-ahead
	 * log and compacts the file. The tables themselves, their indexes and room_master_table stay
	 * in place.
	 */
	@Override
	public void clearAllTables() {
		// Throws if called on the main thread, unless the builder allowed main-thread queries.
		super.assertNotMainThread();
		// Uses the writable connection from the helper built by createOpenHelper, which opens the
		// file if it is not yet open.
		final SupportSQLiteDatabase _frameworkDb = ((SupportSQLiteOpenHelper) super.getOpenHelper()).getWritableDatabase();
		try {
			// beginTransaction runs before the first DELETE, so a failure at any point rolls back
			// all deletes together instead of leaving some tables emptied and others full.
			super.beginTransaction();
			// The schema has no foreign keys, so the order of these DELETE statements does not
			// matter. DELETE removes rows but leaves the sqlite_sequence counters of the
			// auto-numbered tables untouched.
			_frameworkDb.execSQL("DELETE FROM `table_topics`");
			_frameworkDb.execSQL("DELETE FROM `table_topic_feed`");
			_frameworkDb.execSQL("DELETE FROM `table_voke_upload_state`");
			_frameworkDb.execSQL("DELETE FROM `table_channels`");
			_frameworkDb.execSQL("DELETE FROM `table_new_vokers`");
			_frameworkDb.execSQL("DELETE FROM `table_followers`");
			_frameworkDb.execSQL("DELETE FROM `table_contents`");
			_frameworkDb.execSQL("DELETE FROM `table_events`");
			_frameworkDb.execSQL("DELETE FROM `table_notifications_history`");
			_frameworkDb.execSQL("DELETE FROM `table_leaderboard`");
			_frameworkDb.execSQL("DELETE FROM `table_comments`");
			_frameworkDb.execSQL("DELETE FROM `table_feed`");
			_frameworkDb.execSQL("DELETE FROM `table_referrals`");
			_frameworkDb.execSQL("DELETE FROM `table_following_feed`");
			_frameworkDb.execSQL("DELETE FROM `table_likers`");
			_frameworkDb.execSQL("DELETE FROM `table_tag`");
			_frameworkDb.execSQL("DELETE FROM `table_tag_mapping`");
			_frameworkDb.execSQL("DELETE FROM `fcm_notifications`");
			_frameworkDb.execSQL("DELETE FROM `table_poll`");
			_frameworkDb.execSQL("DELETE FROM `table_poll_options`");
			_frameworkDb.execSQL("DELETE FROM `table_user_stats`");
			_frameworkDb.execSQL("DELETE FROM `table_story`");
			_frameworkDb.execSQL("DELETE FROM `table_story_contents`");
			_frameworkDb.execSQL("DELETE FROM `live_category`");
			_frameworkDb.execSQL("DELETE FROM `table_impression_events`");
			_frameworkDb.execSQL("DELETE FROM `table_facts_feed`");
			_frameworkDb.execSQL("DELETE FROM `table_facts_category`");
			_frameworkDb.execSQL("DELETE FROM `table_feed_banners`");
			_frameworkDb.execSQL("DELETE FROM `table_answer_leaderboard`");
			_frameworkDb.execSQL("DELETE FROM `table_key_values`");
			_frameworkDb.execSQL("DELETE FROM `table_channel_mapping`");
			_frameworkDb.execSQL("DELETE FROM `table_tag_feed_entity`");
			// Reached only if every DELETE succeeded. If any statement throws, this is skipped,
			// and endTransaction in the finally block rolls all of them back.
			super.setTransactionSuccessful();
		} finally {
			// Commits or rolls back depending on whether setTransactionSuccessful ran. The finally
			// block keeps the transaction from staying open when a DELETE throws.
			super.endTransaction();
			_frameworkDb.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite refuses VACUUM inside a transaction. If clearAllTables was called while an
			// outer transaction was open, the connection is still in a transaction here and VACUUM
			// is skipped; otherwise it rebuilds the file to release the space freed by the
			// deletes.
			if (!_frameworkDb.inTransaction()) {
				_frameworkDb.execSQL("VACUUM");
			}
		}
	}

	/**
	 * Double-checked lazy getter. The first read has no lock; on a miss, the lock on this database
	 * object is taken, the field is checked again and the DAO is built only if still null. Two
	 * threads racing on first use therefore get one instance. The DAO is built with this database,
	 * and the field is never cleared, so the same object is returned for the life of this
	 * instance.
	 */
	@Override
	public TopicListDao topicsListDao() {
		// Fast path: once set, the volatile field is returned without taking the lock.
		if (_topicListDao != null) {
			return _topicListDao;
		} else {
			// All DAO getters lock on the same object, so a first call to one getter briefly
			// blocks a first call to another.
			synchronized(this) {
				// Re-checked under the lock, because another thread may have built the DAO between
				// the unlocked read and acquiring the lock.
				if(_topicListDao == null) {
					// The implementation receives this database instance and works through it.
					_topicListDao = new TopicListDao_Impl(this);
				}
				return _topicListDao;
			}
		}
	}

	/**
	 * Same lazy, locked build as topicsListDao, for ChannelsDao_Impl.
	 */
	@Override
	public ChannelsDao channelsDao() {
		if (_channelsDao != null) {
			return _channelsDao;
		} else {
			synchronized(this) {
				if(_channelsDao == null) {
					_channelsDao = new ChannelsDao_Impl(this);
				}
				return _channelsDao;
			}
		}
	}

	/**
	 * Same pattern as topicsListDao. The KeyValueDao built here is created with this database
	 * instance.
	 */
	@Override
	public KeyValueDao keyValueDao() {
		if (_keyValueDao != null) {
			return _keyValueDao;
		} else {
			synchronized(this) {
				if(_keyValueDao == null) {
					_keyValueDao = new KeyValueDao_Impl(this);
				}
				return _keyValueDao;
			}
		}
	}

	/**
	 * Same double-checked build, caching ContentsDao_Impl in _contentsDao.
	 */
	@Override
	public ContentsDao contentsDao() {
		if (_contentsDao != null) {
			return _contentsDao;
		} else {
			synchronized(this) {
				if(_contentsDao == null) {
					_contentsDao = new ContentsDao_Impl(this);
				}
				return _contentsDao;
			}
		}
	}

	/**
	 * Same pattern, caching AppEventsDao_Impl in _appEventsDao.
	 */
	@Override
	public AppEventsDao appEventsDao() {
		if (_appEventsDao != null) {
			return _appEventsDao;
		} else {
			synchronized(this) {
				if(_appEventsDao == null) {
					_appEventsDao = new AppEventsDao_Impl(this);
				}
				return _appEventsDao;
			}
		}
	}

	/**
	 * Same pattern, caching NotificationsDao_Impl in _notificationsDao.
	 */
	@Override
	public NotificationsDao notificationsDao() {
		if (_notificationsDao != null) {
			return _notificationsDao;
		} else {
			synchronized(this) {
				if(_notificationsDao == null) {
					_notificationsDao = new NotificationsDao_Impl(this);
				}
				return _notificationsDao;
			}
		}
	}

	/**
	 * Same pattern, caching AnswerLeaderboardDao_Impl in _answerLeaderboardDao.
	 */
	@Override
	public AnswerLeaderboardDao answerLeaderboardDao() {
		if (_answerLeaderboardDao != null) {
			return _answerLeaderboardDao;
		} else {
			synchronized(this) {
				if(_answerLeaderboardDao == null) {
					_answerLeaderboardDao = new AnswerLeaderboardDao_Impl(this);
				}
				return _answerLeaderboardDao;
			}
		}
	}

	/**
	 * The method is named commentsDao but returns the CommentDao type stored in _commentDao;
	 * callers reach it only through this plural name.
	 */
	@Override
	public CommentDao commentsDao() {
		if (_commentDao != null) {
			return _commentDao;
		} else {
			synchronized(this) {
				if(_commentDao == null) {
					_commentDao = new CommentDao_Impl(this);
				}
				return _commentDao;
			}
		}
	}

	/**
	 * Same pattern, caching TagDao_Impl in _tagDao.
	 */
	@Override
	public TagDao tagDao() {
		if (_tagDao != null) {
			return _tagDao;
		} else {
			synchronized(this) {
				if(_tagDao == null) {
					_tagDao = new TagDao_Impl(this);
				}
				return _tagDao;
			}
		}
	}

	/**
	 * Same pattern, caching ChannelMappingDao_Impl in _channelMappingDao.
	 */
	@Override
	public ChannelMappingDao channelMappingDao() {
		if (_channelMappingDao != null) {
			return _channelMappingDao;
		} else {
			synchronized(this) {
				if(_channelMappingDao == null) {
					_channelMappingDao = new ChannelMappingDao_Impl(this);
				}
				return _channelMappingDao;
			}
		}
	}

	/**
	 * Same pattern, caching TagMappingDao_Impl in _tagMappingDao.
	 */
	@Override
	public TagMappingDao tagMappingDao() {
		if (_tagMappingDao != null) {
			return _tagMappingDao;
		} else {
			synchronized(this) {
				if(_tagMappingDao == null) {
					_tagMappingDao = new TagMappingDao_Impl(this);
				}
				return _tagMappingDao;
			}
		}
	}

	/**
	 * Same pattern, caching ContentFeedDao_Impl in _contentFeedDao.
	 */
	@Override
	public ContentFeedDao contentFeedDao() {
		if (_contentFeedDao != null) {
			return _contentFeedDao;
		} else {
			synchronized(this) {
				if(_contentFeedDao == null) {
					_contentFeedDao = new ContentFeedDao_Impl(this);
				}
				return _contentFeedDao;
			}
		}
	}

	/**
	 * Same pattern, caching ReferralDao_Impl in _referralDao.
	 */
	@Override
	public ReferralDao referralDao() {
		if (_referralDao != null) {
			return _referralDao;
		} else {
			synchronized(this) {
				if(_referralDao == null) {
					_referralDao = new ReferralDao_Impl(this);
				}
				return _referralDao;
			}
		}
	}

	/**
	 * The method is named leaderboardsDao but builds and caches a FeedUsersWidgetDao; the name of
	 * the method and the name of its field differ.
	 */
	@Override
	public FeedUsersWidgetDao leaderboardsDao() {
		if (_feedUsersWidgetDao != null) {
			return _feedUsersWidgetDao;
		} else {
			synchronized(this) {
				if(_feedUsersWidgetDao == null) {
					_feedUsersWidgetDao = new FeedUsersWidgetDao_Impl(this);
				}
				return _feedUsersWidgetDao;
			}
		}
	}

	/**
	 * Same pattern, caching FollowingFeedDao_Impl in _followingFeedDao.
	 */
	@Override
	public FollowingFeedDao followingFeedDao() {
		if (_followingFeedDao != null) {
			return _followingFeedDao;
		} else {
			synchronized(this) {
				if(_followingFeedDao == null) {
					_followingFeedDao = new FollowingFeedDao_Impl(this);
				}
				return _followingFeedDao;
			}
		}
	}

	/**
	 * Same pattern; note the field is spelled _fCMNotificationsDao while the method is
	 * fcmNotificationsDao.
	 */
	@Override
	public FCMNotificationsDao fcmNotificationsDao() {
		if (_fCMNotificationsDao != null) {
			return _fCMNotificationsDao;
		} else {
			synchronized(this) {
				if(_fCMNotificationsDao == null) {
					_fCMNotificationsDao = new FCMNotificationsDao_Impl(this);
				}
				return _fCMNotificationsDao;
			}
		}
	}

	/**
	 * Same pattern, caching PollDao_Impl in _pollDao.
	 */
	@Override
	public PollDao pollDao() {
		if (_pollDao != null) {
			return _pollDao;
		} else {
			synchronized(this) {
				if(_pollDao == null) {
					_pollDao = new PollDao_Impl(this);
				}
				return _pollDao;
			}
		}
	}

	/**
	 * Same pattern, caching PollOptionsDao_Impl in _pollOptionsDao.
	 */
	@Override
	public PollOptionsDao pollOptionsDao() {
		if (_pollOptionsDao != null) {
			return _pollOptionsDao;
		} else {
			synchronized(this) {
				if(_pollOptionsDao == null) {
					_pollOptionsDao = new PollOptionsDao_Impl(this);
				}
				return _pollOptionsDao;
			}
		}
	}

	/**
	 * Same pattern, caching UserStatsDao_Impl in _userStatsDao.
	 */
	@Override
	public UserStatsDao userStatsDao() {
		if (_userStatsDao != null) {
			return _userStatsDao;
		} else {
			synchronized(this) {
				if(_userStatsDao == null) {
					_userStatsDao = new UserStatsDao_Impl(this);
				}
				return _userStatsDao;
			}
		}
	}

	/**
	 * Same pattern, caching StoryDao_Impl in _storyDao.
	 */
	@Override
	public StoryDao storyDao() {
		if (_storyDao != null) {
			return _storyDao;
		} else {
			synchronized(this) {
				if(_storyDao == null) {
					_storyDao = new StoryDao_Impl(this);
				}
				return _storyDao;
			}
		}
	}

	/**
	 * Same pattern, caching FeedBannerDao_Impl in _feedBannerDao.
	 */
	@Override
	public FeedBannerDao feedBannerDao() {
		if (_feedBannerDao != null) {
			return _feedBannerDao;
		} else {
			synchronized(this) {
				if(_feedBannerDao == null) {
					_feedBannerDao = new FeedBannerDao_Impl(this);
				}
				return _feedBannerDao;
			}
		}
	}

	/**
	 * Same pattern, caching StoryContentDao_Impl in _storyContentDao.
	 */
	@Override
	public StoryContentDao storyContentDao() {
		if (_storyContentDao != null) {
			return _storyContentDao;
		} else {
			synchronized(this) {
				if(_storyContentDao == null) {
					_storyContentDao = new StoryContentDao_Impl(this);
				}
				return _storyContentDao;
			}
		}
	}

	/**
	 * Same pattern, caching ImpressionEventsDao_Impl in _impressionEventsDao.
	 */
	@Override
	public ImpressionEventsDao impressionEventsDao() {
		if (_impressionEventsDao != null) {
			return _impressionEventsDao;
		} else {
			synchronized(this) {
				if(_impressionEventsDao == null) {
					_impressionEventsDao = new ImpressionEventsDao_Impl(this);
				}
				return _impressionEventsDao;
			}
		}
	}

	/**
	 * Last lazy getter; like the others it builds TagFeedDao_Impl once under the lock and returns
	 * the cached instance afterwards.
	 */
	@Override
	public TagFeedDao tagFeedDao() {
		if (_tagFeedDao != null) {
			return _tagFeedDao;
		} else {
			synchronized(this) {
				if(_tagFeedDao == null) {
					_tagFeedDao = new TagFeedDao_Impl(this);
				}
				return _tagFeedDao;
			}
		}
	}
}
