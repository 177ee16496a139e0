/*
 * Declares a writer that appends events, sends them and rolls its file over.
 */
package unnamed;

import java.io.IOException;

public interface RollingEventWriter<T> {

    void append(T t);

    void sendEvents();

    boolean rollFileOver() throws IOException;

    void cancelTimeBasedFileRollOver();

}
