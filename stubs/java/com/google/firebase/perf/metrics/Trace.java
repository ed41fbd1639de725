// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf, not served here).
// Traces are started and stopped but recorded nowhere.
package com.google.firebase.perf.metrics;

public final class Trace {
    private Trace() {
    }

    public static Trace create(String name) {
        return new Trace();
    }

    public void start() {
    }

    public void stop() {
    }
}
