/*
 * Defines a Room table of string key-value rows. The key is the primary key, so each key has at
 * most one row, and DISPATCH_TABS_KEY and RECORDING_IN_PROGRESS are named keys. getDispatchTabs
 * turns a row's JSON text value back into a list of DispatchTab.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.qualafen.core.pojo.responses.DispatchTab;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

@Entity(tableName = RoomKeyValue.TABLE_NAME)
public class RoomKeyValue {

    public static final String TABLE_NAME = "table_key_values";

    public static final String DISPATCH_TABS_KEY = "dispatch_tabs";

    public static final String RECORDING_IN_PROGRESS = "recording_in_progress";

    /**
     * Must not be null, as Room requires for a primary key.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = COLUMN_NAMES.KEY)
    public String mKey;

    @ColumnInfo(name = COLUMN_NAMES.VALUE)
    public String mValue;

    public RoomKeyValue() {

    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj instanceof RoomKeyValue) {
            RoomKeyValue toCompare = (RoomKeyValue) obj;
            // Both key and value must match, and two nulls count as equal.
            result = TextUtils.equals(toCompare.getKey(), this.getKey())
                    && TextUtils.equals(toCompare.getValue(), this.getValue());
        }

        return result;
    }

    public List<DispatchTab> getDispatchTabs() {
        // The anonymous TypeToken subclass keeps the generic List<DispatchTab> type, which a class
        // literal would lose to erasure, so Gson builds real DispatchTab elements. mValue must
        // hold a JSON array.
        final java.lang.reflect.Type type = new TypeToken<List<DispatchTab>>() {
        }.getType();
        return new Gson().fromJson(getValue(), type);
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public interface COLUMN_NAMES {
        String KEY = "key";
        String VALUE = "value";
    }
}
