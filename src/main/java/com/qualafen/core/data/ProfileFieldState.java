/*
 * Status values for a profile field, including one marking a handle valid.
 */
package com.qualafen.core.data;

public enum ProfileFieldState {
    SUCCESS,
    ERROR,
    NEUTRAL,
    VALID_HANDLE
}
