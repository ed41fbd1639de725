/*
 * Adapts a tracker to the ve consumer interface: each instance binds one activity and an action
 * code, and every consumed value is cast to Hc and forwarded to the tracker together with that
 * activity.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.impl.Hc;

public final class ActivityEventConsumer implements io.appmetrica.analytics.impl.ve {
    public final int action;
    public final io.appmetrica.analytics.impl.gl tracker;
    public final Activity activity;

    public ActivityEventConsumer(io.appmetrica.analytics.impl.gl tracker, Activity activity, int action) {
        this.action = action;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void consume(Object value) {
        int action = this.action;
        Activity activity = this.activity;
        io.appmetrica.analytics.impl.gl tracker = this.tracker;
        Hc hc = (Hc) value;
        // Action 0 routes to b; every other code, not only 1, falls to a.
        switch (action) {
            case 0:
                tracker.b(activity, hc);
                return;
            default:
                tracker.a(activity, hc);
                return;
        }
    }
}
