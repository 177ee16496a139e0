/*
 * Room DAO for cached feed entries, each tagged with a feedType and an idd. Listing queries order
 * by updatedAt with nulls replaced by 5000000, or by timeStamp, and the type-wide lists stop at
 * 100 rows.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.syretro.data.entities.Feed;

import java.util.List;

/**
 * Database access object for Content Feed
 */
@Dao
public interface ContentFeedDao {

    /**
     * COALESCE makes a row with null updatedAt sort as if it were 5000000; LIMIT 0,100 then keeps
     * the first 100 rows.
     */
    @Query("SELECT * FROM Feed where feedType = :type ORDER BY COALESCE(updatedAt , 5000000) DESC LIMIT 0,100")
    List<Feed> getFeedForType(String type);

    /**
     * Keeps only rows whose uploadProgress equals exactly 1.
     */
    @Query("SELECT * FROM Feed where feedType = :type and uploadProgress = 1 ORDER BY timeStamp DESC")
    List<Feed> getFeedForTypeWithoutUploadingAnswers(String type);

    @Query("SELECT * FROM Feed where feedType = :type AND creatorId = :userId ORDER BY timeStamp DESC")
    List<Feed> getFeedWithoutUploadingAnswers(String type, String userId);

    @Query("SELECT * FROM Feed where feedType = :type order by COALESCE(updatedAt, 5000000) DESC LIMIT 0,100")
    LiveData<List<Feed>> getFeedForTypeLiveData(String type);

    @Query("SELECT * FROM Feed")
    LiveData<List<Feed>> getAll();

    /**
     * If several rows share this index, the one with the highest coalesced updatedAt comes first
     * and is returned.
     */
    @Query("SELECT * FROM Feed where feedType = :type and indexNumber = :index order by COALESCE(updatedAt, 5000000) DESC")
    Feed getFeedItem(int index, String type);

    @Query("SELECT * FROM Feed where idd = :id and feedType = :type")
    Feed getFeedItem(String id, String type);

    @Insert
    void insertFeedItem(Feed Feed);

    @Insert
    void insertFeed(List<Feed> Feed);

    @Update
    void updateFeedEntries(List<Feed> Feed);

    @Delete
    void deleteFeedItem(Feed Feed);

    @Delete
    void deleteFeed(List<Feed> Feed);

    @Query("SELECT * FROM Feed where idd = :id order by COALESCE(updatedAt, 5000000) DESC")
    List<Feed> getFeedEntriesForContent(String id);

    /**
     * With one string, the IN list behaves as an equality test on idd.
     */
    @Query("SELECT * FROM Feed where idd in (:id) AND uploadProgress <= 0")
    List<Feed> getFeedLike(String id);

    @Query("DELETE FROM Feed")
    void deleteAll();

    /**
     * Deletes one feed type only, leaving other feeds cached.
     */
    @Query("DELETE FROM Feed where feedType = :feedType")
    void deleteFeedByType(String feedType);

    /**
     * Returns the lowest indexNumber stored for this feed type.
     */
    @Query("SELECT MIN(indexNumber) FROM Feed where feedType = :type")
    int getLeastFeedIndex(String type);
}
