/*
 * Reads a long from a byte array, given an int alongside it.
 */
package unnamed;

public interface LongReader {
    long readLong(int i, byte[] bArr);
}
