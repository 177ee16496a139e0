/*
 * Supplies one channel, by id, from the local database: setChannelId stores the id, and getChannel
 * returns LiveData that stays ABSENT until databaseCreated is true, then follows that channel's
 * row.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.Channel;

import androidx.lifecycle.Transformations;

public class ReportScreenViewModel extends BaseViewModel {

    public String channelId;

    public LiveData<Channel> channelLiveData;

    public ReportScreenViewModel(Application application) {
        super(application);
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public LiveData<Channel> getChannel() {
        // Each call builds a new LiveData, and channelId is read when the database flag emits
        // while observed, so set the id before observing.
        channelLiveData = Transformations.switchMap(databaseCreated, input ->
                !Boolean.TRUE.equals(input) ? BaseViewModel.ABSENT : databaseCreator.getDatabase()
                        .channelsDao().getChannelAsync(channelId));
        return channelLiveData;
    }

}
