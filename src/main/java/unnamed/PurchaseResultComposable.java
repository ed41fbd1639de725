/*
 * When Compose calls this with a Composer, it re-invokes one of two purchase result composables
 * with the stored state and callback. Kind 0 selects the screen and any other kind selects the
 * content. The stored changed flags are passed on, not the incoming integer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState;

public final class PurchaseResultComposable implements Function2{
    public final int kind;
    public final PurchaseResultUIState state;
    public final ValueFunction callback;
    public final int changedFlags;

    public PurchaseResultComposable(PurchaseResultUIState purchaseResultUIState, ValueFunction valueFunction, int i, int i3) {
        this.kind = i3;
        this.state = purchaseResultUIState;
        this.callback = valueFunction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // OR with 1 sets the lowest bit before the flags are updated, so a stored 6
                // becomes 7 on every call.
                PurchaseResultScreenKt.PurchaseResultScreen(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            default:
                PurchaseResultScreenKt3.PurchaseResultContent(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
