/*
 * Holds a row that pairs a user id and a section type with a channel index, and keeps the table
 * name and column keys beside it as constants.
 */
package com.syretro.data.entities;

public class ChannelMapping {

    public static final String TABLE_NAME = "table_channel_mapping";

    public String userId;
    public String sectionType;
    public int channelIndex;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    /**
     * Column keys for the three fields; each value is snake_case and differs from its field's
     * name.
     */
    public interface ColumnNames {

        String USER_ID = "user_id";

        String SECTION_TYPE = "section_type";

        String CHANNEL_INDEX = "channel_index";

    }

}
