/*
 * Immutable result holder pairing a LoadState with optional data and a message. The error,
 * loading, noInternet and success builders are instance methods, so an existing holder is needed
 * to make a new one; each returns a fresh object.
 */
package com.syretro.data.state;

import static com.syretro.data.state.LoadState.ERROR;
import static com.syretro.data.state.LoadState.LOADING;
import static com.syretro.data.state.LoadState.NO_INTERNET;
import static com.syretro.data.state.LoadState.SUCCESS;

public class CategoryBulk<T> {


    public final LoadState status;
    public final T data;
    public final String message;

    public CategoryBulk(LoadState status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * The data argument is not stored; the result always has null data.
     */
    public CategoryBulk<T> error(String message, T data) {
        return new CategoryBulk<>(ERROR, null, message);
    }

    public CategoryBulk<T> loading() {
        return new CategoryBulk<>(LOADING, null, null);
    }

    public CategoryBulk<T> noInternet() {
        return new CategoryBulk<>(NO_INTERNET, null, null);
    }

    public CategoryBulk<T> success(T data) {
        return new CategoryBulk<>(SUCCESS, data, null);
    }

}
