/*
 * Routes both outcomes of one operation into the held RemoteConfigManager: a failure goes to its
 * static a() with the exception, and a success goes to b() with the result cast to Boolean.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigFetchListener implements SuccessCallback, ErrorCallback2 {
    public final RemoteConfigManager configManager;

    @Override
    public void onError(Exception exc) {
        RemoteConfigManager.a(this.configManager, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        RemoteConfigManager.b(this.configManager, (Boolean) obj);
    }

    public RemoteConfigFetchListener(RemoteConfigManager remoteConfigManager) {
        this.configManager = remoteConfigManager;
    }
}
