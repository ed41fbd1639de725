package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.gson.Gson;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.listeners.server.OnContentServerApiResponseListener;
import ru.zentevia.core.networking.entities.EntityNoDefaultStub;
import ru.zentevia.core.networking.errors.RequestErrorBundle;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.blockContent.BlockContentMenu;
import ru.zentevia.presentation.view.trades.ReviewMenuItem;

import server.Response;
import server.ServerApiException;
import server.ServerApiRequest;

/**
 * One class serving several callbacks. Each method casts first, second and third to its own types,
 * so constructor arguments must follow the order the called method expects. Where a method has
 * several branches, variant picks one.
 */
public final class MultiPurposeCallback implements MenuItemClickListener2, TaskAwaiter, ExecutableBlock, Releasable, SuccessHandler, FunctionWithThrowable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiPurposeCallback(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Ignores variant and passes the three held objects and the given ActivityManager straight on.
     */
    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        return io.appmetrica.analytics.screenshot.impl.a0.a((io.appmetrica.analytics.screenshot.impl.d0) this.first,
                (io.appmetrica.analytics.screenshot.impl.a0) this.second, (io.appmetrica.analytics.screenshot.impl.m) this.third,
                (ActivityManager) obj);
    }

    /**
     * Variant 6 reports success with the entity and response type. Every other variant is the
     * error path: the error dialog event is posted on RxBus before onErrorResponse runs.
     */
    @Override // unnamed.Releasable
    public void release() {
        OnContentServerApiResponseListener onContentServerApiResponseListener = (OnContentServerApiResponseListener) this.first;
        switch (this.variant) {
            case 6:
                EntityNoDefaultStub entityNoDefaultStub = (EntityNoDefaultStub) this.second;
                Response response = (Response) this.third;
                Gson gson = OnContentServerApiResponseListener.gson;
                onContentServerApiResponseListener.onSuccess(entityNoDefaultStub, response.type);
                return;
            default:
                ServerApiRequest.RequestError requestError = (ServerApiRequest.RequestError) this.second;
                ServerApiException serverApiException = (ServerApiException) this.third;
                Gson errorGson = OnContentServerApiResponseListener.gson;
                RxBus rxBus = RxBus.instance;
                RequestErrorBundle requestErrorBundle = new RequestErrorBundle(requestError, null);
                rxBus.getClass();
                RxBus.postEvent(requestErrorBundle, "SHOW_ERROR_DIALOG");
                onContentServerApiResponseListener.onErrorResponse(serverApiException, null);
                return;
        }
    }

    /**
     * Ignores variant. The event store call runs before the a.a call with the same transport
     * context, and the method returns null.
     */
    @Override
    public Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        ((SQLiteEventStore) defaultScheduler.d).j(transportContext, (EventInternal) this.third);
        defaultScheduler.a.a(transportContext, 1);
        return null;
    }

    @Override // unnamed.TaskAwaiter
    public Object await(Task task) {
        Task result;
        URL url = null;
        switch (this.variant) {
            case 1:
                ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) this.first;
                Task tokenTask = (Task) this.second;
                Task idTask = (Task) this.third;
                int[] table = ConfigRealtimeHttpClient.s;
                configRealtimeHttpClient.getClass();
                // Token failure is checked first, so when both tasks failed the token error is the
                // one reported.
                if (!tokenTask.isSuccessful()) {
                    result = Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                } else if (!idTask.isSuccessful()) {
                    result = Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                } else {
                    HttpURLConnection httpURLConnection;
                    try {
                        try {
                            url = new URL(configRealtimeHttpClient.c(configRealtimeHttpClient.n));
                        } catch (MalformedURLException malformed) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }
                        httpURLConnection = (HttpURLConnection) url.openConnection();
                        String token = ((InstallationTokenResult) tokenTask.getResult()).a();
                        configRealtimeHttpClient.l(httpURLConnection, (String) idTask.getResult(), token);
                    } catch (IOException e) {
                        // An IOException from opening or configuring the connection becomes a
                        // failed task instead of propagating.
                        return Tasks.d(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                    }
                    result = Tasks.forResult(httpURLConnection);
                }
                return result;
            case 2:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.third;
                // Relays the outcome: value on success, exception on failure. A task with neither
                // cancels the token only if the flag was already set. The first such call flips
                // false to true and does nothing; the second cancels.
                if (task.isSuccessful()) {
                    taskCompletionSource.d(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.c(task.getException());
                } else if (atomicBoolean.getAndSet(true)) {
                    cancellationTokenSource.a();
                }
                // Always completes with null, whatever the outcome.
                return Tasks.forResult(null);
            default:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.first;
                Task fetchedTask = (Task) this.second;
                Task activeTask = (Task) this.third;
                firebaseRemoteConfig.getClass();
                // A failed or empty fetch activates nothing and yields false. If the active task
                // failed, no comparison is made and activation proceeds.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigContainer configContainer = (ConfigContainer) fetchedTask.getResult();
                    if (activeTask.isSuccessful()) {
                        ConfigContainer activeContainer = (ConfigContainer) activeTask.getResult();
                        // Nothing to activate when both containers match
                        if (activeContainer != null && configContainer.c.equals(activeContainer.c)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigCacheClient configCacheClient = firebaseRemoteConfig.d;
                    Executor executor = configCacheClient.a;
                    // The cache client's executor is passed to both chained steps. Failures go to
                    // the config failure handler on firebaseRemoteConfig.b.
                    result = Tasks.c(executor, new CacheCallable(1, configCacheClient, configContainer)).s(executor, new CacheSuccessStep(3, configCacheClient, configContainer))
                            .i(firebaseRemoteConfig.b, new ConfigFailureHandler(firebaseRemoteConfig));
                } else {
                    result = Tasks.forResult(Boolean.FALSE);
                }
                return result;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        View view = (View) this.first;
        Function0 unacceptableContentAction = (Function0) this.second;
        Function0 hideRecordAction = (Function0) this.third;
        BlockContentMenu blockContentMenu = BlockContentMenu.instance;
        // Logged-out users get the blocked dialog, and the click is not consumed, whatever item
        // was chosen.
        if (!UserPersisted.isUserLoggedIn()) {
            BlockContentMenu blockContentMenu2 = BlockContentMenu.instance;
            Context context = view.getContext();
            context.getClass();
            blockContentMenu2.getClass();
            BlockContentMenu.showBlockedDialog(context);
            return false;
        }
        if (menuItem.getItemId() == ReviewMenuItem.UNACCEPTABLE_CONTENT.getId()) {
            unacceptableContentAction.invoke();
            return true;
        }
        // Unacceptable content is checked before hide record. Any other item id returns false.
        if (menuItem.getItemId() != ReviewMenuItem.HIDE_RECORD.getId()) {
            return false;
        }
        hideRecordAction.invoke();
        return true;
    }

    /**
     * The published state comes from the task's result. A null result publishes nothing.
     */
    @Override // unnamed.SuccessHandler
    public void onSuccess(Object obj) {
        RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = (RolloutsStateSubscriptionsHandler) this.first;
        Task task = (Task) this.second;
        CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) this.third;
        ConfigContainer configContainer = (ConfigContainer) obj;
        try {
            ConfigContainer activeContainer = (ConfigContainer) task.getResult();
            if (activeContainer != null) {
                RolloutsState rolloutsState = rolloutsStateSubscriptionsHandler.b.a(activeContainer);
                rolloutsStateSubscriptionsHandler.c.execute(new StateNotifyRunnable(crashlyticsRemoteConfigListener, rolloutsState, 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            // Publishing errors are logged, not rethrown.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
