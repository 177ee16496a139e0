/*
 * Abstract sink for writing a slice of a byte array.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteWriter
{
    public abstract void write(final byte[] buffer, final int offset, final int length) throws IOException;
}
