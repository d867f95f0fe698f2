/*
 * Byte output contract: write takes a Buffer and a long, alongside close, flush and a Timeout.
 */
package bytestream;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer buffer, long j);
}
