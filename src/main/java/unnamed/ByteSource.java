/*
 * Declares a byte-reading contract that extends vx2 and NIO's ReadableByteChannel, with okio
 * Buffer, ByteString, Options and RealBufferedSource in its signatures. Reads come as fixed-width
 * primitives, counted byte ranges, byte arrays, decimal longs and text in UTF-8 or a given
 * Charset, alongside searches by byte range, ByteString or element set. readBuffer, readFully,
 * require, readByteArray and readDecimalLong declare EOFException, so callers must handle short
 * input there.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.RealBufferedSource;

public interface ByteSource extends vx2, ReadableByteChannel {
    Buffer buffer();

    Buffer getBuffer();

    void readBuffer(Buffer sink, long byteCount) throws EOFException;

    String readUTF8(long byteCount);

    InputStream asInputStream();

    boolean exhausted();

    long indexOfByte(byte value, long fromIndex, long toIndex);

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong();

    short readShort();

    boolean rangeEquals(long offset, ByteString bytes);

    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    int select(Options options);

    void skip(long byteCount);

    byte[] readByteArray() throws EOFException;

    ByteString readByteString(long byteCount);

    long readDecimalLong() throws EOFException;

    String readString(Charset charset);

    String readUtf8Line();

    long indexOf(ByteString bytes);

    long indexOfFrom(long fromIndex, ByteString bytes);

    long indexOfElement(ByteString targetBytes);

    RealBufferedSource peek();

    long readAll(wl sink);
}
