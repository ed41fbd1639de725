package ru.zentevia.features.basket.ui.purchaseResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.b;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState;

import unnamed.FunctionModifiers;
import unnamed.MutableSizeState;
import unnamed.PurchaseResultScreenKt;
import unnamed.PurchaseResultScreenKt3;
import unnamed.SuspendFunction2;
import unnamed.ValueFunction;

/**
 * Picks the purchase result layout from state.isSuccess and gives it a callback bound to
 * viewModel.
 */
public final class PurchaseResultContent implements SuspendFunction2 {

    public final PurchaseResultViewModel viewModel;
    public final MutableSizeState state;

    public PurchaseResultContent(PurchaseResultViewModel purchaseResultViewModel, MutableSizeState mutableSizeState) {
        this.viewModel = purchaseResultViewModel;
        this.state = mutableSizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // An intValue of 2 gives a false second argument; 0, 1 or 3 give true.
        if (composerImpl.Y(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = b.a;
            boolean isSuccess = ((PurchaseResultUIState) this.state.getValue()).isSuccess;
            PurchaseResultViewModel purchaseResultViewModel = this.viewModel;
            // Success shows PurchaseResultScreenKt3.PurchaseResultContent; anything else shows
            // PurchaseResultScreenKt.PurchaseResultScreen.
            if (isSuccess) {
                composerImpl.i0(-474053535);
                PurchaseResultUIState purchaseResultUIState = (PurchaseResultUIState) this.state.getValue();
                boolean changed = composerImpl.h(purchaseResultViewModel);
                Object remembered = composerImpl.T();
                Composer.a_4.getClass();
                // The callback is rebuilt when viewModel changes or the stored value is the empty
                // sentinel; otherwise the stored callback is reused, so the layout keeps the same
                // instance.
                if (changed || remembered == Composer.Companion.b) {
                    remembered = new PurchaseResultScreenKt$PurchaseResultScreen$5$1$1(purchaseResultViewModel);
                    composerImpl.t0(remembered);
                }
                PurchaseResultScreenKt3.PurchaseResultContent(purchaseResultUIState, (ValueFunction) ((FunctionModifiers) remembered), composerImpl, 0);
                composerImpl.r(false);
            } else {
                composerImpl.i0(-474050080);
                PurchaseResultUIState purchaseResultUIState2 = (PurchaseResultUIState) this.state.getValue();
                boolean changed2 = composerImpl.h(purchaseResultViewModel);
                Object remembered2 = composerImpl.T();
                Composer.a_4.getClass();
                // Same rule as the success branch, with a callback of the non-success layout's own
                // type.
                if (changed2 || remembered2 == Composer.Companion.b) {
                    remembered2 = new PurchaseResultScreenKt$PurchaseResultScreen$5$2$1(purchaseResultViewModel);
                    composerImpl.t0(remembered2);
                }
                PurchaseResultScreenKt.PurchaseResultScreen(purchaseResultUIState2, (ValueFunction) ((FunctionModifiers) remembered2), composerImpl, 0);
                composerImpl.r(false);
            }
        } else {
            composerImpl.b0();
        }
        return Unit.INSTANCE;
    }
}
