// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here).
// Crash reporting is a service that is not rebuilt: keys, user ids and exceptions are dropped.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /** Builds the instance from its component dependencies; with nothing to report to, they are not kept. */
    public static FirebaseCrashlytics b(com.google.firebase.FirebaseApp app, com.google.firebase.installations.FirebaseInstallationsApi installations,
            com.google.firebase.inject.Deferred<?> nativeComponent, com.google.firebase.inject.Deferred<?> analytics,
            com.google.firebase.inject.Deferred<?> remoteConfig, java.util.concurrent.ExecutorService background,
            java.util.concurrent.ExecutorService blocking, java.util.concurrent.ExecutorService lightweight) {
        return getInstance();
    }

    public void setCustomKey(String key, String value) {
    }

    public void setUserId(String identifier) {
    }

    public void recordException(Throwable throwable) {
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
