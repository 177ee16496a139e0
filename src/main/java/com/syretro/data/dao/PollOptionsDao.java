/*
 * Declares writes and synchronous lookups for poll options, keyed by poll id or by option id.
 */
package com.syretro.data.dao;

import com.syretro.data.entities.PollOption;

import java.util.List;

public interface PollOptionsDao {
    void insertPollOptionsList(List<PollOption> pollOptions);
    List<PollOption> getOptionsForPollSync(String pollId);
    PollOption getOptionForId(String optionId);
    void deleteAll();

}
