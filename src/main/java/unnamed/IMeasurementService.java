/*
 * A Binder-style interface (it extends IInterface) listing the calls made on a measurement
 * service. It covers sending and logging events, setting and reading user and conditional
 * properties, consent, default event parameters, app registration and launch, queue flushes, batch
 * uploads and diagnostics. Nineteen of its 23 methods take a zzr app argument, and the other four
 * take an appId string instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.List;

public interface IMeasurementService extends IInterface {
    void resetAnalyticsData(zzr app);

    void runDiagnostic(zzr app, Bundle bundle, ListCallbackInterface callback);

    void sendEvent(zzah event, zzr app);

    void setConditionalProperty(zzr app, zzaf conditionalProperty);

    void setDefaultEventParameters(Bundle bundle, zzr app);

    void setUserProperty(zzpl property, zzr app);

    void startCollection(zzr app);

    void uploadBatch(zzr app, zzoo batch, AppMeasurementListener listener);

    List getConditionalProperties(String origin, String name, zzr app);

    List getConditionalPropertiesForApp(String appId, String origin, String name);

    List getUserProperties(String origin, String name, boolean includeInternal, zzr app);

    List getUserPropertiesForApp(String appId, String origin, String name, boolean includeInternal);

    void registerApp(zzr app);

    void setConsent(zzr app);

    void unregisterApp(zzr app);

    /**
     * Unlike the other user-property queries, this returns an ArrayList rather than a List and
     * needs no origin or name filter.
     */
    ArrayList getUserPropertiesList(zzr app, boolean includeInternal);

    void flushQueue(zzr app);

    void onAppLaunch(zzr app);

    String getAppInstanceId(zzr app);

    byte[] fetchEventBytes(zzbg event, String appId);

    zzao getAppMetadata(zzr app);

    void logEvent(zzbg event, zzr app);

    /**
     * Takes the event as separate values with an explicit long timestamp instead of an event
     * object.
     */
    void logEventAt(long timestamp, String name, String origin, String appId);

}
