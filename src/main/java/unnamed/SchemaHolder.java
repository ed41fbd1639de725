/*
 * Holds one shared zznf built once at class load by zznf.a from zzot.STRING, passed twice.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;
import com.google.android.gms.internal.measurement.zzot;

public abstract class SchemaHolder {
    public static final zznf STRING_SCHEMA = zznf.a(zzot.STRING, zzot.STRING);
}
