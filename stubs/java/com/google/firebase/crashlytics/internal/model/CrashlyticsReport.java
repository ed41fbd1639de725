// Stands in for Crashlytics' CrashlyticsReport (firebase-crashlytics, not served here), the report type
// that unnamed/CompatHelpers casts to before encoding it. Crash reports are not rebuilt: no members.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
