/*
 * Byte input contract: a read that takes a Buffer and returns a long, and a Timeout.
 */
package bytestream;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;

public interface Source extends Closeable {
    long read(Buffer buffer, long j);

    Timeout timeout();
}
