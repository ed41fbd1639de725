/*
 * Zeroes the activity tracker's lastPausedAt first. Then, when capture is enabled and recording is
 * allowed, it pushes a CrashStreamEvent carrying the message, the stack trace text and
 * CrashSession.sessionId, and finalizes the current session's stream.
 */
package userx;

import android.app.Application;
import android.util.Log;

import pro.userx.streaming.events.CrashStreamEvent;

import unnamed.CrashSession;
import unnamed.StreamingService;
import unnamed.UserXLog;

/**
 * Records the crash, finalizes the stream, then passes the throwable to
 * CrashSession.uncaughtHandler. A failure while reporting is logged and does not stop the handoff.
 */
class CrashHandler implements Thread.UncaughtExceptionHandler {

    public CrashHandler() {
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        UserXLog.logDebugInfo("ExceptionHandlerService", "Detected uncaught exception: " + th.getMessage());
        try {
            RecordingManager recordingManager = RecordingManager.instance;
            // This step has its own try, so a failure while clearing the pause time still lets
            // reporting run.
            try {
                if (recordingManager != null) {
                    ActivityLifecycleTracker activityCallbacks = recordingManager.activityCallbacks;
                    if (activityCallbacks != null) {
                        activityCallbacks.lastPausedAt = 0;
                    } else {
                        UserXLog.logDebugError("ExceptionHandlerService", "Unable to clearActivityPauseTime: Applog or callback is null!");
                    }
                } else {
                    UserXLog.logDebugError("ExceptionHandlerService", "Unable to clearActivityPauseTime: Applog or callback is null!");
                }
            } catch (Exception e) {
                UserXLog.logDebugErrorWithThrowable("ExceptionHandlerService", "Unable to clearActivityPauseTime!", e);
            }
            try {
            // RecordingManager.instance is read again here; if it is null, the
            // NullPointerException goes to the catch below and the report is skipped.
            if (RecordingManager.instance.settings.captureEnabled && RecordingManager.isRecordingAllowed()) {
                UserXLog.logDebugErrorWithThrowable("ExceptionHandlerService", "Handled uncaught exception!", th);
                UserXLog.logDebugInfo("ExceptionHandlerService", "has activity request");


                String errorMessage = th.getMessage();
                final String stackTrace = Log.getStackTraceString(th);
                final String sessionId = CrashSession.sessionId;
                StreamingService.pushEvent(new CrashStreamEvent(errorMessage, stackTrace, sessionId));

                Application application = RecordingManager.getApplication();
                // Without an Application the event is still pushed, but the stream is not
                // finalized.
                if (application != null) {
                    StreamingService.finalizeStream(application, recordingManager.sessionState.current());
                }
            }
            } catch (Throwable e) {
                UserXLog.logDebugErrorWithThrowable("ExceptionHandlerService", "Unable to report uncaught exception!", e);
            }


            // Runs after the report so the event is queued first. The report block has its own
            // catch, and a Throwable from this call is swallowed by the outer catch.
            CrashSession.uncaughtHandler.uncaughtException(thread, th);
        } catch (Throwable ignored) {
        }
    }

}
