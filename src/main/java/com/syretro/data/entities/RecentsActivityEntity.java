/*
 * Pairs a channel with one piece of its content under an activity-type string, such as
 * ACTIVITY_TYPE_ANSWER. Equality is defined over those three fields.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

import com.syretro.beans.ChannelContentData;

import unnamed.AppUtils;

public class RecentsActivityEntity {
    public static final String ACTIVITY_TYPE_ANSWER = "answer";
    public String activityType;
    public Channel channelData;
    public ChannelContentData contentData;

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;

        if (obj == null || !(obj instanceof RecentsActivityEntity))
            return false;

        RecentsActivityEntity toCompare = (RecentsActivityEntity) obj;

        // Checks content, then channel, then activity type. equal ends as true only when all three
        // match, and TextUtils.equals counts two null types as equal.
        if (!AppUtils.areEqual(this.contentData, toCompare.contentData)) {
            equal = false;
        } else if (!AppUtils.areEqual(this.channelData, toCompare.channelData)) {
            equal = false;
        } else if (!TextUtils.equals(this.activityType, toCompare.activityType)) {
            equal = false;
        } else
            equal = true;

        return equal;
    }

    public String getActivityType() {
        return activityType;
    }

    public Channel getChannelData() {
        return channelData;
    }

    public ChannelContentData getContentData() {
        return contentData;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setChannelData(Channel channelData) {
        this.channelData = channelData;
    }

    public void setContentData(ChannelContentData contentData) {
        this.contentData = contentData;
    }
}
