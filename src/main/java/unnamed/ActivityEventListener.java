/*
 * Adapts an activity lifecycle callback onto a shared delegate, with the kind given to the
 * constructor choosing which delegate method receives each event. Kind 0 forwards the activity and
 * event to the delegate's a, and every other kind value forwards them to b.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityEvent;
import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityLifecycleListener;

public final class ActivityEventListener implements ActivityLifecycleListener {

    public final int kind;
    public final io.appmetrica.analytics.impl.gl delegate;

    public ActivityEventListener(io.appmetrica.analytics.impl.gl delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(Activity activity, ActivityEvent event) {
        int kind = this.kind;
        io.appmetrica.analytics.impl.gl target = this.delegate;
        switch (kind) {
            case 0:
                target.a(activity, event);
                break;
            default:
                target.b(activity, event);
                break;
        }
    }
}
