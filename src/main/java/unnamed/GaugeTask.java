/*
 * Runnable that defers one of two GaugeManager static calls, each given the manager, a metric name
 * and the process state captured at construction.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
    public final int mode;
    public final GaugeManager manager;
    public final String metricName;
    public final ApplicationProcessState processState;

    public GaugeTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.mode = i;
        this.manager = gaugeManager;
        this.metricName = str;
        this.processState = applicationProcessState;
    }

    @Override
    public final void run() {
        // Mode 0 runs GaugeManager.d; every other mode value runs GaugeManager.a with the same
        // three arguments.
        switch (this.mode) {
            case 0:
                GaugeManager.d(this.manager, this.metricName, this.processState);
                return;
            default:
                GaugeManager.a(this.manager, this.metricName, this.processState);
                return;
        }
    }
}
