/*
 * Declares storage operations for Tag rows: bulk insert from a list or an array, updates, deletes,
 * and lookups by type, name or limit, some returning LiveData and some returning plain values.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;

import java.util.List;
import java.util.Set;

public interface TagDao {

    void insertTagList(List<Tag> tagList);

    void insertTagList(Tag[] tagList);

    void deleteAll();

    List<Tag> getTagsByTypeSync(int type);

    List<Tag> getAllTagsSync();

    Tag getTagSync(String tagName);

    LiveData<List<Tag>> getTagsByType(int type);

    List<Tag> getTagsByTypeSync(int type, int limit);

    LiveData<List<Tag>> getTagsByType(int type, boolean active);

    LiveData<List<Tag>> getTagsWithLimit(int limit);

    void updateTags(Set<Tag> tags);

    void updateTags(List<Tag> tag);

    void deleteTagList(List<Tag> tagList);

    /**
     * Returns TagFeedEntity rows, unlike the other type lookups, which return Tag.
     */
    LiveData<List<TagFeedEntity>> getTagByType(int type);

    List<Tag> getTagByTypeSync(int type);

    LiveData<Tag> getTagByTagName(String tagName);
}
