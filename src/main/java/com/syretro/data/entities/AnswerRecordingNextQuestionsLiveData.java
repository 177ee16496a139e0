/*
 * Declares an empty PositiveUpdatesLiveData subclass carrying lists of TopicFeedJoinEntity.
 */
package com.syretro.data.entities;

import com.syretro.viewmodels.PositiveUpdatesLiveData;

import java.util.List;

public class AnswerRecordingNextQuestionsLiveData extends PositiveUpdatesLiveData<List<TopicFeedJoinEntity>> {
}
