/*
 * Callback taking a ServiceClient and a Play services TaskCompletionSource, returning nothing.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface TaskResultHandler
{
    void handleResult(ServiceClient client, TaskCompletionSource source);
}
