// Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent (firebase-crashlytics,
// not served here). There is no native crash reporting, so it declares nothing.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
