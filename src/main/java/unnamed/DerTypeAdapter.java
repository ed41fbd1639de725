/*
 * Declares a DER codec contract: read a value from a DerReader, write one to a DerWriter, check
 * whether a header belongs to the type, and wrap the codec as a BasicDerAdapter under a given tag
 * and name.
 */
package unnamed;

import java.io.EOFException;
import java.net.ProtocolException;

import okhttp3.tls.internal.der.BasicDerAdapter;
import okhttp3.tls.internal.der.DerHeader;
import okhttp3.tls.internal.der.DerReader;
import okhttp3.tls.internal.der.DerWriter;

public interface DerTypeAdapter {
    /**
     * May throw EOFException or ProtocolException.
     */
    Object read(DerReader derReader) throws EOFException, ProtocolException;

    BasicDerAdapter toDerAdapter(long tag, String name);

    boolean matchesHeader(DerHeader derHeader);

    void write(DerWriter writer, Object key);
}
