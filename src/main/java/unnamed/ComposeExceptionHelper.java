/*
 * Attaches composition diagnostics to a throwable as a suppressed exception, at most once per
 * cause chain, and reports whether diagnostic frames were added.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.tooling.DiagnosticComposeException;

import java.util.Iterator;
import java.util.List;

import kotlin.ExceptionsKt;

public abstract class ComposeExceptionHelper {
    public static final boolean runWithDiagnostics(Throwable throwable, Function0 block) {
        List<Throwable> throwables = ThrowableCauses.INSTANCE.collect(throwable);
        boolean added = false;
        // Diagnostics are attached only once per exception chain
        if (throwables == null || !throwables.isEmpty()) {
            Iterator it = throwables.iterator();
            while (it.hasNext()) {
                if (((Throwable) it.next()) instanceof DiagnosticComposeException) {
                    return false;
                }
            }
        }
        Throwable suppressed = null;
        try {
            // The block supplies the diagnostic frames; an empty list means there is nothing to
            // attach.
            List caughtFrames = (List) block.invoke();
            boolean empty = caughtFrames.isEmpty();
            added = !empty;
            if (!empty) {
                suppressed = new DiagnosticComposeException(caughtFrames);
            }
        } catch (Throwable failure) {
            // A failure while gathering frames is not rethrown. It is attached to the original
            // throwable instead, and the method still returns false.
            suppressed = failure;
        }
        if (suppressed != null) {
            ExceptionsKt.addSuppressed(throwable, suppressed);
        }
        return added;
    }
}
