package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

/**
 * Builds a Transport from a name, an Encoding and a Transformer.
 */
public interface TransportFactory {
    Transport newTransport(String name, Encoding encoding, Transformer taskMapper);
}
