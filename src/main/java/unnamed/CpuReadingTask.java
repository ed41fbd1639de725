/*
 * Runs on an executor to pass the stored Timer to the CpuGaugeCollector. When the collector
 * returns a non-null CpuMetricReading, the task appends it to the collector's own collection. The
 * two branches run identical steps, so the type value does not change the outcome.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuReadingTask implements Runnable {
    /**
     * Chooses the switch branch in run; every value leads to the same steps.
     */
    public final int type;
    public final CpuGaugeCollector collector;
    public final com.google.firebase.perf.util.Timer timer;

    public CpuReadingTask(CpuGaugeCollector collector, Timer timer, int type) {
        this.type = type;
        this.collector = collector;
        this.timer = timer;
    }
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final CpuGaugeCollector gaugeCollector = this.collector;
                com.google.firebase.perf.util.Timer timer = this.timer;
                final AndroidLogger logger = CpuGaugeCollector.g;


                CpuMetricReading reading = gaugeCollector.b(timer);


                // A null reading is dropped, so the collection never gets a null entry from this
                // task.
                if (reading != null) {
                    gaugeCollector.a.add(reading);
                }
                return;
            }
            default: {
                final CpuGaugeCollector gaugeCollector = this.collector;
                com.google.firebase.perf.util.Timer timer = this.timer;
                final AndroidLogger logger = CpuGaugeCollector.g;
                final CpuMetricReading reading = gaugeCollector.b(timer);
                if (reading != null) {
                    gaugeCollector.a.add(reading);
                }
                return;
            }
        }
    }
}
