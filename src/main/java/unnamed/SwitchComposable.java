/*
 * Function2 used as a composable restart lambda. It re-runs either AppUtils2.drawLayoutContent or
 * PromoBlock.render with the stored modifier and content, chosen by the type code.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SwitchComposable implements Function2 {

    public final int type;
    public final Modifier modifier;
    public final ValueFunction content;
    public final int changedFlags;

    public SwitchComposable(
            Modifier modifier,
            int changedFlags,
            ValueFunction content,
            int type) {
        this.type = type;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        switch (this.type) {
            case 0:
                // Setting bit 0 before updateChangedFlags forces the callee to recompose rather
                // than skip; for example, stored flags 6 become 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils2.drawLayoutContent(this.modifier, this.content, composer2, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // render takes a different function type, so content is wrapped in a lambda that
                // calls it and returns Unit.
                PromoBlock.INSTANCE.render(this.modifier, o -> { this.content.invoke(o); return Unit.INSTANCE; }, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
