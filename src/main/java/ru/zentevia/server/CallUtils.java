/*
 * Cancels PrepareCall objects, one or many, silently skipping any null entry before calling cancel
 * on it.
 */
package ru.zentevia.server;

import server.PrepareCall;

public class CallUtils {
    public static void cancel(PrepareCall... calls) {
        for (PrepareCall call : calls) {
            cancel(call);
        }
    }

    public static void cancel(PrepareCall call) {
        if (call != null) {
            call.cancel();
        }
    }
}
