/*
 * Composable for the purchase payment web view. It collects the view model's UI state and passes
 * its state field to ScreenContent along with two remembered composable lambdas. When Compose
 * needs this function to run again, it reruns it with the same view model and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;

import ru.zentevia.core.compose_design_system.common.ScreenContentKt;
import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel;
import ru.zentevia.features.basket.logic.purchasePaymentWebView.model.PurchasePaymentUIState;

public abstract class PurchasePaymentWebViewKt {

	public static final void PurchasePaymentWebView(final PurchasePaymentWebViewViewModel viewModel, Composer composer, int i) {
		// The group opened here is closed by endRestartGroup below; both calls are needed on every
		// path, including the skip path.
		composer.startRestartGroup(-400373423);
		// Sets 4 when the view model instance changed and 2 otherwise, then ORs in the caller's
		// flags.
		int changed = (composer.changedInstance(viewModel) ? 4 : 2) | i;
		// With i = 0 and an unchanged view model, changed is 2, so (changed & 3) != 2 is false and
		// the composer may skip the body.
		if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			OpaqueKey providerKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
			// Collects the UI state flow with an empty coroutine context; reading getValue below
			// ties this function to later state changes.
			final androidx.compose.runtime.State stateHolderC = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getUiState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
			// The second lambda also receives the state holder, so it can read the latest state,
			// while the first lambda receives only the view model.
			ScreenContentKt.ScreenContent(((PurchasePaymentUIState)stateHolderC.getValue()).state, null, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1660222193, true, new PurchasePaymentWebViewLambda(viewModel, 0, (byte) 0), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1950514798, true, new SwitchLambdaFunction(27, viewModel, stateHolderC), composer, 54), composer, 221184, 14);
		}
		else {
			composer.skipToGroupEnd();
		}
		RecomposeScopeImpl recomposeScopeImplV = (RecomposeScopeImpl) composer.endRestartGroup();
		if(recomposeScopeImplV != null) {
			// Gives the recompose scope a lambda that calls this function again with the same view
			// model and original flags.
			recomposeScopeImplV.updateScope(new PurchasePaymentWebViewLambda(viewModel, i));
		}
	}
}
