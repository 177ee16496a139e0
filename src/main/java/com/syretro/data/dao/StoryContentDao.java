/*
 * Declares access to story contents grouped by a parent story id. Callers observe the LiveData
 * reads for changes, while the synchronous reads return on the calling thread. Writes cover batch
 * insert, single update, batch delete and clear-all.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.StoryContents;

import java.util.List;

public interface StoryContentDao {

    LiveData<List<StoryContents>> getContentWithLimitForStoryParentId(final int limit, final String id);

    List<StoryContents> getContentForStoryParentIdSync(final String id);

    LiveData<StoryContents> getStoryContentForId(final String id);

    StoryContents getStoryContentSyncForId(final String id);

    void insertStoryContentsList(List<StoryContents> storyContentsList);

    void updateStoryContent(StoryContents storyContent);

    void deleteStoryContentList(List<StoryContents> storyContentsList);

    void deleteAll();

}
