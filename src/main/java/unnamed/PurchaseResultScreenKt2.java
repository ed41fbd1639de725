/*
 * A composable that shows purchase results from a PurchaseResultViewModel. It collects the UI
 * state, registers a back handler and an effect collector whose callbacks are remembered across
 * recompositions, and hands the state's status and three composable lambdas to ScreenContent. The
 * restart group lets Compose skip the body for an unchanged view model and replay the call later.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ru.zentevia.core.compose_design_system.common.ScreenContentKt;
import ru.zentevia.core.compose_design_system.mvi.UiEffectCollectorKt;
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState;

public abstract class PurchaseResultScreenKt2 {
    public static final void PurchaseResultContent(PurchaseResultViewModel purchaseResultViewModel, Composer composer, int changed) {
        purchaseResultViewModel.getClass();
        composer.startRestartGroup(-1964039848);
        // The view model's slot gets 4 when its instance differs from the last composition and 2
        // when it is the same, OR-ed with the caller's flags.
        int dirty = (composer.changedInstance(purchaseResultViewModel) ? 4 : 2) | changed;
        // Skipping requires dirty & 3 == 2. An unchanged model with caller flags 0 gives 2 and may
        // skip. A new model gives 4, and 4 & 3 = 0, so the body runs. A caller force bit gives 3,
        // so the body runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State mutableSizeState = androidx.compose.runtime.SnapshotStateKt.collectAsState(purchaseResultViewModel.getUiState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            boolean modelChanged = composer.changedInstance(purchaseResultViewModel);
            // Remembered slots are read by position, so the two remember blocks must run in this
            // order on every execution. The back action is rebuilt only when the view model
            // instance changes or the slot is still empty.
            Object backAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (modelChanged || backAction == Composer.Companion.getEmpty()) {
                backAction = new NoArgAction(purchaseResultViewModel, 0);
                composer.updateRememberedValue(backAction);
            }
            // The trailing 1 marks enabled as defaulted, so the false passed for it is not used.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) backAction, composer, 0, 1);
            kotlinx.coroutines.flow.SharedFlow effects = purchaseResultViewModel.getUiEffect();
            boolean contextChanged = composer.changedInstance(context);
            Object effectHandler = composer.rememberedValue();
            // The effect handler is rebuilt only when the Context instance changes.
            if (contextChanged || effectHandler == companion.getEmpty()) {
                effectHandler = new SideEffectHandler(context, 4);
                composer.updateRememberedValue(effectHandler);
            }
            UiEffectCollectorKt.CollectUiEffect(effects, (kotlin.jvm.functions.Function1) ((ValueFunction) effectHandler)::invoke, composer, 0);
            ScreenContentKt.ScreenContent(((PurchaseResultUIState) mutableSizeState.getValue()).getStatus(), null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2120159288, true, new ComposeLambdaSwitch(purchaseResultViewModel, 13), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1849604570, true, new PurchaseResultContentLambda(purchaseResultViewModel), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(964868763, true, new ru.zentevia.features.basket.ui.purchaseResult.PurchaseResultContent(purchaseResultViewModel, mutableSizeState), composer, 54), composer, 224256, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can invalidate this scope. Otherwise the scope
        // stores a lambda that calls this function again with the original changed flags.
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PurchaseResultContentLambda(purchaseResultViewModel, changed));
        }
    }
}
