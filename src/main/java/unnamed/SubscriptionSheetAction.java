/*
 * No-argument action for the group subscription sheet. It forwards its state and callback to one
 * of three GroupSubscriptionSheetKt functions, chosen by the type code, and returns whatever that
 * call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState;

public final class SubscriptionSheetAction implements Function0 {
    public final int type;
    public final GroupSubscriptionSheetState state;
    public final ValueFunction callback;

    public SubscriptionSheetAction(GroupSubscriptionSheetState state, ValueFunction callback, int type) {
        this.type = type;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Codes 0 and 1 have their own branches; every other code goes to x.
        switch (this.type) {
            case 0:
                return GroupSubscriptionSheetKt.A(this.state, this.callback);
            case 1:
                return GroupSubscriptionSheetKt.e(this.state, this.callback);
            default:
                return GroupSubscriptionSheetKt.x(this.state, this.callback);
        }
    }
}
