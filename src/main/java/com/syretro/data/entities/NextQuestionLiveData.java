/*
 * A list of TopicFeedJoinEntity carried by PositiveUpdatesLiveData; it adds nothing but a
 * no-argument constructor.
 */
package com.syretro.data.entities;

import com.syretro.viewmodels.PositiveUpdatesLiveData;

import java.util.List;

public class NextQuestionLiveData extends PositiveUpdatesLiveData<List<TopicFeedJoinEntity>> {

  public NextQuestionLiveData() {
    super();
  }

}
