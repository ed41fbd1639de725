/*
 * Wraps a call into a BasicTextContextMenuProvider as a two-argument function. The function takes
 * a Composer and an Integer and passes along the stored content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContextMenuInvoker implements Function2 {
    public final NoArgFunction content;
    public final BasicTextContextMenuProvider menuProvider;
    public final int type;

    public ContextMenuInvoker(BasicTextContextMenuProvider menuProvider, NoArgFunction content, int changed, int type) {
        this.type = type;
        this.menuProvider = menuProvider;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (type) {
            case 0:
                // The flags come from ChangedFlags.update(7) in both branches, not from the
                // Integer argument.
                this.menuProvider.b(this.content, composer, ChangedFlags.update(7));
                return Unit.a;
            default:
                this.menuProvider.b(this.content, composer, ChangedFlags.update(7));
                return Unit.a;
        }
    }
}
