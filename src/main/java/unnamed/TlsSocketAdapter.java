/*
 * Declares TLS socket handling: whether it is supported, whether it matches a given SSLSocket,
 * setting up the socket from a string and a list, and reading back the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {

    void configureTls(SSLSocket sslSocket, String value, List values) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);
}
