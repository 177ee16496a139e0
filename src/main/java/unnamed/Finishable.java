/*
 * Contract for work that tracks a finished flag and a failure cause.
 */
package unnamed;

public interface Finishable {

    boolean isFinished();

    void setFinished(boolean finished);

    void setError(Throwable error);
}
