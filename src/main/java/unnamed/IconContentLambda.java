package unnamed;

import androidx.compose.runtime.Composer;

import com.vk.id.group.subscription.compose.close.CloseIconKt;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentBoxKt;

/**
 * One class serves two composables. Kind 0 calls CloseIconKt.a and any other kind calls
 * SheetContentBoxKt.a, both with the stored action and flags.
 */
public final class IconContentLambda implements SuspendFunction2 {
    public final int kind;
    public final NoArgAction2 action;
    public final int flags;

    /**
     * The constructor takes flags first, unlike the field order.
     */
    public IconContentLambda(int flags, int kind, NoArgAction2 action) {
        this.kind = kind;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int changedValue = ((Integer) changed).intValue();
        NoArgAction2 noArgAction2 = this.action;
        int i = this.flags;
        int kind = this.kind;
        switch (kind) {
            case 0:
                return CloseIconKt.a(noArgAction2, i, composer, changedValue);
            default:
                return SheetContentBoxKt.a(noArgAction2, i, composer, changedValue);
        }
    }
}
