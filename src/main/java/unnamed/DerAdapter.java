/*
 * Contract for converting a value to and from DER, writing through a DerWriter and reading from a
 * DerReader. Decoding may fail on truncated or malformed input.
 */
package unnamed;

import java.io.EOFException;
import java.net.ProtocolException;

import okhttp3.tls.internal.der.DerReader;
import okhttp3.tls.internal.der.DerWriter;

public interface DerAdapter {

   void encode(DerWriter p0, Object p1);

   Object decode(DerReader p0) throws EOFException, ProtocolException;
}
