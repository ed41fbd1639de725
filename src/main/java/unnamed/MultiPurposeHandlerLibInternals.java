// Moved out of MultiPurposeHandler.java unchanged: the constructor MultiPurposeHandler(EventGDTLogger), cases 10-13, 26 and
// the default of create(DependencyContainer), and the body of apply(Object) (firebase executors/installations/performance
// registrars and firebase-sessions), that only library internals build or call (app code builds kind 5 only:
// WorkFieldsHandler$15); kept out of the build. The code below is kept as text, exactly as it stood.
package unnamed;

import android.graphics.Insets;
import android.util.Log;
import android.view.WindowManager;
import androidx.fragment.app.FragmentFactory;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import java.io.FileNotFoundException;
import java.nio.file.FileVisitResult;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.text.Charsets;
import ru.zentevia.core.ciceroneCoordinator.emailNotification.EmailNotificationScreen;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment;

final class MultiPurposeHandlerLibInternals {
}
/*
    /**
     * The logger is not kept; this constructor always sets caseIndex to 7.
     */
    public MultiPurposeHandler(EventGDTLogger eventGDTLogger) {
        this.caseIndex = 7;
    }

    // create(DependencyContainer): switch (this.caseIndex) {
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 13:
                Lazy lazy = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            case 26:
                return FirebaseInstallationsRegistrar.a(dependencyContainer);
            default:
                return FirebasePerfRegistrar.a(dependencyContainer);

    // apply(Object):
        SessionEvent sessionEvent = (SessionEvent) obj;
        int i = EventGDTLogger.b;
        SessionEvents.a.getClass();
        // Encodes the event to a string, logs its type, and returns the string as bytes in the
        // Charsets.b charset.
        String encoded = SessionEvents.b.b(sessionEvent);
        // Throws NullPointerException if encoding returned null.
        encoded.getClass();
        Log.d("FirebaseSessions", "Session Event Type: ".concat(sessionEvent.a.name()));
        byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        bytes.getClass();
        return bytes;
*/
