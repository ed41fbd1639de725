package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Factory to query and instantiate a {@link TlsSocketAdapter} for a given SSL socket.
 */
public interface v70 {
	boolean b(SSLSocket sslSocket);
	
	/**
	 * Creating the adapter may throw NoSuchMethodException, which callers must handle.
	 */
	TlsSocketAdapter c(SSLSocket sslSocket) throws NoSuchMethodException;
}
