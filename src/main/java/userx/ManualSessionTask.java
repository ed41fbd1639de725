/*
 * Starts a manual session on the thread of the handler that startSession posted it to.
 */
package userx;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.BatteryReporter;
import unnamed.StreamingService;

class ManualSessionTask implements Runnable {
    private final RecordingManager outer;

    ManualSessionTask(RecordingManager outer) {
        this.outer = outer;
    }

    public final void run() {
        final RecordingManager record = outer;
        // recordingActive must be true before startTracking and startVideoRecording run, since in
        // manual mode both refuse to start without it.
        record.sessionState.recordingActive.set(true);
        record.sessionState.manualSessionStopped.set(false);
        record.startTracking();
        record.startVideoRecording();
        AtomicLong lastEventTime = BatteryReporter.lastEventTime;
        StreamingService.pushSystemEvent("MANUAL_SESSION_RECORDING", "action", "START");
    }
}
