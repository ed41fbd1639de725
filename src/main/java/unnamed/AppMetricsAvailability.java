/*
 * Implements the d9 boolean check by returning whatever le.b() reports.
 */
package unnamed;

public final class AppMetricsAvailability implements io.appmetrica.analytics.impl.d9 {
    @Override // io.appmetrica.analytics.impl.d9
    public final boolean b() {
        return io.appmetrica.analytics.impl.le.b();
    }
}
