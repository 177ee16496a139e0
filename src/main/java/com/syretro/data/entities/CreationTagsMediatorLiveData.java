/*
 * A PositiveUpdatesLiveData carrying a list of Tag, adding only a log tag name.
 */
package com.syretro.data.entities;

import com.syretro.viewmodels.PositiveUpdatesLiveData;

import java.util.List;

public class CreationTagsMediatorLiveData extends PositiveUpdatesLiveData<List<Tag>> {

    public static final String TAG = "CreationTagsMediatorLiveData";
}
