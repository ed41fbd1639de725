// Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf, not served here).
// Performance monitoring is a service that is not rebuilt; the program only names the class.
package com.google.firebase.perf;

public final class FirebasePerformance {
    private FirebasePerformance() {
    }
}
