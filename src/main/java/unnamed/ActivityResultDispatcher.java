/*
 * Runnable that carries out one deferred delivery picked by mode. Mode 0 hands a synchronous
 * contract result to an activity result registry under the request code. Mode 1 reports an
 * IntentSender launch failure to that registry as a result intent. Mode 2 passes the code and
 * payload to a DeviceProfileWriter member, and any other mode calls P.a. The target and payload
 * fields are untyped and cast per mode, so a caller must pair each mode with matching object
 * types.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

import com.yandex.varioqub.config.impl.P;

public final class ActivityResultDispatcher implements Runnable {
    public final int mode;
    public final Object registry;
    public final int requestCode;
    public final Object payload;

    /**
     * Arguments come as request code, mode, target, payload, which is not the order the fields are
     * declared in.
     */
    public ActivityResultDispatcher(int i, int i2, Object obj, Object obj2) {
        this.mode = i2;
        this.registry = obj;
        this.requestCode = i;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object obj = this.payload;
        int i2 = this.requestCode;
        Object obj2 = this.registry;
        switch (i) {
            case 0:
                ComponentActivity$activityResultRegistry$1 componentActivity$activityResultRegistry$1 = (ComponentActivity$activityResultRegistry$1) obj2;
                ActivityResultContract.SynchronousResult synchronousResult = (ActivityResultContract.SynchronousResult) obj;
                int i3 = ComponentActivity$activityResultRegistry$1.j;
                componentActivity$activityResultRegistry$1.a(i2, synchronousResult.a);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1 componentActivity$activityResultRegistry$12 = (ComponentActivity$activityResultRegistry$1) obj2;
                int i4 = ComponentActivity$activityResultRegistry$1.j;
                // Result code 0 is passed, and the failure travels in the SEND_INTENT_EXCEPTION
                // extra of an intent with the INTENT_SENDER_REQUEST action.
                componentActivity$activityResultRegistry$12.b(i2, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) obj));
                return;
            case 2:
                ((DeviceProfileWriter) obj2).c.b(i2, obj);
                return;
            default:
                P.a((P) obj2, i2, (Function0) obj);
                return;
        }
    }
}
