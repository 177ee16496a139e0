/*
 * Declares the storage operations for following-feed entities: single and batch inserts, update
 * and delete, lookups by feed type, id or category key, and deletion by feed type or of
 * everything. The LiveData read takes a row limit.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.FollowingFeedEntity;

import java.util.List;

public interface FollowingFeedDao {

    /**
     * Shared SELECT that filters on the :feedType named parameter; it returns every column of
     * table_following_feed.
     */
    String FEED_BASE_QUERY = "SELECT * FROM table_following_feed WHERE feed_type = :feedType";

    void insert(List<FollowingFeedEntity> entityList);

    void insert(FollowingFeedEntity entity);

    void update(FollowingFeedEntity entity);

    void delete(FollowingFeedEntity entity);

    LiveData<List<FollowingFeedEntity>> getFeedWithLimit(String feedType, int limit);

    List<FollowingFeedEntity> getFeedSync(String feedType);

    FollowingFeedEntity getFeedItemSync(String feedType, String id);

    void deleteFeed(List<FollowingFeedEntity> entities);

    void deleteByFeedType(String feedType);

    String getContinuingSectionType(String feedType);

    List<FollowingFeedEntity> getQnAEntriesForTopic(String toipc);

    FollowingFeedEntity getExploreFeedTopicItem(String feedType, String categoryKey);

    FollowingFeedEntity getFeedForId(String id);

    void deleteAll();
}
