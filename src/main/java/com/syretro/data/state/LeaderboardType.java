/*
 * Immutable load result holding a LoadState, optional data and a message string; each of the four
 * builder methods creates a new object and leaves the receiver untouched.
 */
package com.syretro.data.state;

import static com.syretro.data.state.LoadState.ERROR;
import static com.syretro.data.state.LoadState.LOADING;
import static com.syretro.data.state.LoadState.NO_INTERNET;
import static com.syretro.data.state.LoadState.SUCCESS;

public class LeaderboardType<T> {

    public final LoadState status;
    public final T data;
    public final String message;

    public LeaderboardType(LoadState status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * Only the message is kept; data is set to null whatever is passed in.
     */
    public LeaderboardType<T> error(String message, T data) {
        return new LeaderboardType<>(ERROR, null, message);
    }

    public LeaderboardType<T> loading() {
        return new LeaderboardType<>(LOADING, null, null);
    }

    public LeaderboardType<T> noInternet() {
        return new LeaderboardType<>(NO_INTERNET, null, null);
    }

    public LeaderboardType<T> success(T data) {
        return new LeaderboardType<>(SUCCESS, data, null);
    }

}
