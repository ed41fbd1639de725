/*
 * Closeable sink for typed values, each written under an int key, plus a flush.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter extends Closeable {
    void flush();

    void writeBytes(int i, byte[] bytes);

    void writeDouble(int i, double d);

    void writeInt(int i);

    void writeLong(int i, long j);

    void writeString(int i, String str);
}
