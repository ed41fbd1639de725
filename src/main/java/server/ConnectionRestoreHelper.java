package server;

/**
 * Через этот класс проходит вся история, связанная с переживанием отключений интернета/сети.
 */

class ConnectionRestoreHelper {
    /**
     * Static, so one handler and one callback serve the whole process.
     */
    public static Object restoreHandler; // typed as the decompiled build's merged dispatcher classes before; nothing reads it

    public static Object restoreCallback;

    public ConnectionRestoreHelper() {}
}
