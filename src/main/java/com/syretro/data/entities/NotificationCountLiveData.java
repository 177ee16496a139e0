/*
 * Wraps a MutableLiveData of the notification count and hands it out as read-only LiveData. It has
 * no value until setNotificationCount is first called.
 */
package com.syretro.data.entities;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

public class NotificationCountLiveData {

  public MutableLiveData<Integer> notificationCountLiveData;

  public NotificationCountLiveData() {
    notificationCountLiveData = new MutableLiveData<>();
  }

  public LiveData<Integer> getNotificationCountLiveData() {
    return notificationCountLiveData;
  }

  public void setNotificationCount(int count) {
    // LiveData.setValue must run on the main thread; a background caller would need postValue.
    notificationCountLiveData.setValue(count);
  }
}
