/*
 * Declares data access for stored answer leaderboard entries: bulk insert, observable reads by
 * feed type or by feed type and tag, synchronous reads by an ok id or feed type, and deletes of
 * everything, of one feed or of given entries.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.AnswerLeaderboard;

import java.util.List;

/**
 * Interface for answers leaderboard dao.
 */

public interface AnswerLeaderboardDao {

    void insertAnswerLeaderboardData(List<AnswerLeaderboard> answersList);

    LiveData<List<AnswerLeaderboard>> getLeaderboardData(String feedType);

    LiveData<List<AnswerLeaderboard>> getLeaderboardData(String feedType, String feedTag);

    List<AnswerLeaderboard> getUserByOkId(String okId);

    List<AnswerLeaderboard> getFeedSync(String feedType);

    void deleteAll();

    void deleteByFeedType(String feedType);

    void deleteByFeedType(String feedType, String feedTag);

    void deleteFeed(List<AnswerLeaderboard> leaderboardList);

    void delete(AnswerLeaderboard leaderboard);
}
