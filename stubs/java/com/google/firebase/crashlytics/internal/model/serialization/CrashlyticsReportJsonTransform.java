// Stands in for Crashlytics' CrashlyticsReportJsonTransform (firebase-crashlytics, not served here):
// a is the shared instance and b(report) gives the report as text, as unnamed/CompatHelpers calls it.
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class CrashlyticsReportJsonTransform {
    public static final CrashlyticsReportJsonTransform a = new CrashlyticsReportJsonTransform();

    public String b(CrashlyticsReport report) {
        return String.valueOf(report);
    }
}
