/*
 * Reads the shared zzjl config once, at class initialization, and creates and registers one in
 * MeasurementConfigStore if none exists yet.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzjl;

public abstract class MeasurementConfigHolder {
    public static final zzjl CONFIG;

    static {
        Uri uri = MeasurementContentUris.baseUri;
        zzjl config;
        // The null check and the creation both run under the store's class lock, so this block
        // never creates two instances.
        synchronized (MeasurementConfigStore.class) {
            if (MeasurementConfigStore.instance == null) {
                MeasurementConfigStore.setInstance(new zzjl());
            }
            config = MeasurementConfigStore.instance;
        }
        CONFIG = config;
    }
}
