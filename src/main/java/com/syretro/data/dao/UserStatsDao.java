/*
 * A Room DAO for per-user stats keyed by user_id. It reads one user's row either observably or
 * synchronously, bulk-inserts with replace, and clears the table.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syretro.data.entities.UserStats;

import java.util.List;

@Dao
public interface UserStatsDao {

    @Query("SELECT * from table_user_stats WHERE user_id = :userId")
    LiveData<UserStats> getUserStats(String userId);

    @Query("SELECT * from table_user_stats WHERE user_id = :userId")
    UserStats getUserStatsSync(String userId);

    /**
     * An entry whose user_id already exists overwrites that user's row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStatsList(List<UserStats> localUserStats);

    @Query("DELETE FROM table_user_stats")
    void deleteAll();
}
