/*
 * Constructs Android ad services request objects, their builders and one notification style
 * through static factory methods. Each factory makes a new instance on every call and passes its
 * arguments unchanged to the matching platform constructor. The methods keep no state, so they can
 * be called in any order. Callers are expected to fill in and build the returned builders
 * themselves.
 */
package androidx.preference;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.adselection.ReportEventRequest;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdData;
import android.adservices.common.AdFilters;
import android.adservices.common.AdTechIdentifier;
import android.adservices.common.FrequencyCapFilters;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.app.Notification;

public final /* synthetic */ class PreferenceCategory$$ExternalSyntheticApiModelOutline0 {
    /**
     * Returns an empty builder, so the caller must set the selection fields before calling
     * build().
     */
    public static /* synthetic */ AdSelectionConfig.Builder m() {
        return new AdSelectionConfig.Builder();
    }

    public static /* synthetic */ AdSelectionFromOutcomesConfig.Builder m_3() {
        return new AdSelectionFromOutcomesConfig.Builder();
    }

    public static /* synthetic */ GetAdSelectionDataRequest.Builder m_4() {
        return new GetAdSelectionDataRequest.Builder();
    }

    public static /* synthetic */ PersistAdSelectionResultRequest.Builder m_5() {
        return new PersistAdSelectionResultRequest.Builder();
    }

    /**
     * Passes all four arguments to the builder constructor in the same order, so the caller only
     * adds optional fields before calling build().
     */
    public static /* synthetic */ ReportEventRequest.Builder m(long adSelectionId, String eventKey, String eventData, int reportingDestinations) {
        return new ReportEventRequest.Builder(adSelectionId, eventKey, eventData, reportingDestinations);
    }

    /**
     * Returns a finished request rather than a builder, carrying only the ad selection id.
     */
    public static /* synthetic */ ReportImpressionRequest m(long adSelectionId) {
        return new ReportImpressionRequest(adSelectionId);
    }

    /**
     * This overload takes the ad selection config as well as the id and passes both on to the
     * request constructor.
     */
    public static /* synthetic */ ReportImpressionRequest m(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    /**
     * The id, event type and ad tech identifier go straight into the builder constructor, and the
     * request is built later by the caller.
     */
    public static /* synthetic */ UpdateAdCounterHistogramRequest.Builder m(long adSelectionId, int adEventType, AdTechIdentifier adTechIdentifier) {
        return new UpdateAdCounterHistogramRequest.Builder(adSelectionId, adEventType, adTechIdentifier);
    }

    public static /* synthetic */ AdData.Builder m_6() {
        return new AdData.Builder();
    }

    public static /* synthetic */ AdFilters.Builder m_7() {
        return new AdFilters.Builder();
    }

    public static /* synthetic */ FrequencyCapFilters.Builder m_8() {
        return new FrequencyCapFilters.Builder();
    }

    public static /* synthetic */ LeaveCustomAudienceRequest.Builder m_9() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    /**
     * Returns a style object that a caller applies to a Notification.Builder through setStyle.
     */
    public static /* synthetic */ Notification.DecoratedMediaCustomViewStyle m_10() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static /* synthetic */ void m_11() {
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }
}
