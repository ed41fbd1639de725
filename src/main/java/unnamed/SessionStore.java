/*
 * Contract with three operations: store a session id with a directory string, read a token, and
 * reset.
 */
package unnamed;

public interface SessionStore {

    void store(long sessionId, String sessionDirectory);

    String getToken();

    void reset();
    
}
