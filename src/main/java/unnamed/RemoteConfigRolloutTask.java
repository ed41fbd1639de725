/*
 * Runnable that passes a captured Crashlytics remote-config listener its RolloutsState when run;
 * both kind branches make the same call, so kind does not change what runs.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

public final class RemoteConfigRolloutTask implements Runnable {
    public final int kind;
    public final CrashlyticsRemoteConfigListener listener;
    public final RolloutsState state;

    /**
     * Listener and state are fixed at construction, so a task delivers the state it was built with
     * even if newer state exists by the time it runs.
     */
    public RemoteConfigRolloutTask(CrashlyticsRemoteConfigListener listener, RolloutsState state, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RolloutsState state = this.state;
        CrashlyticsRemoteConfigListener listener = this.listener;
        switch (kind) {
            case 0:
                listener.a(state);
                return;
            default:
                listener.a(state);
                return;
        }
    }
}
