/*
 * Dispatches one location request along with its listener key, a boolean flag and a
 * TaskCompletionSource for the outcome.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface LocationRequestDispatcher {
   void dispatchRequest(zzdz request, ListenerHolder.ListenerKey listenerKey, boolean flag, TaskCompletionSource completionSource);
}
