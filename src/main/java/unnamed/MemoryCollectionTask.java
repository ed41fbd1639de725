/*
 * A Runnable that takes one memory gauge sample for a MemoryGaugeCollector and stores it. It calls
 * the collector's c with the captured Timer and, when an AndroidMemoryReading comes back, adds
 * that reading to the collector's b.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryCollectionTask implements Runnable {
    /**
     * Chooses the branch in run, but both branches do the same work, so every value gives the same
     * result.
     */
    public final int taskId;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryCollectionTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.taskId = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Timer timer = this.timer;
        MemoryGaugeCollector memoryGaugeCollector = this.collector;
        switch (i) {
            case 0:
                AndroidLogger androidLogger = MemoryGaugeCollector.f;
                AndroidMemoryReading reading = memoryGaugeCollector.c(timer);
                // A null reading is dropped rather than added, so this task never adds null to b.
                if (reading != null) {
                    memoryGaugeCollector.b.add(reading);
                    return;
                }
                return;
            default:
                AndroidLogger androidLogger2 = MemoryGaugeCollector.f;
                AndroidMemoryReading reading2 = memoryGaugeCollector.c(timer);
                if (reading2 != null) {
                    memoryGaugeCollector.b.add(reading2);
                    return;
                }
                return;
        }
    }
}
