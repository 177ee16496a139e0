/*
 * Declares storage for TagFeedEntity lists: insert, delete, and lookup by feed type, as LiveData
 * or as a plain list.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.TagFeedEntity;

import java.util.List;

public interface TagFeedDao {

    void insertTagFeedEntity(List<TagFeedEntity> tagFeedEntityList);

    void deleteTagFeedEntityList(List<TagFeedEntity> tagFeedEntityList);

    LiveData<List<TagFeedEntity>> getTagFeedEntityListByType(String feedType);

    List<TagFeedEntity> getTagFeedEntityListByTypeSync(String feedType);
}
