/*
 * Composable content lambda that keeps an action, flags and kind. When called with a Composer and
 * a changed mask, it forwards them to one of two functions chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.vk.id.group.subscription.compose.close.CloseIconKt;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentBoxKt;

public final class IconContentLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int flags;

    public IconContentLambda(int flags, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int changedValue = ((Integer) changed).intValue();
        Function0 noArgAction2 = this.action;
        int i = this.flags;
        int kind = this.kind;
        // Kind 0 calls CloseIconKt.a and any other kind calls SheetContentBoxKt.a, each with the
        // same four arguments. The result is returned unchanged.
        switch (kind) {
            case 0:
                return CloseIconKt.a(noArgAction2, i, composer, changedValue);
            default:
                return SheetContentBoxKt.a(noArgAction2, i, composer, changedValue);
        }
    }
}
