/*
 * Static helpers that return new builders for ad-services topics requests and for ad data; warmUp
 * does nothing.
 */
package unnamed;

import android.adservices.common.AdData;
import android.adservices.topics.GetTopicsRequest;

public abstract class AdServicesRequests {
    public static void warmUp() {
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }
}
