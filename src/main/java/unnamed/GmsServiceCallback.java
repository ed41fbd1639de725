/*
 * Binder interface whose one method passes a zzd value together with a GetServiceRequest.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzd;

public interface GmsServiceCallback extends IInterface {
    void getService(zzd zzdVar, GetServiceRequest getServiceRequest);
}
