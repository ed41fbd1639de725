/*
 * Bundles unrelated callbacks behind one class: static helpers that read platform Insets, set a
 * window cutout mode or build and throw exceptions, plus instance methods for eight interfaces.
 * caseIndex, fixed at construction, is read only by create and await; await answers 403 for index
 * 15 and -1 otherwise, while submit, onError and transform ignore it.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowManager;

import androidx.fragment.app.FragmentFactory;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.FileNotFoundException;
import java.nio.file.FileVisitResult;


import ru.zentevia.core.ciceroneCoordinator.emailNotification.EmailNotificationScreen;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment;

public final class MultiPurposeHandler implements Transformer5, Transformer, DefaultPoolHolder, CoilEventsHolder, ResultFactory, TaskAwaiter, ErrorCallback2, TaskSubmitter {
    /**
     * Selects the branch in create and await; no range is enforced, and any value without a case
     * takes the default.
     */
    public final int caseIndex;

    // The constructor MultiPurposeHandler(EventGDTLogger) (firebase-sessions) moved unchanged to MultiPurposeHandlerLibInternals.java.

    public MultiPurposeHandler(int i) {
        this.caseIndex = i;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    /**
     * A null argument is returned as null; any other non-FileVisitResult object throws
     * ClassCastException.
     */
    public static FileVisitResult asFileVisitResult(Object obj) {
        return (FileVisitResult) obj;
    }

    /**
     * Never returns. Example: throwRepeatedExtensionTag(27, 24, 26) throws
     * IllegalArgumentException with "Unexpected repeated extension tag 27, unequal to both
     * non-packed variant 24 and packed variant 26".
     */
    public static void throwRepeatedExtensionTag(int tag, int nonPackedTag, int packedTag) {
        String message = "Unexpected repeated extension tag " + tag + ", unequal to both non-packed variant " + nonPackedTag
                + " and packed variant " + packedTag;
        throw new IllegalArgumentException(message);
    }

    /**
     * Writes the field directly; the mode value is stored without any check.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void throwFileNotFound(String message) {
        // Throwing and catching the checked FileNotFoundException, then rethrowing it through
        // sneakyThrow, lets it reach callers although the method declares no throws clause; the
        // method never returns normally.
        try {
            throw new FileNotFoundException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwSecurityException(String prefix, Object detail, Throwable cause) {
        // StringBuilder.append(Object) uses String.valueOf, so a null detail appears as the text
        // "null" after the prefix.
        String message = new StringBuilder(prefix).append(detail).toString();
        throw new SecurityException(message, cause);
    }

    public static void throwFormattedIllegalArgument(String format, Object[] args) {
        // A bad format or missing argument makes String.format throw an IllegalFormatException,
        // itself an IllegalArgumentException, so callers see that type either way.
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    @Override
    public Task submit(Object obj) {
        // The argument must be a FetchResponse or the cast throws ClassCastException; otherwise
        // the task is always already complete with a null result.
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
        return Tasks.forResult(null);
    }

    @Override
    public void onError(Exception exc) {
        // Only logs the exception with a fixed message through Logger.b.b; nothing is rethrown, so
        // the caller continues normally.
        Logger.b.b("Error fetching settings.", exc);
    }

    @Override
    public Object create(DependencyContainer dependencyContainer) {
        // With only a default branch, create returns null for every caseIndex.
        switch (this.caseIndex) {
            // Cases 10-13, 26 and the default (firebase executors, installations and performance registrars) moved unchanged to
            // MultiPurposeHandlerLibInternals.java: no app file builds those kinds (WorkFieldsHandler$15 builds kind 5).
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The body (firebase-sessions event encoding) moved unchanged to MultiPurposeHandlerLibInternals.java: no app file reaches it.
        return null;
    }

    @Override
    public Object transform(Object obj) {
        // getClass on the factory throws NullPointerException for null input before any fragment
        // is built; otherwise a new OnBoardingNewUserFragment is returned on each call, whatever
        // the factory.
        FragmentFactory fragmentFactory = (FragmentFactory) obj;
        EmailNotificationScreen emailNotificationScreen = EmailNotificationScreen.INSTANCE;
        fragmentFactory.getClass();
        OnBoardingNewUserFragment.Companion.getClass();
        return new OnBoardingNewUserFragment();
    }

    @Override
    public Object await(Task task) {
        // The task is never inspected: new MultiPurposeHandler(15).await(t) returns the boxed
        // Integer 403 and any other index returns -1.
        switch (this.caseIndex) {
            case 15:
                return 403;
            default:
                return -1;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
