// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (firebase-measurement-connector,
// not served here). Analytics are not rebuilt, so it declares nothing; it only names a deferred dependency.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
