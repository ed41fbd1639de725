// Stand-in for com.google.firebase.crashlytics.internal.Logger (firebase-crashlytics, not served here):
// b is the shared logger and b(message, error) writes a debug line to logcat.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
    public static final Logger b = new Logger();

    public void b(String message, Throwable error) {
        Log.d("FirebaseCrashlytics", message, error);
    }
}
