/*
 * Forwards each lifecycle event, with its owner and the stored observer, to a static handler
 * chosen by kind: GroupSubscriptionAnalytics for kind 0 and OneTapBottomSheetAnalytics for any
 * other kind.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

import com.vk.id.group.subscription.compose.analytics.GroupSubscriptionAnalytics;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics;

public final class LifecycleEventRouter implements androidx.lifecycle.e {
    public final int kind;
    public final ValueProvider4 observer;

    public LifecycleEventRouter(ValueProvider4 valueProvider4, int i) {
        this.kind = i;
        this.observer = valueProvider4;
    }

    @Override
    public final void e(LifecycleOwner hasLifecycle, Lifecycle.Event event) {
        // No state is kept here; each event is passed straight through.
        switch (this.kind) {
            case 0:
                GroupSubscriptionAnalytics.g(this.observer, hasLifecycle, event);
                return;
            default:
                OneTapBottomSheetAnalytics.x(this.observer, hasLifecycle, event);
                return;
        }
    }
}
