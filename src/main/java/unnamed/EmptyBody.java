/*
 * A stream body with no content: writing only flushes the stream, its length is zero, and it can
 * be written any number of times.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class EmptyBody implements StreamBody {
    @Override
    public final void writeTo(OutputStream out) throws IOException {
        out.flush();
    }

    @Override
    public final String getType() {
        return null;
    }

    @Override
    public final boolean isRepeatable() {
        return true;
    }

    @Override
    public final long getLength() throws IOException {
        return 0;
    }
}
