package com.syretro.async;

/* Used by AsyncTasks to notify the caller before the task runs
and with its result once it has finished. */

public interface AsyncTaskCallback<T> {

    /**
     * Receives the task result.
     */
    void onPostExecute(T obj);

    void onPreExecute();

}
