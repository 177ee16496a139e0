/*
 * Identifies a user entry inside a feed widget by handle and feed type, with an id and a widget
 * kind. Equality uses only feedType and handle, so the same handle in the same feed matches
 * regardless of id or widget type.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

public class FeedUsersWidget {

    public String id;
    public String handle;
    public String feedType;
    public WidgetType widgetType;

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public WidgetType getWidgetType() {
        return widgetType;
    }

    /**
     * Unlike the other setters, this returns this, so it can be chained right after construction.
     */
    public FeedUsersWidget setWidgetType(WidgetType widgetType) {
        this.widgetType = widgetType;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FeedUsersWidget) {
            FeedUsersWidget widget = (FeedUsersWidget) o;
            // Both comparisons use TextUtils.equals, so two widgets whose handle and feedType are
            // both null are equal.
            if (TextUtils.equals(this.feedType, widget.getFeedType()) && TextUtils.equals(this.handle, widget.getHandle())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "FeedUsersWidget{" +
                "handle='" + handle + '\'' +
                ", feedType='" + feedType + '\'' +
                ", widgetType=" + widgetType +
                '}';
    }

    public interface ColumnNames {
        public static final String ID = "id";
        public static final String HANDLE = "handle";
        public static final String FEED_TYPE = "feed_type";
        public static final String WIDGET_TYPE = "widget_type";
    }

    public enum WidgetType {
        TOP_VOKERS("top_vokers", 0),
        LATEST_EXPERTS("latest_experts", 1);

        /**
         * This field holds the lowercase string, for example top_vokers. It is separate from
         * Enum.name(), which still returns TOP_VOKERS.
         */
        public String name;
        public int code;

        WidgetType(String name, int code) {
            this.code = code;
            this.name = name;
        }

        public int getCode() {
            return this.code;
        }
    }
}
