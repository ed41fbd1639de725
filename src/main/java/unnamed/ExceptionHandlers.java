/*
 * Builds, once during class initialization, the list of coroutine exception pre-handlers, which
 * here holds one AndroidExceptionPreHandler.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ExceptionHandlers {
    public static final List handlers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ExceptionHandlerService[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            // A failure while creating the handler is rethrown as ServiceConfigurationError, which
            // aborts class initialization, so handlers is never left unset.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        handlers = SequencesKt.toList(SequencesKt.asSequence(iterator));
    }
}
