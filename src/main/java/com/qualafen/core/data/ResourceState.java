/*
 * Status values a Resource carries, separating network loading, success and errors from
 * LOADED_FROM_DB.
 */
package com.qualafen.core.data;

public enum ResourceState {
    LOADING,
    SUCCESS,
    ERROR,
    NO_INTERNET,
    LOADED_FROM_DB
}
