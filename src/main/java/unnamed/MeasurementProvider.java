/*
 * Produces a zzg measurement object from a JsValue context.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzg;

public interface MeasurementProvider {
    zzg provide(JsValue context);
}
