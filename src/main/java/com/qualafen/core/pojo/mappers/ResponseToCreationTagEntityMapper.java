/*
 * Converts tag responses from the network layer into TagFeedEntity and Tag database objects.
 * createTagFeedEntityFromTagResponse passes each parent tag through ParentTagToTagFeedEntity. That
 * method copies the tag, icon and twelve localized titles, and turns the parent's subtags into a
 * nested Tag list via createTaglistFromSubtags. createTagFeedEntityFromSearch builds flat entities
 * from search results and also carries over follow state and question count. Each entity's type
 * string records which of the two paths produced it.
 */
package com.qualafen.core.pojo.mappers;

import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;
import com.qualafen.core.pojo.responses.CreationTagsParentResponse;
import com.qualafen.core.pojo.responses.CreationTagsResponse;
import com.qualafen.core.pojo.responses.SearchTagsResponse;
import com.qualafen.core.pojo.responses.TagsResponse;
import com.qualafen.util.ResponseToEntityMapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class ResponseToCreationTagEntityMapper {

    public static final String TAG = ResponseToEntityMapper.class.getSimpleName();

    /**
     * Maps one parent tag. The parent's title becomes the entity's tag value, whereas the search
     * path copies the response's tag field. Follow state and question count are not copied here,
     * so they keep the entity's initial values.
     */
    public static TagFeedEntity ParentTagToTagFeedEntity(CreationTagsResponse tagResponse) {
        TagFeedEntity tagFeedEntity = new TagFeedEntity();
        tagFeedEntity.setTag(tagResponse.getTitle());
        tagFeedEntity.setIcon(tagResponse.getIcon());
        tagFeedEntity.setTitleEn(tagResponse.getTitleEn());
        tagFeedEntity.setTitleHi(tagResponse.getTitleHi());
        tagFeedEntity.setTitleKn(tagResponse.getTitleKn());
        tagFeedEntity.setTitleTa(tagResponse.getTitleTa());
        tagFeedEntity.setTitleBn(tagResponse.getTitleBn());
        tagFeedEntity.setTitleTe(tagResponse.getTitleTe());
        tagFeedEntity.setTitleMr(tagResponse.getTitleMr());
        tagFeedEntity.setTitleGu(tagResponse.getTitleGu());
        tagFeedEntity.setTitleMl(tagResponse.getTitleMl());
        tagFeedEntity.setTitlePa(tagResponse.getTitlePa());
        tagFeedEntity.setTitleOr(tagResponse.getTitleOr());
        tagFeedEntity.setTitleAs(tagResponse.getTitleAs());
        // Every entity from this path is marked as following-type, unlike the search entities
        // below.
        tagFeedEntity.setType("TAG_TYPE_FOLLOWING");
        // Subtags become nested Tag objects. A null or empty subtag list yields an empty list
        // rather than null, so tagList can be iterated without a check.
        tagFeedEntity.tagList = createTaglistFromSubtags(tagResponse.getSubtags());

        return tagFeedEntity;
    }

    /**
     * Create simple tag feed entity list from creationParentTagResponse
     *
     * @param creationParentTagResponse Creation Parent tags list
     * @return List<TagFeedEntity> Tag info from creationParentTagResponse
     */
    public static List<TagFeedEntity> createTagFeedEntityFromTagResponse(CreationTagsParentResponse creationParentTagResponse) {

        // A null response gives null rather than an empty list, so callers must test for null
        // before iterating.
        if (creationParentTagResponse == null)
            return null;

        List<TagFeedEntity> tagFeedEntityList = new ArrayList<>();

        // Entities keep the order of the parent list, and an empty parent list yields an empty
        // result.
        for (int i = 0; i < creationParentTagResponse.getParentTagsList().size(); i++) {

            TagFeedEntity tagFeedEntity = ParentTagToTagFeedEntity(creationParentTagResponse.getParentTagsList().get(i));
            tagFeedEntity.setType("TAG_TYPE_FOLLOWING");
            tagFeedEntityList.add(tagFeedEntity);
        }


        return tagFeedEntityList;
    }

    /**
     * Create TagFeedEntity list from SearchTagResponse
     *
     * @param searchTagResponseResponse Search Tag response containing list of tags
     * @return List<TagFeedEntity> Tag info from SearchTagResponse
     */
    public static List<TagFeedEntity> createTagFeedEntityFromSearch(SearchTagsResponse searchTagResponseResponse) {

        // As in the parent-tag path, null input yields null while an empty tag list yields an
        // empty list.
        if (searchTagResponseResponse == null)
            return null;

        List<TagFeedEntity> tagFeedEntityList = new ArrayList<>();

        for (TagsResponse tag : searchTagResponseResponse.getTagList()) {
            TagFeedEntity tagFeedEntity = new TagFeedEntity();
            tagFeedEntity.setTag(tag.getTag());
            tagFeedEntity.setIcon(tag.getIcon());
            tagFeedEntity.setTitleEn(tag.getTitleEn());
            tagFeedEntity.setTitleHi(tag.getTitleHi());
            tagFeedEntity.setTitleKn(tag.getTitleKn());
            tagFeedEntity.setTitleTa(tag.getTitleTa());
            tagFeedEntity.setTitleBn(tag.getTitleBn());
            tagFeedEntity.setTitleTe(tag.getTitleTe());
            tagFeedEntity.setTitleMr(tag.getTitleMr());
            tagFeedEntity.setTitleGu(tag.getTitleGu());
            tagFeedEntity.setTitleMl(tag.getTitleMl());
            tagFeedEntity.setTitlePa(tag.getTitlePa());
            tagFeedEntity.setTitleOr(tag.getTitleOr());
            tagFeedEntity.setTitleAs(tag.getTitleAs());
            // Follow state and question count are copied only on this search path.
            tagFeedEntity.setFollowing(tag.isFollowing());
            tagFeedEntity.setQuestionsCount(tag.getQuestionsCount());
            // Marks these entities as search results, which tells them apart from the
            // following-type entities built from parent tags.
            tagFeedEntity.setType("TAG_FEED_TYPE_SEARCH");
            tagFeedEntityList.add(tagFeedEntity);
        }
        return tagFeedEntityList;
    }

    /**
     * @param creationTagsResponse List<TagsResponse> list of subtags
     * @return List<Tag> Database tag list containing sub tags
     */
    public static List<Tag> createTaglistFromSubtags(List<TagsResponse> creationTagsResponse) {
        // The list is created before the check, so null or empty input returns an empty list and
        // never null.
        List<Tag> tagEntityList = new ArrayList<>();
        if (creationTagsResponse != null && creationTagsResponse.size() > 0) {

            // Each subtag becomes a new Tag with its tag, icon, twelve titles and follow state, in
            // input order.
            for (int i = 0; i < creationTagsResponse.size(); i++) {
                Tag innerChildTag = new Tag();
                innerChildTag.setTag(creationTagsResponse.get(i).getTag());
                innerChildTag.setIcon(creationTagsResponse.get(i).getIcon());
                innerChildTag.setTitleEn(creationTagsResponse.get(i).getTitleEn());
                innerChildTag.setTitleHi(creationTagsResponse.get(i).getTitleHi());
                innerChildTag.setTitleKn(creationTagsResponse.get(i).getTitleKn());
                innerChildTag.setTitleTa(creationTagsResponse.get(i).getTitleTa());
                innerChildTag.setTitleBn(creationTagsResponse.get(i).getTitleBn());
                innerChildTag.setTitleTe(creationTagsResponse.get(i).getTitleTe());
                innerChildTag.setTitleMr(creationTagsResponse.get(i).getTitleMr());
                innerChildTag.setTitleGu(creationTagsResponse.get(i).getTitleGu());
                innerChildTag.setTitleMl(creationTagsResponse.get(i).getTitleMl());
                innerChildTag.setTitlePa(creationTagsResponse.get(i).getTitlePa());
                innerChildTag.setTitleOr(creationTagsResponse.get(i).getTitleOr());
                innerChildTag.setTitleAs(creationTagsResponse.get(i).getTitleAs());
                innerChildTag.setFollowing(creationTagsResponse.get(i).isFollowing());
                tagEntityList.add(innerChildTag);
                // Logs each subtag through its toString as it is added, so a list of n subtags
                // writes n log lines.
                AppUtils.log(TAG, "Creation Subtags: " + innerChildTag.toString());
            }
        }
        return tagEntityList;
    }


}
