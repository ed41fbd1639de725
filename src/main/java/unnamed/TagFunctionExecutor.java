/*
 * One method that runs with a zzbv and zzkk varargs and returns a zzkk.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbv;
import com.google.android.gms.internal.gtm.zzkk;

public interface TagFunctionExecutor {
    zzkk execute(zzbv zzbvVar, zzkk... zzkkVarArr);
}
