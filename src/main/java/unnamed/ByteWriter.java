/*
 * A byte sink whose write methods each return a ByteWriter so they can be chained; only the slice
 * and single-byte writes declare IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public interface ByteWriter {
    ByteWriter write(byte[] bytes);

    ByteWriter write(int offset, int length, byte[] source) throws IOException;

    ByteWriter writeByte(byte value) throws IOException;

    ByteWriter writeString(CharSequence value, Charset charset);

    ByteWriter writeInt(int value);

    ByteWriter writeLong(long value);
}
