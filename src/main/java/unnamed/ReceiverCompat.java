/*
 * Registers a broadcast receiver through a ContextCompat subclass. The Context.registerReceiver
 * overload is chosen by SDK level, so API 33 and later pass an explicit flag.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.internal.zabx;

public abstract class ReceiverCompat extends ContextCompat {
    public static void registerReceiverCompat(Context context, zabx receiver, IntentFilter intentFilter) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            // 2 is Context.RECEIVER_EXPORTED
            context.registerReceiver(receiver, intentFilter, sdkInt >= 33 ? 2 : 0);
        } else {
            // Releases before API 33 use the two-argument overload with no flag.
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
