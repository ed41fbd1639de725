/*
 * Cancels one or many PrepareCall objects and skips null ones; a null varargs array itself would
 * throw NullPointerException.
 */
package ru.zentevia.core.networking;

import server.PrepareCall;

public class CallUtils {

    public static void cancel(PrepareCall... prepareCalls) {
        for (PrepareCall call : prepareCalls) {
            cancel(call);
        }
    }

    public static void cancel(PrepareCall prepareCall) {
        if (prepareCall != null) {
            prepareCall.cancel();
        }
    }
}
