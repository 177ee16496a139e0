/*
 * Declares two operations: rolling a file over, which may throw IOException, and cancelling
 * time-based rollover.
 */
package unnamed;

import java.io.IOException;

public interface FileRollOver {
    void cancelTimeBasedFileRollOver();
    boolean rollFileOver() throws IOException;
}
