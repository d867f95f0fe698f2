/*
 * Input contract that combines Source with a ReadableByteChannel. It offers reads of bytes,
 * numbers, strings and lines, plus peek, skip and select. Many reads declare EOFException, but
 * readByte, readInt, readByteArray, readString and require do not.
 */
package bytestream;

import okio.Buffer;
import okio.ByteString;
import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    boolean exhausted();

    Buffer getBuffer();

    void readFully(Buffer buffer, long j) throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    /**
     * Takes the Options list of ByteStrings from this package and returns an int.
     */
    int select(Options options);

    java.io.InputStream inputStream();

    long readAll(Buffer buffer);

    BufferedSource peek();

    byte readByte();

    byte[] readByteArray();

    ByteString readByteString() throws EOFException;

    ByteString readByteString(long j) throws EOFException;

    long readDecimalLong() throws EOFException;

    void readFully(byte[] bArr) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    String readString(Charset charset);

    String readUtf8LineStrict() throws EOFException;

    String readUtf8LineStrict(long j) throws EOFException;

    boolean request(long j);

    void require(long j);

    void skip(long j) throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);
}
