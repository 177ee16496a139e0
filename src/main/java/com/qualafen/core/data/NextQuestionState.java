/*
 * States a NextQuestion can report, from loading through errors and offline.
 */
package com.qualafen.core.data;

public enum NextQuestionState {
    LOADING,
    SUCCESS,
    FIRST_EMPTY,
    SUCCESS_LOCAL,
    ERROR,
    ERROR_FIRST_LOAD,
    NO_INTERNET
}
