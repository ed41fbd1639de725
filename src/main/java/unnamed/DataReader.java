package unnamed;

import java.io.IOException;

/**
 * An interface which abstracts reading operations from a byte stream.
 */
public interface DataReader {
  long skip(long byteCount) throws IOException;

  int readBytes(int length, byte[] buffer) throws IOException;

  /**
   * Reads a 16-bit short.
   */
  short readShort() throws IOException;

  /**
   * Reads a 32-bit integer.
   */
  int readInt() throws IOException;
}
