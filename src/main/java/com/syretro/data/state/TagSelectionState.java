/*
 * States for loading tags and for following a tag, each with loading, success and error, plus one
 * no-internet state.
 */
package com.syretro.data.state;

public enum TagSelectionState {
    LOADING_TAG,
    SUCCESS_TAG,
    ERROR_TAG,
    NO_INTERNET,
    LOADING_FOLLOW_TAG,
    SUCCESS_FOLLOW_TAG,
    ERROR_FOLLOW_TAG,
}
