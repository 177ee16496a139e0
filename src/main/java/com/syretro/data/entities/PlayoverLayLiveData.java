/*
 * Wraps a MutableLiveData boolean flag for the play overlay and exposes it read-only. It has no
 * value until the first set.
 */
package com.syretro.data.entities;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

public class PlayoverLayLiveData {

  public MutableLiveData<Boolean> playOverLayLiveData;

  public PlayoverLayLiveData() {
    playOverLayLiveData = new MutableLiveData<>();
  }

  public LiveData<Boolean> getPlayOverLayLiveData() {
    return playOverLayLiveData;
  }

  /**
   * LiveData.setValue must be called on the main thread.
   */
  public void setPlayOverLayLiveDataValue(boolean flag) {
    playOverLayLiveData.setValue(flag);
  }
}
