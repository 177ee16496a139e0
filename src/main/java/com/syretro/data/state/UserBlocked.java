/*
 * Immutable load result carrying a LoadState, optional data and an Integer message resource id in
 * place of message text; the builder methods are instance methods that each return a new object.
 */
package com.syretro.data.state;

import static com.syretro.data.state.LoadState.ERROR;
import static com.syretro.data.state.LoadState.LOADING;
import static com.syretro.data.state.LoadState.NO_INTERNET;
import static com.syretro.data.state.LoadState.SUCCESS;

public class UserBlocked<T> {

    public final LoadState status;
    public final T data;
    public final Integer messageResId;

    public UserBlocked(LoadState status, T data, Integer messageResId) {
        this.status = status;
        this.data = data;
        this.messageResId = messageResId;
    }

    /**
     * The data argument is dropped; the error result holds only the resource id, with null data.
     */
    public UserBlocked<T> error(Integer messageResId, T data) {
        return new UserBlocked<>(ERROR, null, messageResId);
    }

    public UserBlocked<T> loading() {
        return new UserBlocked<>(LOADING, null, null);
    }

    public UserBlocked<T> noInternet() {
        return new UserBlocked<>(NO_INTERNET, null, null);
    }

    public UserBlocked<T> success(T data) {
        return new UserBlocked<>(SUCCESS, data, null);
    }

}
