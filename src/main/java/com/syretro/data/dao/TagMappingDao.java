/*
 * Declares the stored operations for tag mappings, which link a type to tag names in tag_index
 * order. The lookups join each mapping to its Tag row, optionally capped by a limit or narrowed to
 * a given list of tag names.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagMapping;

import java.util.List;

public interface TagMappingDao {
    public void insertTagMappingList(List<TagMapping> tagMappingList);

    public void deleteTopicTagsList(List<TagMapping> tagMappingList);

    public List<TagMapping> getTagMappingListSync(final String type);


    /**
     * Inner join on tag_name equal to tag, so mappings whose tag has no row in table_tag are
     * dropped. The rows are filtered to one type and sorted by tag_index, lowest first.
     */
    String QUERY_TAGS_LIST = "SELECT * FROM  table_tag_mapping INNER JOIN table_tag ON table_tag_mapping" +
            ".tag_name = table_tag.tag WHERE table_tag_mapping.type = :type " +
            "ORDER BY table_tag_mapping.tag_index ASC";

    public List<Tag> getTagListSync(final String type);


    public LiveData<List<Tag>> getTagList(final String type);

    public List<Tag> getTagListSync(final String type, int limit);

    public Tag getFirstTagSyncWithType(final String type);

    public Tag getFirstTagSyncWithTypeInTagsList(final String type, List<String> tagList);

    public int deleteTagMappingForType(final List<String> invalidTypesList);


    public void deleteAll();
}
