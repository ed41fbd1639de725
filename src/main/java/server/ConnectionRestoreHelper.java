package server;

import unnamed.CallbackDispatcher2;
import unnamed.FragmentCreator2;

/**
 * Через этот класс проходит вся история, связанная с переживанием отключений интернета/сети.
 */

class ConnectionRestoreHelper {
    /**
     * Static, so one handler and one callback serve the whole process.
     */
    public static CallbackDispatcher2 restoreHandler;

    public static FragmentCreator2 restoreCallback;

    public ConnectionRestoreHelper() {}
}
