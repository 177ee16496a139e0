/*
 * Holds one banner shown in a feed. It is built from a Banner response plus the feed type it
 * belongs to, and carries a list position and static tags that the builder does not fill in.
 * Equality, hashing and the column names cover the same eight fields. Position and tags are left
 * out of all three and appear only in toString.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

import com.qualafen.core.pojo.responses.feed.Banner;

import java.util.List;
import java.util.Objects;

public class FeedBannerData {

    public String feedType;
    public String bannerId;
    public String actionLink;
    public String experimentId;
    public String widgetImage;
    public String widgetName;
    public int linkType;
    public String text;
    public List<Tag> mStaticTags;
    public int position;

    /**
     * This static method returns TABLE_NAME even though the constant is declared below it, because
     * a static final String is a compile-time constant.
     */
    public static String getTableName() {
        return TABLE_NAME;
    }

    public static final String TABLE_NAME = "table_feed_banners";

    public String getBannerId() {
        return bannerId;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getActionLink() {
        return actionLink;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getWidgetImage() {
        return widgetImage;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    public List<Tag> getStaticTags() {
        return mStaticTags;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setActionLink(String actionLink) {
        this.actionLink = actionLink;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setWidgetImage(String widgetImage) {
        this.widgetImage = widgetImage;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStaticTags(List<Tag> staticTags) {
        this.mStaticTags = staticTags;
    }

    /**
     * A null banner throws NullPointerException on the first field read. Position stays 0 and
     * mStaticTags stays null on the result, so callers that need them must set them afterwards.
     */
    public static FeedBannerData buildFromBannerResponse(Banner banner, String feedType) {
        FeedBannerData feedBannerData = new FeedBannerData();
        feedBannerData.bannerId = banner.id;
        // actionLink is written twice. The later write from banner.actionLink replaces this value
        // from banner.link, so the stored link is always banner.actionLink.
        feedBannerData.actionLink = banner.link;
        feedBannerData.experimentId = banner.experimentId;
        feedBannerData.widgetImage = banner.imageUrl;
        feedBannerData.widgetName = banner.title;
        feedBannerData.feedType = feedType;
        feedBannerData.linkType = banner.type;
        feedBannerData.text = banner.bannerText;
        feedBannerData.actionLink = banner.actionLink;
        return feedBannerData;
    }

    @Override
    public boolean equals(Object o) {
        // There is no same-reference shortcut. null fails the instanceof check and returns false.
        if (!(o instanceof FeedBannerData))
            return false;

        FeedBannerData other = (FeedBannerData) o;
        // Compares linkType and the seven string fields with null-tolerant TextUtils.equals. Two
        // banners that differ only in position or static tags count as equal.
        return this.linkType == other.linkType && TextUtils.equals(this.bannerId, other.bannerId) &&
                TextUtils.equals(this.actionLink, other.actionLink) &&
                TextUtils.equals(this.experimentId, other.experimentId) &&
                TextUtils.equals(this.widgetImage, other.widgetImage) &&
                TextUtils.equals(this.widgetName, other.widgetName) &&
                TextUtils.equals(this.feedType, other.feedType) &&
                TextUtils.equals(this.text, other.text);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight fields that equals compares, keeping equal objects on equal
        // hash codes.
        return Objects.hash(bannerId, actionLink, experimentId, widgetImage, widgetName, feedType, linkType, text);
    }

    @Override
    public String toString() {
        return "FeedBannerData{" +
                "bannerId='" + bannerId + '\'' +
                ", actionLink='" + actionLink + '\'' +
                ", experimentId='" + experimentId + '\'' +
                ", widgetImage='" + widgetImage + '\'' +
                ", widgetName='" + widgetName + '\'' +
                ", feedType='" + feedType + '\'' +
                ", linkType=" + linkType +
                ", text='" + text + '\'' +
                ", position=" + position+
                ", mStaticTags=" + mStaticTags +
                '}';
    }

    /**
     * There are eight column names for the eight compared fields. No column is named here for
     * position or static tags.
     */
    public interface ColumnNames {

        public static final String BANNER_ID = "banner_id";
        public static final String WIDGET_IMAGE = "widget_image";
        public static final String WIDGET_NAME = "widget_name";
        public static final String ACTION_LINK = "action_link";
        public static final String EXPERIMENT_ID = "experiment_id";
        public static final String FEED_TYPE = "feed_type";
        public static final String LINK_TYPE = "link_type";
        public static final String TEXT = "text";
    }
}
