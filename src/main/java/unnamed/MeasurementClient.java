/*
 * Gathers getting the zzkr uploader, getting the zzlh entry and submitting a zzlm value in one
 * interface.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkr;
import com.google.android.gms.internal.measurement.zzlh;
import com.google.android.gms.internal.measurement.zzlm;

public interface MeasurementClient {
    zzkr getUploader();

    zzlh getEntry();

    void submit(zzlm value);
}
