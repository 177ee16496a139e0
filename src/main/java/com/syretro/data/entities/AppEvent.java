/*
 * Holds one event as a tag, order number, optional session id and tag, millisecond timestamp and
 * string attribute map, and can cross process or component boundaries as an Android Parcel. Events
 * are usually made with buildEvent and then given session data through the chaining with methods.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Neither
 * id nor attributesJson is written, so a copy read back from a Parcel has id 0 and attributesJson
 * null.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class AppEvent implements Parcelable {

    public int id;
    public String eventTag;
    public int eventOrder;
    public String eventSessionId;
    public String eventSessionTag;
    public long timeStamp;
    public Map<String,String> mAttributes = new HashMap<>();
    public String attributesJson;

    public AppEvent() {

    }

    /**
     * Keeps a reference to the caller's map rather than a copy, so later changes to that map show
     * up in the event. The timestamp is the current wall-clock time in milliseconds, and the
     * session fields stay null until set.
     */
    public static AppEvent buildEvent(String tag, int order, Map<String,String> map) {
        AppEvent event = new AppEvent();
        event.setEventTag(tag);
        event.setEventOrder(order);
        event.setmAttributes(map);
        event.setTimeStamp(System.currentTimeMillis());
        return event;
    }

    public int getId() {
        return id;
    }

    public int getEventOrder() {
        return eventOrder;
    }

    public String getEventSessionId() {
        return eventSessionId;
    }

    public String getEventSessionTag() {
        return eventSessionTag;
    }

    public String getEventTag() {
        return eventTag;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getAttributesJson() {
        return attributesJson;
    }

    public Map<String, String> getmAttributes() {
        return mAttributes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEventSessionId(String eventSessionId) {
        this.eventSessionId = eventSessionId;
    }

    public void setEventSessionTag(String eventSessionTag) {
        this.eventSessionTag = eventSessionTag;
    }

    public void setEventOrder(int eventOrder) {
        this.eventOrder = eventOrder;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    public void setmAttributes(Map<String, String> mAttributes) {
        this.mAttributes = mAttributes;
    }

    public void setAttributesJson(String attributesJson) {
        this.attributesJson = attributesJson;
    }

    /**
     * Returns this so calls can be chained, as in buildEvent("open", 1,
     * map).withSessionId(sid).withSessionTag(tag).
     */
    public AppEvent withSessionId(String id) {
        setEventSessionId(id);
        return this;
    }

    public AppEvent withSessionTag(String tag) {
        setEventSessionTag(tag);
        return this;
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public AppEvent createFromParcel(Parcel parcel) {
            return new AppEvent(parcel);
        }

        @Override
        public AppEvent[] newArray(int i) {
            return new AppEvent[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is tag, order, session id, session tag, timestamp, then the attribute count
        // and pairs, and the constructor below reads in exactly this sequence.
        parcel.writeString(eventTag);
        parcel.writeInt(eventOrder);
        parcel.writeString(eventSessionId);
        parcel.writeString(eventSessionTag);
        parcel.writeLong(timeStamp);
        // A null map is written as count 0, so it comes back as an empty map and not null. A map
        // {a=1, b=2} is written as 2 followed by each key and value in the map's iteration order.
        if(mAttributes!=null) {
            parcel.writeInt(mAttributes.size());
            for (Map.Entry<String,String> entry : mAttributes.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }
    }

    public AppEvent(Parcel in) {
        eventTag = in.readString();
        eventOrder = in.readInt();
        eventSessionId = in.readString();
        eventSessionTag = in.readString();
        timeStamp = in.readLong();
        int size = in.readInt();
        // Always starts a new map, so the rebuilt event never shares its attributes with the
        // sender.
        mAttributes = new HashMap<>();
        if(size>0) {
            for (int i=0;i<size;i++) {
                String key = in.readString();
                String val = in.readString();
                mAttributes.put(key,val);
            }
        }
    }
}
