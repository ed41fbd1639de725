package unnamed;

import com.google.android.datatransport.Encoding;

/**
 * Builds a Transport from a name, an Encoding and a TaskMapper.
 */
public interface TransportFactory {
    Transport newTransport(String name, Encoding encoding, TaskMapper taskMapper);
}
