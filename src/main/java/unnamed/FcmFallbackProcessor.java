/*
 * Continuation for a task that yields an Integer. If PlatformVersion.a() is true and the result is
 * 402, it starts a new FcmBroadcastProcessor.a call with the stored context, intent and retry flag
 * and chains it. Otherwise it returns the same task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class FcmFallbackProcessor implements TaskAwaiter {
    public final Context context;
    public final Intent intent;
    public final boolean retry;

    public FcmFallbackProcessor(Context context, Intent intent, boolean retry) {
        this.context = context;
        this.intent = intent;
        this.retry = retry;
    }

    @Override
    public final Object await(Task task) {
        // || short-circuits, so getResult is read only when PlatformVersion.a() is true; a
        // non-Integer result then throws ClassCastException.
        if (!PlatformVersion.a() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return FcmBroadcastProcessor.a(context, intent, retry).i(
                new BroadcastExecutor(0),
                new MultiPurposeHandler(15)
        );
    }
}
