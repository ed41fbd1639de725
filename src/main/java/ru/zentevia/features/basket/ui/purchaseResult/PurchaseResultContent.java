/*
 * Renders the purchase result body from a State of PurchaseResultUIState. When the composer must
 * run, it reads isSuccess and shows either PurchaseResultScreenKt3.PurchaseResultContent or
 * PurchaseResultScreenKt.PurchaseResultScreen, each under its own replace group. Both receive the
 * current state and a remembered callback that hands each PurchaseResultEvent to the view model's
 * handleEvent.
 */
package ru.zentevia.features.basket.ui.purchaseResult;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState;

import unnamed.PurchaseResultScreenKt;
import unnamed.PurchaseResultScreenKt3;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFunction;

public final class PurchaseResultContent implements Function2 {

    public final PurchaseResultViewModel viewModel;
    /**
     * Read through getValue during composition, so a change to this state makes the body compose
     * again.
     */
    public final State state;

    public PurchaseResultContent(PurchaseResultViewModel purchaseResultViewModel, State mutableSizeState) {
        this.viewModel = purchaseResultViewModel;
        this.state = mutableSizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags decide skipping. A value of 2 (2 & 3 == 2) lets the
        // composer skip the body, and any other low-bit value runs it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) ComposerKt.getInvocation();
            boolean isSuccess = ((PurchaseResultUIState) this.state.getValue()).isSuccess();
            PurchaseResultViewModel purchaseResultViewModel = this.viewModel;
            if (isSuccess) {
                // Separate group keys keep each branch's remembered callback in its own slot, so
                // switching between success and failure does not reuse the other branch's entry.
                composer.startReplaceGroup(-474053535);
                PurchaseResultUIState purchaseResultUIState = (PurchaseResultUIState) this.state.getValue();
                boolean changed = composer.changedInstance(purchaseResultViewModel);
                Object remembered = composer.rememberedValue();
                Composer.Companion.getClass();
                // The callback is rebuilt only when the view model instance changes or the slot is
                // new, so the screen receives the same function object across recompositions.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = (ValueFunction) event -> {
                        purchaseResultViewModel.handleEvent((PurchaseResultEvent) event);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(remembered);
                }
                PurchaseResultScreenKt3.PurchaseResultContent(purchaseResultUIState, (ValueFunction) remembered, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-474050080);
                PurchaseResultUIState purchaseResultUIState2 = (PurchaseResultUIState) this.state.getValue();
                boolean changed2 = composer.changedInstance(purchaseResultViewModel);
                Object remembered2 = composer.rememberedValue();
                Composer.Companion.getClass();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = (ValueFunction) event -> {
                        purchaseResultViewModel.handleEvent((PurchaseResultEvent) event);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(remembered2);
                }
                PurchaseResultScreenKt.PurchaseResultScreen(purchaseResultUIState2, (ValueFunction) remembered2, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing relevant changed, so the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
