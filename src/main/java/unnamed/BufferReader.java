/*
 * Random-access reads of a byte, numeric values and a decoded string, each addressed by position.
 */
package unnamed;

public interface BufferReader {
    byte get(int i);

    double getDouble(int index);

    float getFloat(int index);

    int getInt(int index);

    long getLong(int index);

    short getShort(int index);

    String decodeString(int start, int length);
}
