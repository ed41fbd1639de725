/*
 * Declares three decryption entry points that take associated data: one for a readable channel,
 * one for a seekable channel and one for an InputStream. Each can throw GeneralSecurityException
 * or IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.security.GeneralSecurityException;

public interface StreamingCipher {
    ReadableByteChannel decryptChannel(ReadableByteChannel channel, byte[] associatedData) throws GeneralSecurityException, IOException;

    SeekableByteChannel decryptSeekableChannel(SeekableByteChannel channel, byte[] associatedData) throws GeneralSecurityException, IOException;

    InputStream decryptStream(InputStream stream, byte[] associatedData) throws GeneralSecurityException, IOException;
}
