/*
 * Describes one row that ties a tag name and type to an integer index, names the table and its
 * columns, and carries the row across components as a Parcel. Rows are made directly or through
 * Builder.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class TagMapping implements Parcelable {

    public static final String TABLE_NAME = "table_tag_mapping";

    public int tagIndex;

    public String tagName;

    public String type;

    public TagMapping() {
    }

    public int getTagIndex() {
        return tagIndex;
    }

    public String getTagName() {
        return tagName;
    }

    public String getType() {
        return type;
    }

    public void setTagIndex(int tagIndex) {
        this.tagIndex = tagIndex;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(String type) {
        this.type = type;
    }

    // for parcelable
    public int describeContents() {
        return 0;
    }

    // for parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The order is type, tagName, tagIndex, and the Parcel constructor must read them back in
        // exactly this order, or values land in the wrong fields.
        out.writeString(type);
        out.writeString(tagName);
        out.writeInt(tagIndex);
    }

    // for parcelable
    public static final Creator CREATOR = new Creator() {
        public TagMapping createFromParcel(Parcel in) {
            return new TagMapping(in);
        }

        public TagMapping[] newArray(int size) {
            return new TagMapping[size];
        }
    };

    // for parcelable
    public TagMapping(Parcel in) {
        type = in.readString();
        tagName = in.readString();
        tagIndex = in.readInt();
    }

    /**
     * These are column names as strings; each constant shares its name with the field it labels.
     */
    public interface Columns {
        String tagIndex = "tag_index";
        String type = "type";
        String tagName = "tag_name";
    }


    /**
     * Each add method sets one value and returns the same builder, so calls can be chained in any
     * order.
     */
    public static class Builder {

        public String type;
        public String tagName;
        public int tagIndex;

        public Builder() {

        }

        public Builder addTagIndex(int tagIndex) {
            this.tagIndex = tagIndex;
            return this;
        }

        public Builder addTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        public Builder addType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Copies the builder's current values into a new TagMapping, so build can be called more
         * than once. Values never set stay null or 0.
         */
        public TagMapping build() {
            TagMapping tagMapping = new TagMapping();
            tagMapping.tagIndex = this.tagIndex;
            tagMapping.tagName = this.tagName;
            tagMapping.type = this.type;
            return tagMapping;
        }
    }
}
