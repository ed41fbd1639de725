/*
 * Declares one method that reads characters into a slice of a caller-supplied buffer.
 */
package unnamed;

public interface CharChunkReader {
    int read(char[] buf, int off, int len);
}
