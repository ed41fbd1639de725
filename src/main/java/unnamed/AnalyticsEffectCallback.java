/*
 * Hands a Compose disposable-effect scope to one of two analytics helpers, chosen by the variant
 * fixed at construction. On invoke it casts the argument to DisposableEffectScope and passes it,
 * with the stored appearance-time and appearance-events states, to GroupSubscriptionAnalytics.c
 * for variant 0 or to OneTapBottomSheetAnalytics.o otherwise. Whatever the helper returns is
 * returned unchanged.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import com.vk.id.group.subscription.compose.analytics.GroupSubscriptionAnalytics;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics;

public final class AnalyticsEffectCallback implements ValueFunction2 {
    public final int variant;
    public final MutableSizeState appearanceTime;
    public final MutableSizeState appearanceEvents;

    public AnalyticsEffectCallback(MutableSizeState appearanceTime, MutableSizeState appearanceEvents, int i) {
        this.variant = i;
        this.appearanceTime = appearanceTime;
        this.appearanceEvents = appearanceEvents;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        MutableSizeState appearanceEventsFlow = this.appearanceEvents;
        MutableSizeState appearanceTimeFlow = this.appearanceTime;
        DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
        // Only 0 picks the group-subscription helper; every other value, negatives included, goes
        // to the one-tap sheet helper.
        switch (i) {
            case 0:
                return GroupSubscriptionAnalytics.c(appearanceTimeFlow, appearanceEventsFlow, DisposableEffect);
            default:
                return OneTapBottomSheetAnalytics.o(appearanceTimeFlow, appearanceEventsFlow, DisposableEffect);
        }
    }
}
