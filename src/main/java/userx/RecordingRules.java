/*
 * Atomic flags shared by recording code, plus two checks that combine them with stored
 * preferences.
 */
package userx;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.UserXLog;

public class RecordingRules {
    public final AtomicBoolean disabled = new AtomicBoolean(false);

    public final AtomicBoolean recordingActive = new AtomicBoolean(false);

    public final AtomicBoolean manualRecordingActive = new AtomicBoolean(false);

    public final AtomicBoolean screenshotInProgress = new AtomicBoolean(false);

    public final AtomicBoolean sdkInitialized = new AtomicBoolean(false);

    public final AtomicBoolean configLoaded = new AtomicBoolean(false);
    /**
     * Triggering needs recording not disabled, the SDK initialized, and trigger mode allowed,
     * which defaults to allowed when the key is unset.
     */
    public final boolean canTriggerRecording() {
        if (disabled.get()) {
            return false;
        }

        if (!sdkInitialized.get()) {
            return false;
        }

        if (!PreferencesStore.instance.preferences.getBoolean("TRIGGER_MODE_ALLOWED", true)) {
            UserXLog.logDebugInfo("RecordRuleService","sdk initialized in trigger mode but server does not allow");
            return false;
        }
        return true;
    }

    /**
     * Returns false whenever manual recording is enabled and stopped. Otherwise it returns true if
     * saving is allowed without a screen recording, or if saving is allowed with manual recording
     * off, or if manual recording is on during a screen recording. With defaults and no screen
     * recording the result is true; with both preferences false it is false. A null
     * screenRecordingActive counts as not recording.
     */
    public static boolean shouldSaveVideo() {
        boolean isScreenRecording = RecordingManager.screenRecordingActive != null && RecordingManager.screenRecordingActive.get();
        boolean allowSaveVideo = PreferencesStore.instance.preferences.getBoolean("ALLOW_SAVE_VIDEO", true);
        boolean manualVideoRecordEnabled = PreferencesStore.instance.preferences.getBoolean("MANUAL_VIDEO_RECORD_ENABLED", true);
        boolean screenRecordingStopped = RecordingManager.instance.screenRecordingStopped.get();
        return (!manualVideoRecordEnabled || !screenRecordingStopped) && (
                (allowSaveVideo && !isScreenRecording)
                        || (allowSaveVideo && !manualVideoRecordEnabled)
                        || (manualVideoRecordEnabled && isScreenRecording));
    }
}
