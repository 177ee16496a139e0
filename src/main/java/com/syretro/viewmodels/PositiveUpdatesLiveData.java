/*
 * A MediatorLiveData that forwards a value to setValue only when AppUtils.areEqual finds it
 * differs from the last one set, so observers skip repeats.
 */
package com.syretro.viewmodels;

import androidx.annotation.MainThread;

import unnamed.AppUtils;
import androidx.lifecycle.MediatorLiveData;

@SuppressWarnings("unused")
public class PositiveUpdatesLiveData<T> extends MediatorLiveData<T> {
    public static final String TAG = "PositiveUpdatesLiveData";
    public T mLastObj;

    @MainThread
    @Override
    public void setValue(T obj) {
        if (!AppUtils.areEqual(mLastObj, obj)) {
            mLastObj = obj;
            super.setValue(mLastObj);
        }
    }
}
