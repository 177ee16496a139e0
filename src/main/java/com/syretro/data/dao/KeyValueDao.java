/*
 * Declares storing one key-value record and reading one by key, either once or as LiveData.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.RoomKeyValue;

public interface KeyValueDao {

    /**
     * The key column is backquoted because KEY is an SQL keyword.
     */
    String KEY_VALUE_QUERY = "SELECT * FROM table_key_values WHERE `key` = :key";

    void insert(RoomKeyValue keyValue);

    RoomKeyValue getKeyValue(String key);

    LiveData<RoomKeyValue> getKeyValueLiveData(String key);
}
