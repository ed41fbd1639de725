// Stands in for Crashlytics' DataTransportCrashlyticsReportSender (firebase-crashlytics, not served here):
// only its static field b, which unnamed/CompatHelpers reads, holding the report transform.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class DataTransportCrashlyticsReportSender {
    public static final CrashlyticsReportJsonTransform b = CrashlyticsReportJsonTransform.a;
}
