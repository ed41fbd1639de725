/*
 * Static factories for Android ad-services ad-selection requests and builders, so callers build
 * them in one place; preload has an empty body.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.ReportEventRequest;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionRequests
{
    public static void preload() {
    }

    public static GetAdSelectionDataRequest.Builder newAdSelectionDataRequestBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }

    /**
     * The four arguments go to the ReportEventRequest.Builder constructor unchanged and in the
     * same order.
     */
    public static ReportEventRequest.Builder newReportEventRequestBuilder(final long n, final String s, final String s2, final int n2) {
        return new ReportEventRequest.Builder(n, s, s2, n2);
    }

    public static ReportImpressionRequest newReportImpressionRequest(final long n) {
        return new ReportImpressionRequest(n);
    }
}
