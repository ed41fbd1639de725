/*
 * Binder interface that receives location results and a removal notice.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzl;

public interface LocationCallbackService extends IInterface {
   void onLocationResult(zzl result);

   void onRemoved();
}
