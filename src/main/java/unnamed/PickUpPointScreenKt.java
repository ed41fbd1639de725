/*
 * Composable entry for the pick-up point screen. It collects the view model's UI state, installs a
 * back handler and a UI-effect collector, and renders ScreenContent with three composable lambdas
 * built around the model and the collected state. It follows the restart-group protocol: the body
 * is skipped when the model is unchanged and skipping is allowed, and the closing group registers
 * SwitchLambda3 to rerun the function with the same model and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ru.zentevia.core.compose_design_system.common.ScreenContentKt;
import ru.zentevia.core.compose_design_system.mvi.UiEffectCollectorKt;
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState;
import ru.zentevia.features.basket.ui.pickUpPoint.PickUpPointScreenLambda;

public abstract class PickUpPointScreenKt {

	public static final void PickUpPointScreen(
		PickUpPointViewModel model,
		Composer composer,
		int i
	) {
		int $changed = i;
		composer.startRestartGroup(1936920680);
		// Flag 4 marks the model as changed and flag 2 as unchanged, and either is merged with the
		// caller's flags. The body must run when ($dirty & 3) != 2. For example, a changed model
		// with caller flags 0 gives 4, whose low two bits are 0 rather than 2, so the body runs.
		int $dirty = (composer.changedInstance(model) ? 4 : 2) | $changed;
		int i2 = $dirty & 1;
		if (composer.shouldExecute(($dirty & 3) != 2, i2)) {
			OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
			Context context = composer.consume(
				AndroidCompositionLocals_androidKt.getLocalContext()
			);
			// Collecting the flow makes this composable recompose whenever the model emits a new
			// UI state. The resulting State is read for ScreenContent and is also handed to the
			// two PickUpPointScreenLambda instances.
			androidx.compose.runtime.State state$delegate$iv = androidx.compose.runtime.SnapshotStateKt.collectAsState(model.getUiState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
			// Remembered back action, recreated only when the model changes
			boolean modelChanged = composer.changedInstance(model);
			Object backAction = composer.rememberedValue();
			// The Empty sentinel marks the first composition, when no value has been remembered
			// yet.
			if (modelChanged || backAction == Composer.Companion.getEmpty()) {
				backAction = new PickUpPointAction(model, 0);
				composer.updateRememberedValue(backAction);
			}
			androidx.activity.compose.BackHandlerKt.BackHandler(
				false,
				(Function0) backAction,
				composer,
				0,
				1
			);
			// Remembered effect handler, recreated only when the context changes
			boolean contextChanged = composer.changedInstance(context);
			Object effectHandler = composer.rememberedValue();
			if (contextChanged || effectHandler == Composer.Companion.getEmpty()) {
				SideEffectHandler sideEffectHandler = new SideEffectHandler(context, 3);
				// Wrapping the handler in a Function1 lets CollectUiEffect call it once for each
				// effect that arrives from model.getUiEffect().
				effectHandler = (kotlin.jvm.functions.Function1) effect -> sideEffectHandler.invoke(effect);
				composer.updateRememberedValue(effectHandler);
			}
			UiEffectCollectorKt.CollectUiEffect(
				model.getUiEffect(),
				(kotlin.jvm.functions.Function1) effectHandler,
				composer,
				0
			);
			// The state field of the current UI state drives ScreenContent. The three lambdas are
			// created through rememberComposableLambda with fixed keys, so they are not rebuilt
			// from scratch on every recomposition.
			ScreenContentKt.ScreenContent(
				((PickUpPointUIState) state$delegate$iv.getValue()).state,
				null,
				null,
				(kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
					-1626143016, true,
					new ComposeLambdaSwitch(model, 10),
					composer
				, 54),
				(kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
					-820913174, true,
					new PickUpPointScreenLambda(model, state$delegate$iv, 0),
					composer
				, 54),
				(kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
					1539847723, true,
					new PickUpPointScreenLambda(model, state$delegate$iv, 1),
					composer
				, 54),
				composer,
				224256,
				6
			);
		} else {
			// When skipping, the content emitted earlier stays as it is.
			composer.skipToGroupEnd();
		}
		RecomposeScopeImpl endRestartGroup = (RecomposeScopeImpl) composer.endRestartGroup();
		// endRestartGroup returns null when nothing in this group can trigger a recomposition, and
		// then no restart lambda is registered.
		if (endRestartGroup != null) {
			endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new SwitchLambda3(model, $changed, 2));
		}
	}
}
