/*
 * Wraps two composable entry points from GroupSubscriptionSheetKt, n and t, as a Function2 that
 * Compose can call with a Composer and changed flags. A variant stored at construction picks the
 * target. The modifier factory, style, status data and flags captured then are passed on unchanged
 * with every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.vk.id.group.subscription.common.style.GroupSubscriptionStyle;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetStatusData;

public final class GroupSubscriptionSheetLambdas implements Function2 {
    public final int variant;
    public final ModifierFactory modifierFactory;
    public final GroupSubscriptionStyle style;
    public final GroupSubscriptionSheetStatusData statusData;
    public final int flags;

    /**
     * In the argument order, i becomes flags and i2 becomes variant, the reverse of how the fields
     * are listed.
     */
    public GroupSubscriptionSheetLambdas(ModifierFactory modifierFactory, GroupSubscriptionStyle groupSubscriptionStyle, GroupSubscriptionSheetStatusData groupSubscriptionSheetStatusData, int i, int i2) {
        this.variant = i2;
        this.modifierFactory = modifierFactory;
        this.style = groupSubscriptionStyle;
        this.statusData = groupSubscriptionSheetStatusData;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls n. Any other value calls t. Both pass the caller's Composer and changed
        // int through and return the callee's result.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return GroupSubscriptionSheetKt.n(this.modifierFactory, this.style, this.statusData, this.flags, composer, changed);
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                return GroupSubscriptionSheetKt.t(this.modifierFactory, this.style, this.statusData, this.flags, composer2, changed2);
        }
    }
}
