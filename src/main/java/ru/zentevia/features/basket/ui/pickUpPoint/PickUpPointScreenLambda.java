/*
 * Composable body for two slots of the pick-up point screen, picked by variant: one draws the top
 * bar, the other draws the main content. Both read the current PickUpPointUIState from the shared
 * State while they run. Both send user events back through PickUpPointViewModel.onEvent, using a
 * remembered callback. That callback stays the same object across recompositions while the view
 * model instance is unchanged. Each branch runs only when shouldExecute allows and otherwise skips
 * to the end of its group.
 */
package ru.zentevia.features.basket.ui.pickUpPoint;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState;
import ru.zentevia.features.basket.logic.pickUpPoint.models.TypeScreenPickUpPoint;

import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent;
import unnamed.PickUpPointScreenKt2;
import unnamed.ValueCallback2;
import unnamed.ShadowModifiers;
import kotlin.jvm.functions.Function2;
import unnamed.TopBarPickUpPointKt;
import unnamed.ValueFunction;

public final class PickUpPointScreenLambda implements Function2 {
    // 0 renders the top bar, any other value renders the screen body
    public final int variant;
    public final PickUpPointViewModel viewModel;
    public final State uiState;

    public PickUpPointScreenLambda(PickUpPointViewModel viewModel, State uiState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PickUpPointViewModel this_$iv = this.viewModel;
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                Composer $composer2 = $composer;
                // Only the low two bits of $changed decide the first argument. For example,
                // $changed=2 gives 2&3==2, so false is passed, and bit 0 is passed as the second
                // argument.
                if ($composer2.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    OpaqueKey opaqueKey = (OpaqueKey) ComposerKt.getInvocation();
                    // Each field is taken from a separate uiState.getValue() call. Reading a
                    // Compose State during composition records the read, so a new state value
                    // leads to this block running again.
                    TypeScreenPickUpPoint typeScreenPickUpPoint = ((PickUpPointUIState) this.uiState.getValue()).typeScreen;
                    boolean borderHighlighted = ((PickUpPointUIState) this.uiState.getValue()).isFilterApply;
                    ImmutableList tooltipSelected = ((PickUpPointUIState) this.uiState.getValue()).filterList;
                    Modifier shadow$default = ShadowModifiers.withShadow(Modifier.Companion);
                    boolean toolTipTopBarIsVisible = ((PickUpPointUIState) this.uiState.getValue()).isVisibleTooltip;
                    boolean isExpended = ((PickUpPointUIState) this.uiState.getValue()).isFilterButtonIsVisible;
                    // The callback is created anew only when the check on the view model is true
                    // or the stored slot equals Composer.Companion.getEmpty(). Otherwise the stored
                    // instance is reused.
                    boolean invalid$iv = $composer2.changedInstance(this_$iv);
                    Object it$iv = $composer2.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = (ValueFunction) event -> {
                            this_$iv.onEvent((PickUpPointEvent) event);
                            return Unit.INSTANCE;
                        };
                        $composer2.updateRememberedValue(it$iv);
                    }
                    // The argument order differs from the local order: isExpended, taken from
                    // isFilterButtonIsVisible, goes before toolTipTopBarIsVisible, which is taken
                    // from isVisibleTooltip.
                    TopBarPickUpPointKt.TopBarPickUpPoint(typeScreenPickUpPoint, borderHighlighted, isExpended, toolTipTopBarIsVisible, tooltipSelected, shadow$default, (kotlin.jvm.functions.Function1) it$iv, $composer2, 0, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                Composer $composer2 = $composer;
                if ($composer2.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
                    OpaqueKey opaqueKey = (OpaqueKey) ComposerKt.getInvocation();
                    // The body gets the whole state object instead of separate fields.
                    PickUpPointUIState value = (PickUpPointUIState) this.uiState.getValue();
                    boolean invalid$iv = $composer2.changedInstance(this_$iv);
                    Object it$iv = $composer2.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        // Uses the same remember pattern as the top-bar branch, typed here as
                        // ValueCallback2, the type PickUpPointScreen is called with.
                        it$iv = (ValueCallback2) event -> {
                            this_$iv.onEvent((PickUpPointEvent) event);
                            return Unit.INSTANCE;
                        };
                        $composer2.updateRememberedValue(it$iv);
                    }
                    PickUpPointScreenKt2.PickUpPointScreen(value, (ValueCallback2) it$iv, $composer2, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
