/*
 * Finishes the current recorded session and hands it to the API scheduler for upload;
 * onGoToBackground runs it on the manager's executor. Before finishing, it may schedule an app
 * icon upload, re-enables the scheduler's continue flag and clears the time-info marker. In
 * trigger mode, a session not marked for upload is deleted first.
 */
package userx;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.SharedAtomics;
import unnamed.StreamingService;
import unnamed.UserXLog;

class DataUploadTask implements Runnable {
    private final RecordingManager outer;
    private final Context applicationContext;

    DataUploadTask(RecordingManager outer, Context applicationContext) {
        this.outer = outer;
        this.applicationContext = applicationContext;
    }

    @Override
    public final void run() {
        UserXLog.logDebugInfo("UserX", "initiated data upload");
        // The icon upload is scheduled only while the stored NEED_TO_UPLOAD_APP_ICON flag is true;
        // 2147483146 is a JobScheduler job id that initialize also cancels.
        if (PreferencesStore.instance.preferences.getBoolean("NEED_TO_UPLOAD_APP_ICON", false)) {
            ApiJobScheduler apiService = RecordingManager.instance.apiService;
            HashMap<String, String> params = new HashMap<>();
            params.put("ACTION", ApiAction.UPLOAD_ICON.name());
            apiService.scheduleJob(params, false, 2147483146);
        }
        ApiJobScheduler.shouldContinue.set(true);
        UserXLog.logDebugInfo("ApiService", "setShouldContinue: true");
        // Clearing this lets addClientParams push time info again with the next background event.
        SharedAtomics.timeInfoPushed.set(false);
        RecordingManager manager = RecordingManager.instance;
        RecordingRules sessionState = manager.sessionState;
        boolean triggerMode = sessionState.isTriggerMode();
        AtomicBoolean markedToUpload = sessionState.markedToUpload;
        if (triggerMode) {
            UserXLog.logDebugInfo("UserX", "is in trigger mode");
            if (markedToUpload.get()) {
                UserXLog.logDebugInfo("UserX", "session marked to upload");
            } else {
                UserXLog.logDebugInfo("UserX", "not marked to upload, delete session and try to upload previous sessions");
                StreamingService.deleteSession();
            }
        }
        String session = StreamingService.finishSession(applicationContext, triggerMode);
        // The mark is cleared after finishing, so the next trigger-mode session starts unmarked.
        markedToUpload.set(false);
        try {
            manager.apiService.uploadSession(session, false);
        } catch (Exception exception) {
            UserXLog.logDebugException("UserX", exception);
        }
    }
}
