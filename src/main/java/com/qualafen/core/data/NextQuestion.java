/*
 * Pairs a NextQuestionState with the data it describes; both fields are fixed at construction.
 */
package com.qualafen.core.data;

public class NextQuestion<T> {
    public final NextQuestionState status;
    public final T data;

    public NextQuestion(NextQuestionState status, T data, String message) {
        this.status = status;
        this.data = data;
    }
}
