/*
 * Maps a task's result to a follow-up task handle and may throw.
 */
package unnamed;

public abstract interface Continuation<TResult, TContinuationResult> {
    public abstract TaskHandle<TContinuationResult> continueWith(TResult result)
            throws Exception;
}
