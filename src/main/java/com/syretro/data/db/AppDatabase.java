/*
 * Declares the Room database type that RoomDatabaseCreator.createDb builds. Room implements each
 * abstract accessor, and each accessor returns the DAO for one group of tables. Callers reach
 * every table through the single instance exposed by RoomDatabaseCreator.getDatabase.
 */
package com.syretro.data.db;

import androidx.room.RoomDatabase;

import com.syretro.data.dao.AnswerLeaderboardDao;
import com.syretro.data.dao.AppEventsDao;
import com.syretro.data.dao.ChannelMappingDao;
import com.syretro.data.dao.ChannelsDao;
import com.syretro.data.dao.CommentDao;
import com.syretro.data.dao.ContentFeedDao;
import com.syretro.data.dao.ContentsDao;
import com.syretro.data.dao.FCMNotificationsDao;
import com.syretro.data.dao.FeedBannerDao;
import com.syretro.data.dao.FeedUsersWidgetDao;
import com.syretro.data.dao.FollowingFeedDao;
import com.syretro.data.dao.ImpressionEventsDao;
import com.syretro.data.dao.KeyValueDao;
import com.syretro.data.dao.NotificationsDao;
import com.syretro.data.dao.PollDao;
import com.syretro.data.dao.PollOptionsDao;
import com.syretro.data.dao.ReferralDao;
import com.syretro.data.dao.StoryContentDao;
import com.syretro.data.dao.StoryDao;
import com.syretro.data.dao.TagDao;
import com.syretro.data.dao.TagFeedDao;
import com.syretro.data.dao.TagMappingDao;
import com.syretro.data.dao.TopicListDao;
import com.syretro.data.dao.UserStatsDao;

/**
 * Abstract because Room supplies the concrete subclass and the DAO implementations when the
 * builder in RoomDatabaseCreator builds it.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * SQLite limits how many bound parameters one statement may use, so a list larger than this
     * must be split across queries; for example, 2000 ids become 900, 900 and 200.
     */
    public static final int SQLITE_CURSOR_PARAMS_LIMIT = 900;
    /**
     * QUERIES
     */

    public abstract KeyValueDao keyValueDao();

    public abstract FCMNotificationsDao fcmNotificationsDao();

    /**
     * Returns FeedUsersWidgetDao despite the accessor's name; RoomDatabaseCreator.deleteAll clears
     * that DAO's rows through this method.
     */
    public abstract FeedUsersWidgetDao leaderboardsDao();

    public abstract AppEventsDao appEventsDao();

    public abstract ChannelsDao channelsDao();

    public abstract ContentFeedDao contentFeedDao();

    public abstract ContentsDao contentsDao();

    public abstract CommentDao commentsDao();

    public abstract FollowingFeedDao followingFeedDao();

    public abstract NotificationsDao notificationsDao();

    public abstract ReferralDao referralDao();

    public abstract TagDao tagDao();

    public abstract TagMappingDao tagMappingDao();

    public abstract PollDao pollDao();

    public abstract PollOptionsDao pollOptionsDao();

    public abstract TopicListDao topicsListDao();

    /**
     * RoomDatabaseCreator.deleteAll does not clear this DAO, so its rows survive that call.
     */
    public abstract TagFeedDao tagFeedDao();

    public abstract StoryDao storyDao();

    public abstract StoryContentDao storyContentDao();

    public abstract UserStatsDao userStatsDao();

    /**
     * Like keyValueDao, tagFeedDao, answerLeaderboardDao, impressionEventsDao and feedBannerDao,
     * this DAO is left untouched by RoomDatabaseCreator.deleteAll.
     */
    public abstract ChannelMappingDao channelMappingDao();

    public abstract AnswerLeaderboardDao answerLeaderboardDao();

    public abstract ImpressionEventsDao impressionEventsDao();

    public abstract FeedBannerDao feedBannerDao();
}
