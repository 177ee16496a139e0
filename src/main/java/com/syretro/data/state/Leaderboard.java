/*
 * Immutable leaderboard load result holding a LoadState, optional data and a message. Its builders
 * are instance methods that return new objects and never change the receiver.
 */
package com.syretro.data.state;

import static com.syretro.data.state.LoadState.ERROR;
import static com.syretro.data.state.LoadState.LOADING;
import static com.syretro.data.state.LoadState.NO_INTERNET;
import static com.syretro.data.state.LoadState.SUCCESS;

public class Leaderboard<T> {



    public final LoadState status;
    public final T data;
    public final String message;

    public Leaderboard(LoadState status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * Keeps only the message; the passed data is dropped, so the result's data is null.
     */
    public Leaderboard<T> error(String message, T data) {
        return new Leaderboard<>(ERROR, null, message);
    }

    public Leaderboard<T> loading() {
        return new Leaderboard<>(LOADING, null, null);
    }

    public Leaderboard<T> noInternet() {
        return new Leaderboard<>(NO_INTERNET, null, null);
    }

    public Leaderboard<T> success(T data) {
        return new Leaderboard<>(SUCCESS, data, null);
    }

}
