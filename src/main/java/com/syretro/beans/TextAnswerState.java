/*
 * Actions a user can take on a text answer, from posting to drafting.
 */
package com.syretro.beans;

public enum TextAnswerState {
  POST_ANSWER, SAVE_DRAFT, CANCEL_ANSWER, SHOW_WAITLIST_DIALOG
}
