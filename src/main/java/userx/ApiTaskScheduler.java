/*
 * Submits API actions to one shared bounded executor, wrapping each in an ApiTaskRunnable that
 * reports completion through the given callback.
 */
package userx;

import android.content.Context;
import android.os.Bundle;

import unnamed.TaskCallback;
import unnamed.UserXLog;

public abstract class ApiTaskScheduler {
    public static final BoundedExecutorHolder executor = new BoundedExecutorHolder(3);

    public static void schedule(ApiAction apiAction, Context context, Bundle bundle, TaskCallback runnable) {
        UserXLog.logInfo("task shcheduled");
        executor.executor.execute(new ApiTaskRunnable(apiAction, context, bundle, runnable));
    }
}
