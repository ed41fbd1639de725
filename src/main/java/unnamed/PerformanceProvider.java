/*
 * Abstraction for any source that hands out a FirebasePerformance instance.
 */
package unnamed;

import com.google.firebase.perf.FirebasePerformance;

public interface PerformanceProvider {
    FirebasePerformance getPerformance();
}
