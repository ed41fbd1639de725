/*
 * Composable for the storybook debug screen. It resolves a StorybookViewModel through Koin unless
 * the flags skip that step, collects the view model's UI state, and sends its one-off effects to a
 * handler built from the Android context. It then draws ScreenContent with two composable lambdas
 * bound to the view model, and registers a restart lambda built from the same view model and
 * flags.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import ru.zentevia.core.compose_design_system.common.ScreenContentKt;
import ru.zentevia.core.compose_design_system.mvi.UiEffectCollectorKt;
import ru.zentevia.features.debugger.logic.storybook.StorybookViewModel;
import ru.zentevia.features.debugger.logic.storybook.model.StorybookUIState;
import ru.zentevia.features.debugger.ui.storybook.StorybookScreenLambda;

public abstract class StorybookScreenKt {
    public static final void StorybookScreen(StorybookViewModel storybookViewModel, Composer composer, int i) {
        composer.startRestartGroup(-225886119);
        // Sets bit 1, so (dirty & 3) != 2 holds only when bit 0 of i is set: i = 0 gives dirty = 2
        // and shouldExecute gets false and 0, while i = 1 gives dirty = 3 and true.
        int dirty = i | 2;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // The view model is looked up only when bit 0 of i is clear or the composer reports
            // invalid defaults; otherwise the group is skipped and the passed-in
            // storybookViewModel stays in use.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                // Resolve the view model through Koin for the current store owner
                composer.startReplaceGroup(-1614864554);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // With no store owner there is nowhere to keep the view model, so it calls
                // ErrorUtils.illegalState and returns before endReplaceGroup.
                if (owner == null) {
                    ErrorUtils.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Uses the owner's default creation extras when it supplies them, otherwise the
                // empty extras.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                // Koin resolves the view model in the current scope and keeps it in the owner's
                // ViewModelStore.
                ViewModel viewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StorybookViewModel.class), owner.getViewModelStore(), null, creationExtras, null, scope, null);
                composer.endReplaceGroup();
                storybookViewModel = (StorybookViewModel) viewModel;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(storybookViewModel.getUiState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            kotlinx.coroutines.flow.SharedFlow effects = storybookViewModel.getUiEffect();
            boolean changed = composer.changedInstance(context);
            Object effectHandler = composer.rememberedValue();
            // Create the effect handler again only when the context changed or nothing is remembered yet
            if (changed || effectHandler == Composer.Companion.getEmpty()) {
                effectHandler = new SideEffectHandler(context, 6);
                composer.updateRememberedValue(effectHandler);
            }
            // Effects emitted by the view model's SharedFlow go to the remembered handler's
            // invoke.
            UiEffectCollectorKt.CollectUiEffect(effects, (kotlin.jvm.functions.Function1) ((ValueFunction) effectHandler)::invoke, composer, 0);
            // Both lambdas are remembered under fixed keys and capture the view model; the second
            // also receives uiState.
            ScreenContentKt.ScreenContent(((StorybookUIState) uiState.getValue()).getState(), null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2034158281, true, new ComposeLambdaSwitch(storybookViewModel, 16), composer, 54), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-200100772, true, new StorybookScreenLambda(storybookViewModel, uiState), composer, 54), composer, 199680, 22);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be restarted; the scope then
        // gets a lambda holding the same view model and flags for recomposition.
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((kotlin.jvm.functions.Function2) new SwitchLambda3(storybookViewModel, i, 26));
        }
    }
}
