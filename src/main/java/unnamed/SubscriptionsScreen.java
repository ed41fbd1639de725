package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel;

public abstract class SubscriptionsScreen {
    /**
     * Subscriptions screen. The passed view model is kept only when bit 0 of i is set and D() is
     * false. Otherwise one is resolved through Koin from the nearest ViewModelStoreOwner.
     */
    public static final void Content(SubscriptionsScreenViewModel subscriptionsScreenViewModel, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-943768965);
        // Bit 1 is forced on, so the second check depends only on bit 0. For example, i = 0 gives
        // 2, and 2 & 3 == 2 makes it false. i = 1 gives 3, which makes it true.
        int changed = i | 2;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                composerImpl.startReplaceGroup(-1614864554);
                LocalViewModelStoreOwner.INSTANCE.getClass();
                ViewModelStoreHolder owner = LocalViewModelStoreOwner.a(composerImpl);
                // Without an owner no view model can be resolved, so throwIllegalState is called.
                // The return runs only if that call comes back.
                if (owner == null) {
                    ErrorUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that provide default creation extras pass them on; all other owners get
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof DefaultExtrasProvider
                        ? ((DefaultExtrasProvider) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                Scope scope = KoinScopeLocals.currentScope(composerImpl);
                // Resolved by class against the owner's store, the extras and the current Koin
                // scope.
                ViewModel viewModel = ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(SubscriptionsScreenViewModel.class),
                        owner.getViewModelStore(), extras, null, scope, null);
                composerImpl.endReplaceGroup();
                subscriptionsScreenViewModel = (SubscriptionsScreenViewModel) viewModel;
            }
            composerImpl.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(subscriptionsScreenViewModel.getActions(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Unit unit = Unit.INSTANCE;
            boolean modelChanged = composerImpl.changedInstance(subscriptionsScreenViewModel);
            Object resumeEffect = composerImpl.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The resume effect is rebuilt only when h reports a changed view model or the stored
            // value is companion.b. Otherwise the stored one is reused.
            if (modelChanged || resumeEffect == companion.b) {
                resumeEffect = new SubscriptionsScreenEffect2(subscriptionsScreenViewModel, 0);
                composerImpl.updateRememberedValue(resumeEffect);
            }
            LifecycleResumePauseEffectHolder.resumePauseEffect(unit, null, (ValueFunction) resumeEffect, composerImpl, 6);
            WorkSourceView effects = subscriptionsScreenViewModel.effects;
            boolean contextChanged = composerImpl.changedInstance(context);
            Object effectHandler = composerImpl.rememberedValue();
            // The effect handler follows the same rule, keyed on the context instead of the view
            // model.
            if (contextChanged || effectHandler == companion.b) {
                effectHandler = new SideEffectHandler(context, 7);
                composerImpl.updateRememberedValue(effectHandler);
            }
            ru.zentevia.core.compose_design_system.mvi.UiEffectCollectorKt.CollectUiEffect(effects, (ValueFunction) effectHandler, composerImpl, 0);
            ru.zentevia.core.compose_design_system.common.ScreenContentKt.ScreenContent(((SubscriptionsScreenUIState) uiState.getValue()).getState(), null, null, ComposeUtils.rememberComposableLambda(-448424437, new ComposeLambdaSwitch(subscriptionsScreenViewModel, 18), composerImpl), ComposeUtils.rememberComposableLambda(862173881, new ru.zentevia.features.profile.ui.subscriptions.SubscriptionsScreenLambda(subscriptionsScreenViewModel, uiState, 0), composerImpl), ComposeUtils.rememberComposableLambda(1912043096, new ru.zentevia.features.profile.ui.subscriptions.SubscriptionsScreenLambda(subscriptionsScreenViewModel, uiState, 1), composerImpl), composerImpl, 224256, 6);
            // Both branches call i0 with distinct keys before the shared r(false) below. Keep that
            // pairing if a branch is added.
            if (((SubscriptionsScreenUIState) uiState.getValue()).getOpenAlertDialog()) {
                composerImpl.startReplaceGroup(-963991819);
                String title = AppUtils2.getString(composerImpl, 2131953584);
                String message = AppUtils2.getString(composerImpl, 2131951929);
                String confirmLabel = AppUtils2.getString(composerImpl, 2131951926);
                // The confirm and dismiss actions are stored separately and each is rebuilt only
                // when the view model changes. Kinds 0 and 1 select the action.
                boolean modelChangedPrimary = composerImpl.changedInstance(subscriptionsScreenViewModel);
                Object primaryAction = composerImpl.rememberedValue();
                if (modelChangedPrimary || primaryAction == companion.b) {
                    primaryAction = new SubscriptionsClickAction(subscriptionsScreenViewModel, 0);
                    composerImpl.updateRememberedValue(primaryAction);
                }
                Function0 noArgAction = (Function0) primaryAction;
                boolean modelChangedSecondary = composerImpl.changedInstance(subscriptionsScreenViewModel);
                Object secondaryAction = composerImpl.rememberedValue();
                if (modelChangedSecondary || secondaryAction == companion.b) {
                    secondaryAction = new SubscriptionsClickAction(subscriptionsScreenViewModel, 1);
                    composerImpl.updateRememberedValue(secondaryAction);
                }
                DialogComposables.Dialog(noArgAction, (Function0) secondaryAction, null, title, null, message, confirmLabel, composerImpl, 0, 52);
            } else {
                composerImpl.startReplaceGroup(-966591417);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When v() returns a scope, it is given a lambda that captures the resolved model and the
        // original i, not the forced flags.
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SwitchLambda3(subscriptionsScreenViewModel, i, 28));
        }
    }
}
