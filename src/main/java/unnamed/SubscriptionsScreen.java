/*
 * Composable entry point for the subscriptions screen, written straight against the Compose
 * runtime API. It resolves the view model through Koin unless defaults are skipped. It then
 * collects the UI state, wires a lifecycle resume effect and a UI-effect collector, and renders
 * ScreenContent with three composable slots. When the state asks for an alert dialog, it adds one
 * whose two buttons call back into the view model. Remembered objects are rebuilt only when the
 * view model or context instance changes.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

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

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel;

public abstract class SubscriptionsScreen {
    /**
     * i is the caller's Compose change mask. Unless its lowest bit is set and defaults are still
     * valid, the passed view model is replaced by one resolved through Koin.
     */
    public static final void Content(SubscriptionsScreenViewModel subscriptionsScreenViewModel, Composer composer, int i) {
        composer.startRestartGroup(-943768965);
        // Example: i = 0 gives changed = 2 and changed & 3 = 2, so shouldExecute gets false and 0.
        // i = 1 gives 3, so it gets true and 1.
        int changed = i | 2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceGroup(-1614864554);
                LocalViewModelStoreOwner.INSTANCE.getClass();
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner in composition, illegalState is called and Content
                // returns at once.
                if (owner == null) {
                    ErrorUtils.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                // The view model is looked up in the owner's ViewModelStore within the current
                // Koin scope, so the same owner yields the same instance across recompositions.
                // The null arguments leave the optional lookup inputs unset.
                ViewModel viewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SubscriptionsScreenViewModel.class),
                        owner.getViewModelStore(), null, extras, null, scope, null);
                composer.endReplaceGroup();
                subscriptionsScreenViewModel = (SubscriptionsScreenViewModel) viewModel;
            }
            composer.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // collectAsState exposes the view model's UI state flow as Compose State. Reading its
            // value below makes this function recompose when the flow emits.
            State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(subscriptionsScreenViewModel.getUiState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Unit unit = Unit.INSTANCE;
            boolean modelChanged = composer.changedInstance(subscriptionsScreenViewModel);
            Object resumeEffect = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The effect object is rebuilt only when the view model instance changes or nothing is
            // stored yet, so LifecycleResumeEffect otherwise keeps a stable callback.
            if (modelChanged || resumeEffect == companion.getEmpty()) {
                resumeEffect = new SubscriptionsScreenEffect2(subscriptionsScreenViewModel, 0);
                composer.updateRememberedValue(resumeEffect);
            }
            // Keyed on Unit, so no key change restarts the effect. The null owner with default
            // mask 2 falls back to the default lifecycle owner.
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleResumeEffect(unit, null, (kotlin.jvm.functions.Function1) ((ValueFunction) resumeEffect)::invoke, composer, 6, 2);
            kotlinx.coroutines.flow.SharedFlow effects = subscriptionsScreenViewModel.getUiEffect();
            boolean contextChanged = composer.changedInstance(context);
            Object effectHandler = composer.rememberedValue();
            if (contextChanged || effectHandler == companion.getEmpty()) {
                effectHandler = new SideEffectHandler(context, 7);
                composer.updateRememberedValue(effectHandler);
            }
            ru.zentevia.core.compose_design_system.mvi.UiEffectCollectorKt.CollectUiEffect(effects, (kotlin.jvm.functions.Function1) ((ValueFunction) effectHandler)::invoke, composer, 0);
            // The first slot lambda captures only the view model. The other two capture the view
            // model and the UI state, and their fixed keys let Compose keep them across
            // recompositions.
            ru.zentevia.core.compose_design_system.common.ScreenContentKt.ScreenContent(((SubscriptionsScreenUIState) uiState.getValue()).getState(), null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-448424437, true, new ComposeLambdaSwitch(subscriptionsScreenViewModel, 18), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(862173881, true, new ru.zentevia.features.profile.ui.subscriptions.SubscriptionsScreenLambda(subscriptionsScreenViewModel, uiState, 0), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1912043096, true, new ru.zentevia.features.profile.ui.subscriptions.SubscriptionsScreenLambda(subscriptionsScreenViewModel, uiState, 1), composer, 54), composer, 224256, 6);
            // The dialog sits in a replace group, so it enters and leaves composition as a unit
            // when openAlertDialog flips. The else branch starts an empty group with another key,
            // so endReplaceGroup always has a matching start.
            if (((SubscriptionsScreenUIState) uiState.getValue()).getOpenAlertDialog()) {
                composer.startReplaceGroup(-963991819);
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953584, composer, 0);
                String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951929, composer, 0);
                String confirmLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951926, composer, 0);
                // The two actions are remembered in consecutive slots, so their order and count
                // must stay fixed or cached values would be read into the wrong place.
                boolean modelChangedPrimary = composer.changedInstance(subscriptionsScreenViewModel);
                Object primaryAction = composer.rememberedValue();
                if (modelChangedPrimary || primaryAction == companion.getEmpty()) {
                    primaryAction = new SubscriptionsClickAction(subscriptionsScreenViewModel, 0);
                    composer.updateRememberedValue(primaryAction);
                }
                Function0 noArgAction = (Function0) primaryAction;
                boolean modelChangedSecondary = composer.changedInstance(subscriptionsScreenViewModel);
                Object secondaryAction = composer.rememberedValue();
                if (modelChangedSecondary || secondaryAction == companion.getEmpty()) {
                    secondaryAction = new SubscriptionsClickAction(subscriptionsScreenViewModel, 1);
                    composer.updateRememberedValue(secondaryAction);
                }
                // The kind 0 action goes first and the kind 1 action second. The texts come from
                // string resources resolved in composition.
                ru.zentevia.core.compose_design_system.components.ZenteviaAlertDialogKt.ZenteviaAlertDialog(noArgAction, (Function0) secondaryAction, null, title, null, message, confirmLabel, composer, 0, 20);
            } else {
                composer.startReplaceGroup(-966591417);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise SwitchLambda3
        // kind 28 lets Compose rerun Content with the view model and i. Since the parameter was
        // reassigned, restarts get the resolved view model rather than the caller's.
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((kotlin.jvm.functions.Function2) new SwitchLambda3(subscriptionsScreenViewModel, i, 28));
        }
    }
}
