/*
 * Adapts a group-subscription sheet composable to Kotlin's two-argument function form, called with
 * a Composer and an Integer. The style, sheet state, content lambda, dismiss action and changed
 * value are captured at construction. contentType decides which of two GroupSubscriptionSheetKt
 * entry points receives them, together with the call's own arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.vk.id.group.subscription.common.style.GroupSubscriptionStyle;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState;

public final class GroupSubscriptionContent implements Function2 {
    /**
     * 0 routes to C; any other value routes to q.
     */
    public final int contentType;
    public final ValueFunction content;
    public final Function0 onDismiss;
    public final GroupSubscriptionStyle style;
    public final GroupSubscriptionSheetState sheetState;
    public final int changed;

    /**
     * The parameter order differs from the field order: contentType comes last, after changed.
     */
    public GroupSubscriptionContent(GroupSubscriptionStyle groupSubscriptionStyle, GroupSubscriptionSheetState groupSubscriptionSheetState, ValueFunction valueFunction, Function0 noArgAction2, int changed, int contentType) {
        this.contentType = contentType;
        this.style = groupSubscriptionStyle;
        this.sheetState = groupSubscriptionSheetState;
        this.content = valueFunction;
        this.onDismiss = noArgAction2;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.contentType) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return GroupSubscriptionSheetKt.C(this.style, this.sheetState, this.content, this.onDismiss, this.changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return GroupSubscriptionSheetKt.q(this.style, this.sheetState, this.content, this.onDismiss, this.changed, composer2, intValue2);
        }
    }
}
