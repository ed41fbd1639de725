// Moved out of MultiPurposeCallback.java unchanged: the members apply, execute, await and onSuccess, library-internal
// code (appmetrica screenshot, datatransport DefaultScheduler, Firebase Remote Config) that no program file calls;
// the app builds only variant 0 (BlockContentMenu, onMenuItemClick) and 6/7 (OnContentServerApiResponseListener, release).
// The kept-out library helper DelayedTask builds variant 3 for execute. MultiPurposeCallback implemented TaskAwaiter,
// ExecutableBlock, SuccessHandler and FunctionWithThrowable for them. Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class MultiPurposeCallbackLibInternals {
}
// import android.app.ActivityManager;
// import android.util.Log;
// import com.google.android.datatransport.runtime.EventInternal;
// import com.google.android.datatransport.runtime.TransportContext;
// import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
// import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
// import com.google.android.gms.tasks.CancellationTokenSource;
// import com.google.android.gms.tasks.Task;
// import com.google.android.gms.tasks.TaskCompletionSource;
// import com.google.android.gms.tasks.Tasks;
// import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
// import com.google.firebase.installations.InstallationTokenResult;
// import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
// import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
// import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
// import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
// import com.google.firebase.remoteconfig.internal.ConfigContainer;
// import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
// import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
// import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
// import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
// import java.io.IOException;
// import java.net.HttpURLConnection;
// import java.net.MalformedURLException;
// import java.net.URL;
// import java.util.concurrent.Executor;
// import java.util.concurrent.atomic.AtomicBoolean;
//
//     /**
//      * Ignores variant and passes the three held objects and the given ActivityManager straight on.
//      */
//     @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
//     public Object apply(Object obj) {
//         return io.appmetrica.analytics.screenshot.impl.a0.a((io.appmetrica.analytics.screenshot.impl.d0) this.first,
//                 (io.appmetrica.analytics.screenshot.impl.a0) this.second, (io.appmetrica.analytics.screenshot.impl.m) this.third,
//                 (ActivityManager) obj);
//     }
//
//     /**
//      * Ignores variant. The event store call runs before the a.a call with the same transport
//      * context, and the method returns null.
//      */
//     @Override
//     public Object execute() {
//         DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
//         TransportContext transportContext = (TransportContext) this.second;
//         ((SQLiteEventStore) defaultScheduler.d).j(transportContext, (EventInternal) this.third);
//         defaultScheduler.a.a(transportContext, 1);
//         return null;
//     }
//
//     @Override // unnamed.TaskAwaiter
//     public Object await(Task task) {
//         Task result;
//         URL url = null;
//         switch (this.variant) {
//             case 1:
//                 ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) this.first;
//                 Task tokenTask = (Task) this.second;
//                 Task idTask = (Task) this.third;
//                 int[] table = ConfigRealtimeHttpClient.s;
//                 configRealtimeHttpClient.getClass();
//                 // Token failure is checked first, so when both tasks failed the token error is the
//                 // one reported.
//                 if (!tokenTask.isSuccessful()) {
//                     result = Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
//                 } else if (!idTask.isSuccessful()) {
//                     result = Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
//                 } else {
//                     HttpURLConnection httpURLConnection;
//                     try {
//                         try {
//                             url = new URL(configRealtimeHttpClient.c(configRealtimeHttpClient.n));
//                         } catch (MalformedURLException malformed) {
//                             Log.e("FirebaseRemoteConfig", "URL is malformed");
//                         }
//                         httpURLConnection = (HttpURLConnection) url.openConnection();
//                         String token = ((InstallationTokenResult) tokenTask.getResult()).a();
//                         configRealtimeHttpClient.l(httpURLConnection, (String) idTask.getResult(), token);
//                     } catch (IOException e) {
//                         // An IOException from opening or configuring the connection becomes a
//                         // failed task instead of propagating.
//                         return Tasks.d(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
//                     }
//                     result = Tasks.forResult(httpURLConnection);
//                 }
//                 return result;
//             case 2:
//                 TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
//                 AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
//                 CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.third;
//                 // Relays the outcome: value on success, exception on failure. A task with neither
//                 // cancels the token only if the flag was already set. The first such call flips
//                 // false to true and does nothing; the second cancels.
//                 if (task.isSuccessful()) {
//                     taskCompletionSource.d(task.getResult());
//                 } else if (task.getException() != null) {
//                     taskCompletionSource.c(task.getException());
//                 } else if (atomicBoolean.getAndSet(true)) {
//                     cancellationTokenSource.a();
//                 }
//                 // Always completes with null, whatever the outcome.
//                 return Tasks.forResult(null);
//             default:
//                 FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.first;
//                 Task fetchedTask = (Task) this.second;
//                 Task activeTask = (Task) this.third;
//                 firebaseRemoteConfig.getClass();
//                 // A failed or empty fetch activates nothing and yields false. If the active task
//                 // failed, no comparison is made and activation proceeds.
//                 if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
//                     ConfigContainer configContainer = (ConfigContainer) fetchedTask.getResult();
//                     if (activeTask.isSuccessful()) {
//                         ConfigContainer activeContainer = (ConfigContainer) activeTask.getResult();
//                         // Nothing to activate when both containers match
//                         if (activeContainer != null && configContainer.c.equals(activeContainer.c)) {
//                             return Tasks.forResult(Boolean.FALSE);
//                         }
//                     }
//                     ConfigCacheClient configCacheClient = firebaseRemoteConfig.d;
//                     Executor executor = configCacheClient.a;
//                     // The cache client's executor is passed to both chained steps. Failures go to
//                     // the config failure handler on firebaseRemoteConfig.b.
//                     result = Tasks.c(executor, new CacheCallable(1, configCacheClient, configContainer)).s(executor, new CacheSuccessStep(3, configCacheClient, configContainer))
//                             .i(firebaseRemoteConfig.b, new ConfigFailureHandler(firebaseRemoteConfig));
//                 } else {
//                     result = Tasks.forResult(Boolean.FALSE);
//                 }
//                 return result;
//         }
//     }
//
//     /**
//      * The published state comes from the task's result. A null result publishes nothing.
//      */
//     @Override // unnamed.SuccessHandler
//     public void onSuccess(Object obj) {
//         RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = (RolloutsStateSubscriptionsHandler) this.first;
//         Task task = (Task) this.second;
//         CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) this.third;
//         ConfigContainer configContainer = (ConfigContainer) obj;
//         try {
//             ConfigContainer activeContainer = (ConfigContainer) task.getResult();
//             if (activeContainer != null) {
//                 RolloutsState rolloutsState = rolloutsStateSubscriptionsHandler.b.a(activeContainer);
//                 rolloutsStateSubscriptionsHandler.c.execute(new StateNotifyRunnable(crashlyticsRemoteConfigListener, rolloutsState, 1));
//             }
//         } catch (FirebaseRemoteConfigException e) {
//             // Publishing errors are logged, not rethrown.
//             Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
//         }
//     }
