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

public final class RemoteConfigFetchTask implements TaskAwaiter, TaskContinuation {
    public final Object authTokenTask;
    public final Object customHeaders;
    public final Object fetchHandler;
    public final Object fetchTime;
    public final Object installationIdTask;

    public RemoteConfigFetchTask(Object fetchHandler, Object installationIdTask, Object authTokenTask, Object fetchTime, Object customHeaders) {
        this.fetchHandler = fetchHandler;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customHeaders = customHeaders;
    }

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
