/*
 * Adapts a Compose content call to a two-argument function. The composer and the change flags from
 * the caller are forwarded, together with the stored analytics, group name and group id, to one of
 * two static entry points on the analytics class, and the mode picks which.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.vk.id.group.subscription.compose.analytics.GroupSubscriptionAnalytics;

public final class GroupSubscriptionComposable implements Function2 {
    public final int mode;
    public final GroupSubscriptionAnalytics analytics;
    public final int groupId;
    public final String groupName;

    /**
     * The group id is the third argument and the mode the last; both are ints, so swapping them
     * still compiles.
     */
    public GroupSubscriptionComposable(GroupSubscriptionAnalytics groupSubscriptionAnalytics, String str, int i, int i2) {
        this.mode = i2;
        this.analytics = groupSubscriptionAnalytics;
        this.groupName = str;
        this.groupId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) changed;
        switch (this.mode) {
            case 0:
                return GroupSubscriptionAnalytics.d(this.analytics, this.groupName, this.groupId, composer, intValue);
            default:
                return GroupSubscriptionAnalytics.a(this.analytics, this.groupName, this.groupId, composer, intValue);
        }
    }
}
