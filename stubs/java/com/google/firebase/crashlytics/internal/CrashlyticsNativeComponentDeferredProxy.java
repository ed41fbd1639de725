// Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
// (firebase-crashlytics, not served here): c is the fallback used until b gets the deferred component.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public static final CrashlyticsNativeComponent c = new CrashlyticsNativeComponent() {
    };

    public final AtomicReference<CrashlyticsNativeComponent> b = new AtomicReference<>(null);
}
