/*
 * States for loading answers, split between first and next fetches, their failures, success and
 * empty.
 */
package com.syretro.data.state;

public enum  QuestionDetailsState {
    ANSWER_FETCH_FIRST,
    ANSWER_FETCH_NEXT,
    ANSWER_FETCH_SUCCESS,
    ANSWER_FETCH_FIRST_FAILED,
    ANSWER_FETCH_NEXT_FAILED,
    ANSWER_EMPTY

}
