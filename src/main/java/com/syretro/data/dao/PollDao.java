/*
 * Declares the poll storage calls: single and list writes, a direct lookup by string id, LiveData
 * lookups by limit or id, and deleteAll.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.Poll;

import java.util.List;

public interface PollDao {
    void insertPoll(Poll poll);

    void insertPollList(List<Poll> polls);

    Poll getPollfromIdSync(String pollId);

    LiveData<Poll> getPollWithLimit(int limit);

    LiveData<Poll> getPollWithId(String pollId);

    void deleteAll();
}
