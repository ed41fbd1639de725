/*
 * Runnable that starts screen recording on the given manager once its posted delay ends.
 */
package userx;

class DelayedRecordingTask implements Runnable {
    private final RecordingManager outer;

    DelayedRecordingTask(RecordingManager outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.startScreenRecording();
    }
}
