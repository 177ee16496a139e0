/*
 * Declares the leaderboard operations: saving and deleting FeedUsersWidget rows, clearing them
 * all, and reading them joined to their channel records for one feed type and widget type. The
 * reads return either a one-time list or LiveData. One SQL constant holds that joined query.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.LeaderboardChannelData;

import java.util.List;

public interface FeedUsersWidgetDao {
    /**
     * The inner join drops a leaderboard row whose id has no matching channel ok_id. Aliases
     * rename the channel columns, for example upvote_count to channelLikesCount. :feedType and
     * :widgetType are named parameters, and rows come back in ascending table_leaderboard rowid
     * order.
     */
    String QUERY_LEADERBOARD_WITH_FEED_TYPE =
            "SELECT " + "table_channels.handle AS handle, " +
                    "table_channels.name AS channelName, " +
                    "table_channels.ok_id AS channelOkId, " +
                    "table_channels.followers AS channelFollowersCount, " +
                    "table_channels.logo AS channelLogo, " +
                    "table_channels.count AS channelContentCount, " +
                    "table_channels.is_following AS channelIsFollowing, " +
                    "table_channels.following AS channelFollowing, " +
                    "table_channels.badge AS channelBadge, " +
                    "table_channels.description AS channelDescription, " +
                    "table_channels.n_plays AS channelListenCount, " +
                    "table_channels.is_recent_share AS channelIsRecentShare, " +
                    "table_channels.post AS channelPost, " +
                    "table_channels.creator_mode AS creatorMode, " +
                    "table_channels.creator_mode_title AS creatorModeTitle, " +
                    "table_channels.headline AS creatorHeadline, " +
                    "table_channels.upvote_count AS channelLikesCount, " + "table_leaderboard.feed_type AS type " +
                    "FROM table_leaderboard " + "INNER JOIN table_channels " +
                    "ON table_leaderboard.id = table_channels.ok_id " +
                    "WHERE table_leaderboard.feed_type = :feedType " + "AND table_leaderboard.widget_type = :widgetType " +
                    "ORDER BY " + "table_leaderboard.rowid ASC ";

    void insertLeaderBoardData(List<FeedUsersWidget> feedUsersWidget);

    void deleteLeaderboardEntries(List<FeedUsersWidget> entries);

    void deleteAll();

    LiveData<List<LeaderboardChannelData>> getLeaderboardDataForFeedType(String feedType, FeedUsersWidget.WidgetType type);

    List<LeaderboardChannelData> getLeaderboardDataSyncForFeedType(String feedType, FeedUsersWidget.WidgetType type);

    List<FeedUsersWidget> getAllLeaderboardEntriesSyncForType(String feedType, FeedUsersWidget.WidgetType type);
}
