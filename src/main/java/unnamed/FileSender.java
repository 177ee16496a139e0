/*
 * Contract for sending a batch of files, with a boolean result for the batch.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface FileSender {
    boolean send(List<File> files);
}
