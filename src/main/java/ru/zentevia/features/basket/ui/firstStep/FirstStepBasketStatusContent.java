/*
 * Composes the status slot of the first-step basket screen. When the status is a
 * ScreenContentStatus.Failure, it draws FirstStepTopBar with the total work count, a fixed-height
 * shadowed modifier and a remembered handler that forwards events to the view model; otherwise it
 * emits an empty group. Each branch opens a replace group with its own key, and one shared
 * endReplaceGroup closes it, so the composer can tell the two layouts apart when the status
 * switches.
 */
package ru.zentevia.features.basket.ui.firstStep;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState;
import ru.zentevia.features.basket.ui.firstStep.components.FirstStepTopBarKt;

import unnamed.BasketWorkSections;
import unnamed.ComposeJavaCalls;
import unnamed.ShadowModifiers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFunction;

public final class FirstStepBasketStatusContent implements Function2 {
    public final FistStepBasketViewModel viewModel;

    public final State uiState;

    public FirstStepBasketStatusContent(FistStepBasketViewModel viewModel, State state) {
        this.viewModel = viewModel;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object parent, Object condition) {
        Composer composer = (Composer) parent;
        int changed = (Integer) condition;
        // The same skip test as the list content: skipping is allowed only when the low two bits
        // of changed equal 2.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // The top bar is only shown when loading the basket has failed
            if (((FistStepBasketUIState) this.uiState.getValue()).getStatus() instanceof ScreenContentStatus.Failure) {
                composer.startReplaceGroup(1964605327);
                // The height comes from BasketWorkSections.ItemHeight, so the bar matches the list
                // item height, and the shadow is applied on top of that height modifier.
                Modifier modifier = ShadowModifiers.withShadow(ComposeJavaCalls.heightModifier(Modifier.Companion, BasketWorkSections.ItemHeight));
                Integer currentValue = ((FistStepBasketUIState) this.uiState.getValue()).getTotalWorks();
                FistStepBasketViewModel viewModel = this.viewModel;

                // The remembered handler is rebuilt only for a new view model instance or on first
                // composition; otherwise the same callback is passed to the top bar.
                boolean updateHandler = composer.changedInstance(viewModel);
                Object invalidate = composer.rememberedValue();

                if (updateHandler || invalidate == Composer.Companion.getEmpty()) {
                    // Sends each event to the view model.
                    invalidate = (ValueFunction) event -> {
                        viewModel.onEvent((FistStepBasketEvent) event);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(invalidate);
                }
                FirstStepTopBarKt.FirstStepTopBar(currentValue, null, modifier,
                        (Function1) invalidate, composer, 48, 0);
            } else {
                // The else branch still opens a group, so the single endReplaceGroup below
                // balances either path.
                composer.startReplaceGroup(1960347074);
            }
            // This closes whichever group was started above; dropping either start call would
            // leave the group stack unbalanced.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
