/*
 * Room DAO for the Comments table, pairing synchronous lookups with LiveData variants that re-emit
 * when comments change, plus replace-on-conflict inserts, updates and deletes.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syretro.data.entities.CommentsData;

import java.util.List;

@Dao
public interface CommentDao {

    /**
     * Oldest first, because timeStamp sorts ascending by default; the LiveData twin below uses the
     * same order.
     */
    @Query("SELECT * FROM Comments where contentId = :id order by timeStamp")
    List<CommentsData> getCommentsForContentIdSync(String id);

    @Query("SELECT * FROM Comments where contentId = :id order by timeStamp")
    LiveData<List<CommentsData>> getCommentsForContentId(String id);

    @Query("SELECT * FROM Comments where commentId = :id")
    CommentsData getCommentSync(String id);

    @Query("SELECT * FROM Comments")
    LiveData<List<CommentsData>> getAllComments();
    /**
     * A comment whose key already exists overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertComment(CommentsData comment);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertComments(List<CommentsData> comments);

    @Update
    void updateComment(CommentsData commentsData);

    @Delete
    void deleteComment(CommentsData commentsData);

    @Delete
    void deleteComments(List<CommentsData> comments);

    @Query("Select * from Comments WHERE commentId  = :commentId")
    LiveData<CommentsData> getComment(String commentId);

    /**
     * Newest first for one creator.
     */
    @Query("Select * from Comments WHERE userID = :userId ORDER BY timeStamp DESC")
    List<CommentsData> getCommentsForCreator(String userId);

    /**
     * Empties the whole Comments table.
     */
    @Query("DELETE FROM Comments")
    void deleteAll();

}
