/*
 * Output contract that combines Sink with a WritableByteChannel. The write methods for bytes,
 * ByteStrings, numbers and UTF-8 text each return a BufferedSink, so calls can be chained.
 * writeAll takes a Source and returns a long.
 */
package bytestream;

import okio.Buffer;
import okio.ByteString;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink emit();

    BufferedSink emitCompleteSegments();

    @Override
    void flush();

    Buffer getBuffer();

    long writeAll(Source source);

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] bArr);

    BufferedSink write(byte[] bArr, int i, int i2);

    BufferedSink writeByte(int i);

    BufferedSink writeDecimalLong(long j);

    BufferedSink writeHexadecimalUnsignedLong(long j);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int i);

    BufferedSink writeUtf8(String str);
}
