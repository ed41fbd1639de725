// Moved out of RemoteConfigFetchTask.java unchanged: the method await and the class's "implements TaskAwaiter,
// TaskContinuation" (Firebase Remote Config fetch internals), that only library internals call; kept out of the build.
// App code uses RemoteConfigFetchTask only as a five-slot holder (KeywordHandler.kt builds it, StackLayout.java reads it).
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

// was: public final class RemoteConfigFetchTask implements TaskAwaiter, TaskContinuation
final class RemoteConfigFetchTaskLibInternals {
    @Override
    public Object await(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.fetchHandler;
        Task installationIdTask = (Task) this.installationIdTask;
        Task authTokenTask = (Task) this.authTokenTask;
        Date fetchTime = (Date) this.fetchTime;
        HashMap customHeaders = (HashMap) this.customHeaders;
        // If either Installations task fails its check, the result is a failed Task wrapping that
        // task's exception, and no fetch is made.
        if (!installationIdTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        }
        if (!authTokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
        }
        // Results are read only after both checks have passed.
        String installationId = (String) installationIdTask.getResult();
        String token = ((InstallationTokenResult) authTokenTask.getResult()).getToken();
        try {
            ConfigFetchHandler.FetchResponse response = fetchHandler.a(installationId, token, fetchTime, customHeaders);
            // A nonzero response.a returns at once; only zero continues into the cache chain.
            if (response.a != 0) {
                return Tasks.forResult(response);
            }
            ConfigCacheClient configCacheClient = fetchHandler.f;
            ConfigContainer configContainer = response.b;
            Executor executor = configCacheClient.a;
            // Three steps are chained, and the first two run on the cache client's executor.
            return Tasks.call(executor, new MultiTaskCallable(1, configCacheClient, configContainer)).s(executor, new MultiplexedCallback(3, configCacheClient, configContainer)).s(fetchHandler.c, new CallbackDispatcher2(response, 10));
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }
}
