/*
 * Records a single impression as a timestamp and a map of string attributes, and can be passed
 * through a Parcel. Only timeStamp and the attributes are written to the parcel, so id and
 * attributesJson come back as 0 and null after unparcelling.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ImpressionEvent implements Parcelable {
    public long timeStamp;
    public Map<String, String> mAttributes = new HashMap<>();
    public int id;

    public String attributesJson;

    public ImpressionEvent() {
    }

    /**
     * Keeps the given map itself rather than a copy and stamps the event with the current
     * wall-clock time in milliseconds.
     */
    public static ImpressionEvent buildEvent(Map<String, String> attributes) {
        ImpressionEvent event = new ImpressionEvent();
        event.setmAttributes(attributes);
        event.setTimeStamp(System.currentTimeMillis());
        return event;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Map<String, String> getmAttributes() {
        return mAttributes;
    }

    public void setmAttributes(Map<String, String> mAttributes) {
        this.mAttributes = mAttributes;
    }

    public String getAttributesJson() {
        return attributesJson;
    }

    public void setAttributesJson(String attributesJson) {
        this.attributesJson = attributesJson;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timeStamp);
        // A null map is written as count 0, so it is read back as an empty HashMap, not as null.
        if (mAttributes != null) {
            dest.writeInt(mAttributes.size());
            for (Map.Entry<String, String> entry : mAttributes.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        } else
            dest.writeInt(0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: first the long, then the
     * count, then alternating key and value strings. Changing one side without the other corrupts
     * every event read afterwards.
     */
    public ImpressionEvent(Parcel in) {

        this.timeStamp = in.readLong();
        int size = in.readInt();
        this.mAttributes = new HashMap<>();
        // With a count of 0, no strings are read and the map stays empty.
        if(size>0) {
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                String value = in.readString();
                this.mAttributes.put(key, value);
            }
        }
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public ImpressionEvent createFromParcel(Parcel source) {
            return new ImpressionEvent(source);
        }

        @Override
        public ImpressionEvent[] newArray(int size) {
            return new ImpressionEvent[size];
        }
    };
}
