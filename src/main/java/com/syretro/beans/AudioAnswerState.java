/*
 * Steps of recording an audio answer, each paired with a fixed integer code from 0 to 4.
 */
package com.syretro.beans;

public enum AudioAnswerState {
  DEFAULT_STATE(0),
  START_ANSWER(1),
  PAUSE_ANSWER(2),
  STOP_ANSWER(3),
  POST_ANSWER(4);
  public int state;

  AudioAnswerState(int state) {
    this.state = state;
  }

  public int getState() {
    return state;
  }
}
