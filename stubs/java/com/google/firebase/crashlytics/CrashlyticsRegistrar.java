// Stand-in for com.google.firebase.crashlytics.CrashlyticsRegistrar (firebase-crashlytics, not served here).
// Holds only what the app's dispatcher reads: the keys of the three executors it looks up.
package com.google.firebase.crashlytics;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.components.Qualified;
import java.util.concurrent.ExecutorService;

public class CrashlyticsRegistrar {
    public static int d;

    public final Qualified<ExecutorService> a = Qualified.qualified(Background.class, ExecutorService.class);
    public final Qualified<ExecutorService> b = Qualified.qualified(Blocking.class, ExecutorService.class);
    public final Qualified<ExecutorService> c = Qualified.qualified(Lightweight.class, ExecutorService.class);
}
