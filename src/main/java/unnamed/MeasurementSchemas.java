/*
 * Holds one shared schema object from the measurement library, built from two STRING type tags.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;
import com.google.android.gms.internal.measurement.zzot;

public abstract class MeasurementSchemas {
    public static final zznf stringSchema = zznf.a(zzot.STRING, zzot.STRING);
}
