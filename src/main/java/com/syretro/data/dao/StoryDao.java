/*
 * Declares the data operations on Story records: single-record and typed-list lookups that return
 * values directly, LiveData lookups for watching one story or all stories, bulk insert and delete,
 * whole-record update, and an update taking a story id and a boolean.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.Story;

import java.util.List;

public interface StoryDao {

    Story getStoryByMongoId(String id);

    Story getStorySync(String id);

    List<Story> getAllStorySyncWithType(String storyType);

    LiveData<Story> getStory(String id);

    LiveData<List<Story>> getAllStory();

    void insertStoryList(List<Story> storiesList);

    LiveData<Story> loadStoryWithLimit1(int limit);

    void updateStory(Story storyData);

    void deleteAll();

    void deleteStories(List<Story> storyList);

    void updateSeenByStoryId(String storyId, boolean b);
}
