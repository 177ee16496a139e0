/*
 * Holds one story entry parsed by Gson from a feed response and turns it into a Story entity.
 * buildStory reads the parsed fields through the getters and copies them onto a new Story.
 * parentId and icon are parsed and have getters, but buildStory never copies them.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Story;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryItem {
    @Expose
    @SerializedName("_id")
    public String id;

    @Expose
    @SerializedName("story_parent_id")
    public String parentId;

    @Expose
    public String icon;

    @Expose
    @SerializedName("title_en")
    public String titleEn;

    @Expose
    @SerializedName("title_ta")
    public String titleTa;

    @Expose
    @SerializedName("title_kn")
    public String titleKn;

    @Expose
    @SerializedName("title_hi")
    public String titleHi;

    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    /**
     * Boxed, so a response without _seen leaves this null rather than false, and buildStory passes
     * that null to setSeen unchanged.
     */
    @Expose
    @SerializedName("_seen")
    public Boolean seen;

    /**
     * Always returns a new Story. A null storyItem yields an empty one instead of null, so callers
     * need no null check.
     */
    public static Story buildStory(StoryItem storyItem) {
        Story story = new Story();

        if (storyItem == null) {
            return story;
        }
        // The single _id value fills both the story id and the Mongo id.
        story.setStoryId(storyItem.getId());
        story.setMongoId(storyItem.getId());
        story.setImgUrl(storyItem.getImageUrl());
        story.setSeen(storyItem.getSeen());
        story.setTitleEN(storyItem.getTitleEn());
        story.setTitleKN(storyItem.getTitleKn());
        story.setTitleTA(storyItem.getTitleTa());
        story.setTitleHI(storyItem.getTitleHi());

        return story;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getParentId() {
        return parentId;
    }

    public Boolean getSeen() {
        return seen;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleHi() {
        return titleHi;
    }

    public String getTitleKn() {
        return titleKn;
    }

    public String getTitleTa() {
        return titleTa;
    }
}
