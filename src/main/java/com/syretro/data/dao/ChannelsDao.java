/*
 * Room DAO interface that reads and writes channel rows (from the channel and User tables), FOLLOW
 * relation rows and NewVokersEntity rows; Room generates the implementation. Methods returning
 * LiveData run their query off the caller's thread and emit again whenever a table they read
 * changes, while plain-return methods run synchronously on the calling thread. Inserts replace
 * conflicting rows, so callers can write server data over the cached copy without checking first.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FollowersEntity;
import com.syretro.data.entities.LikersFollwersData;
import com.syretro.data.entities.NewVokersEntity;

import java.util.List;

/**
 * Database access object for channels
 */
@Dao
public interface ChannelsDao {


    /**
     * Returns null when no row has this ok_id; if several match, the first row read is returned.
     */
    @Query("select * from channel where ok_id = :okId")
    Channel getChannelForOkId(String okId);

    @Query("select * from channel where handle = :handle")
    Channel getChannelForHandle(String handle);

    @Query("select * from channel limit :limit")
    LiveData<List<Channel>> loadChannelsWithLimit(int limit);

    @Query("select * from USER where userId IN(select followed_id from FOLLOW where USER.userId = FOLLOW.follower_id and FOLLOW.follower_id = :okId)")
    LiveData<List<Channel>> getFollowingForOkId(String okId);

    @Query("select * from USER where userId  IN(select follower_id from FOLLOW where USER.userId = FOLLOW.followed_id and FOLLOW.followed_id = :okId) " +
            "ORDER BY last_name DESC")
    LiveData<List<Channel>> getFollowersForOkId(String okId);

    /**
     * Keeps the three followed users with the highest modelRelevancyScore.
     */
    @Query("SELECT * from USER where userId IN(select followed_id from FOLLOW where FOLLOW.follower_id = :okId) " +
            "order by modelRelevancyScore DESC limit 3")
    LiveData<List<Channel>> getRecentShareFollowers(String okId);

    /**
     * Projects only four User columns into LikersFollwersData, ordered by ascending
     * modelRelevancyScore because no direction is given.
     */
    @Query("SELECT last_name, first_name, handle, user_pic_url FROM Follow " +
            "INNER join USER ON Follow.followed_id = USER.userId\n" +
            " WHERE Follow.follower_id =:okId order by modelRelevancyScore")
    LiveData<List<LikersFollwersData>> getShareFollowers(String okId);

    @Query("SELECT * FROM User WHERE User.userId = :okId")
    LiveData<Channel> getChannelAsync(String okId);

    @Query("SELECT * FROM User WHERE User.handle = :handle")
    LiveData<Channel> getChannelForHandleAsync(String handle);

    /**
     * Room expands the list into one bind argument per id, so an empty list returns no rows and a
     * very large list can exceed SQLite's bind-variable limit.
     */
    @Query("SELECT * FROM User WHERE User.userId in(:okIds)")
    List<Channel> getChannels(List<String> okIds);

    /**
     * Changes only the live-stream columns of one user and leaves all other columns as they are;
     * an unknown userId updates nothing.
     */
    @Query("UPDATE User SET status = :status, liveId = :liveId, livePlaybackUrl = :livePlaybackUrl," +
            " resourceId = :resourceId, roomId = :roomId, timeStamp = :timeStamp WHERE userId = :userId")
    void updateChannelForLiveContent(String userId, String liveId, String livePlaybackUrl,
                                     String resourceId, String roomId, String status, String timeStamp);

    @Query("SELECT * FROM NewVokersEntity where feedType = :feedType order by modelRelevancyScore DESC")
    List<NewVokersEntity> getNewVokersForFeed(String feedType);

    @Query("SELECT * FROM NewVokersEntity ")
    List<NewVokersEntity> getAllNewVokers();

    /**
     * Same query as getNewVokersForFeed, but Room maps the columns by name onto ChannelContentData
     * instead of the entity.
     */
    @Query("SELECT * FROM NewVokersEntity where feedType = :feedType order by modelRelevancyScore DESC")
    List<ChannelContentData> getNewVokersDataSyncForFeedType(String feedType);

    @Query("SELECT * FROM FOLLOW WHERE :userId = FOLLOW.follower_id order by timestamp DESC")
    List<FollowersEntity> getFollowersEntriesForUser(String userId);

    /**
     * REPLACE deletes any row with a clashing key before inserting, so re-saving a follow pair
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFollowers(List<FollowersEntity> followersEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannel(Channel channel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNewVokers(List<NewVokersEntity> newVokersEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannels(List<Channel> channelList);

    /**
     * Matches rows by primary key; a channel with no stored row is ignored rather than inserted.
     */
    @Update
    void updateChannel(Channel channel);

    @Update
    void updateChannels(List<Channel> channels);

    @Delete
    void deleteChannels(List<Channel> channels);

    @Delete
    void deleteNewVoker(NewVokersEntity newVokersEntity);

    @Delete
    void deleteFollowerEntity(FollowersEntity followersEntity);

    @Delete
    void deleteFollowerEntities(List<FollowersEntity> followersEntities);

    /**
     * Clears only the User table; FOLLOW and NewVokersEntity rows stay.
     */
    @Query("DELETE FROM User")
    void deleteAll();

    @Delete
    void deleteNewVokers(List<NewVokersEntity> newVokersEntities);

    /**
     * Null when follower_id does not follow followedId.
     */
    @Query("SELECT * FROM FOLLOW WHERE :userId = FOLLOW.follower_id AND :followedId = FOLLOW.followed_id")
    FollowersEntity getFollowerEntity(String userId, String followedId);

    @Query("SELECT * FROM NewVokersEntity WHERE userId = :userId ")
    NewVokersEntity getNewVoker(String userId);

    @Query("SELECT * FROM FOLLOW WHERE :userId = follower_id order by timestamp DESC")
    List<FollowersEntity> getFollowingUsersForOkId(String userId);

    /**
     * SQLite reads LIMIT a, b as offset a and count b, so afetr 20 with pageSize 10 returns the
     * 21st to 30th channels by relevancy.
     */
    @Query("SELECT * FROM User ORDER BY modelRelevancyScore DESC limit :afetr, :pageSize")
    List<Channel> loadAllChannelsSync(int afetr, int pageSize);
}
