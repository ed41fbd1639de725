package server;

/**
 * Заготовка сессии восстановления сетевого вызова, хранящая {@link PrepareCall}.
 */

public abstract class ConnectionRestoreSession {

    /**
     * The call held by this session. It is fixed at construction.
     */
    public final PrepareCall call;

    public ConnectionRestoreSession(PrepareCall call) {
        this.call = call;
    }
}
