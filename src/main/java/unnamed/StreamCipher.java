/*
 * Segmented stream encryption contract: one block into a byte array, or one plaintext segment into
 * a ciphertext buffer, with a last-block flag.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface StreamCipher {

  void encryptBlock(ByteBuffer in, byte[] encryptedBlockBytes) throws GeneralSecurityException;

  void encryptStream(ByteBuffer plaintext, int plaintextSegmentBytes, boolean isLastBlock,
      ByteBuffer ciphertext) throws GeneralSecurityException;
}
