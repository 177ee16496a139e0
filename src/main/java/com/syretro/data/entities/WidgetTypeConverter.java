/*
 * Room type converters that store a FeedUsersWidget.WidgetType as its integer code and read it
 * back.
 */
package com.syretro.data.entities;

import androidx.room.TypeConverter;

public class WidgetTypeConverter {
    @TypeConverter
    public static Integer toInteger(FeedUsersWidget.WidgetType type) {
        return type.getCode();
    }

    @TypeConverter
    public static FeedUsersWidget.WidgetType toWidgetType(int statusCode) {
        // Only the TOP_VOKERS and LATEST_EXPERTS codes map back; any other stored code throws
        // IllegalArgumentException when it is read.
        if (statusCode == FeedUsersWidget.WidgetType.TOP_VOKERS.getCode()) {
            return FeedUsersWidget.WidgetType.TOP_VOKERS;
        } else if(statusCode == FeedUsersWidget.WidgetType.LATEST_EXPERTS.getCode()) {
            return FeedUsersWidget.WidgetType.LATEST_EXPERTS;
        } else {
            throw new IllegalArgumentException("Could not recognize status");
        }
    }
}
