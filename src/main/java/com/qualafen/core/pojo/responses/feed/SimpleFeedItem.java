/*
 * Abstract base for the feed section classes that Gson reads, holding the metadata each section
 * shares: ids, titles, type strings, paging size and display flags. Subclasses add the section's
 * items. This class exposes getters, one setter for the chip flag and a toString meant for logs.
 */
package com.qualafen.core.pojo.responses.feed;

import unnamed.LogMessageBuilder;
import com.google.gson.annotations.Expose;

public abstract class SimpleFeedItem {

    @Expose
    public int answererType;

    @Expose
    public String continuingSection;

    @Expose
    public String id;

    @Expose
    public int index;

    @Expose
    public int pageSize;

    @Expose
    public String sectionTitle;

    @Expose
    public String sectionTitleOrg;

    @Expose
    public String sectionType;

    @Expose
    public String uiItemType;

    @Expose
    public boolean shouldShowChip;

    /**
     * hasMoreItems and showQtnTimer both start false, so a missing key reads as false.
     */
    @Expose
    public boolean hasMoreItems = false;

    @Expose
    public boolean showQtnTimer = false;

    public String getContinuingSection() {
        return continuingSection;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSectionType() {
        return sectionType;
    }

    /**
     * getUIType and getUiItemType both return uiItemType.
     */
    public String getUIType() {
        return uiItemType;
    }

    public String getUiItemType() {
        return uiItemType;
    }

    public boolean isHasMoreItems() {
        return hasMoreItems;
    }

    public boolean isShouldShowChip() {
        return shouldShowChip;
    }

    public boolean isShowQtnTimer() {
        return showQtnTimer;
    }

    public void setShouldShowChip(boolean shouldShowChip) {
        this.shouldShowChip = shouldShowChip;
    }

    /**
     * Builds a one-line log string. sectionTitleOrg, answererType and shouldShowChip are not
     * included, and index is printed between single quotes even though it is an int.
     */
    @Override
    public String toString() {
        StringBuilder builder = LogMessageBuilder.start("SimpleFeedItem{id='");
        LogMessageBuilder.append(builder, id, '\'', ", sectionType='");
        LogMessageBuilder.append(builder, sectionType, '\'', ", uiItemType='");
        LogMessageBuilder.append(builder, uiItemType, '\'', ", pageSize=");
        builder.append(pageSize);
        builder.append(", hasMoreItems=");
        builder.append(hasMoreItems);
        builder.append(", showQtnTimer=");
        builder.append(showQtnTimer);
        builder.append(", continuingSection='");
        LogMessageBuilder.append(builder, continuingSection, '\'', ", sectionTitle='");
        LogMessageBuilder.append(builder, sectionTitle, '\'', ", index='");
        return builder.append(index).append('\'').append('}').toString();
    }
}
