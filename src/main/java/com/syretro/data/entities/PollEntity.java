/*
 * Pairs one Poll with its list of PollOption rows; PollLiveData fills both from the database and
 * posts the result. Equality passes each of the two members to AppUtils.areEqual, so how null
 * members compare is decided there.
 */
package com.syretro.data.entities;

import java.util.List;

import unnamed.AppUtils;

public class PollEntity {

    public Poll mPoll;

    public List<PollOption> mPollOptionsList;

    public Poll getmPoll() {
        return mPoll;
    }

    public List<PollOption> getmPollOptionsList() {
        return mPollOptionsList;
    }

    public void setmPoll(Poll mPoll) {
        this.mPoll = mPoll;
    }

    public void setmPollOptionsList(List<PollOption> mPollOptionsList) {
        this.mPollOptionsList = mPollOptionsList;
    }

    @Override
    public String toString() {
        return "PollEntity{" +
                "mPoll=" + mPoll +
                ", mPollOptionsList=" + mPollOptionsList +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
       if(obj instanceof PollEntity){
           PollEntity pollEntity = (PollEntity) obj;
           return (AppUtils.areEqual(pollEntity.getmPoll(),mPoll) &&
                   AppUtils.areEqual(pollEntity.getmPollOptionsList(),mPollOptionsList));

       }
       return false;
    }
}
