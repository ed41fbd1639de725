/*
 * Declares a fluent hash accumulator. Each put method feeds in bytes, numbers, strings or an
 * object through an ObjectFunnel and returns a HashingBuilder so calls can chain, and hash
 * produces a Guava HashCode.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.charset.Charset;

public interface HashingBuilder extends ByteWriter {
    HashCode hash();

    HashingBuilder putBytes(byte[] bArr);

    HashingBuilder putByte(byte b);

    HashingBuilder putBytesRange(int i, int i2, byte[] bArr);

    HashingBuilder putInt(int i);

    HashingBuilder putLong(long j);

    HashingBuilder putObject(Object obj, ObjectFunnel funnel);

    HashingBuilder putString(CharSequence charSequence, Charset charset);
}
