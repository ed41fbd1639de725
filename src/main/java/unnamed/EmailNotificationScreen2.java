/*
 * Composable entry point for the email notification settings screen. Inside a restart group it
 * collects the view model's state as Compose state, registers a remembered back handler and a
 * remembered effect handler, then renders ScreenContent from the state's status with two
 * remembered composable slots. When the runtime finds nothing changed, it skips to the end of the
 * group instead. In both cases it attaches a restart lambda so the runtime can call it again with
 * the same view model and changed flags.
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
import ru.zentevia.features.settings.logic.model.EmailNotificationUIState;
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel;
import ru.zentevia.features.settings.ui.EmailNotificationContent;

public abstract class EmailNotificationScreen2 {
   public static final void renderEmailNotification(EmailNotificationViewModel viewModel, Composer composer, int changed) {
      viewModel.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-628968660);
      // The low bits record whether the view model instance changed: 4 means changed, 2 means
      // unchanged, OR-ed with the caller's flags. For example, with changed 0 and the same
      // instance, dirty is 2, so (dirty & 3) != 2 is false and the body may be skipped.
      int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
         // The Context comes from the composition local, and the effect handler below needs it.
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b_2);
         // Subscribes to the view model's actions flow; each new value recomposes this function
         // with the latest state.
         androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getActions(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
         boolean viewModelChanged = composerImpl.changedInstance(viewModel);
         Object backAction = composerImpl.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // Reuse the remembered callback unless the view model changed
         rememberBackAction: {
            if (!viewModelChanged) {
               companion.getClass();
               if (backAction != Composer.Companion.getEmpty()) {
                  break rememberBackAction;
               }
            }
            // Storing the action in the slot table lets later recompositions reuse the same
            // instance instead of allocating a new one.
            backAction = new EmailNotificationAction(viewModel, 0);
            composerImpl.updateRememberedValue(backAction);
         }
         androidx.activity.compose.a.a(false, (Function0) backAction, composerImpl, 0, 1);
         UiEffectFlow effects = viewModel.effects;
         boolean contextChanged = composerImpl.changedInstance(context);
         Object effectHandler = composerImpl.rememberedValue();
         // Reuse the remembered effect handler unless the context changed
         rememberEffectHandler: {
            if (!contextChanged) {
               companion.getClass();
               if (effectHandler != Composer.Companion.getEmpty()) {
                  break rememberEffectHandler;
               }
            }
            // The handler is rebuilt whenever the Context instance changes, so it never keeps an
            // outdated Context.
            effectHandler = new SideEffectHandler(context, 0);
            composerImpl.updateRememberedValue(effectHandler);
         }
         // Effects from the view model are delivered to the remembered handler for as long as this
         // composable stays in the composition.
         UiEffectCollectorKt.CollectUiEffect(effects, (ValueFunction) effectHandler, composerImpl, 0);
         // Both slot lambdas are remembered under fixed keys, so they survive recomposition; the
         // second one receives uiState itself and can read newer values.
         ScreenContentKt.ScreenContent(((EmailNotificationUIState) uiState.getValue()).status, null,
               null, ComposeUtils.rememberComposableLambda(-1749206628, new ComposableSlotLambda(viewModel, 6), composerImpl), null,
               ComposeUtils.rememberComposableLambda(1912825327, new EmailNotificationContent(viewModel, uiState), composerImpl), composerImpl, 199680, 22);
      } else {
         composerImpl.skipToGroupEnd();
      }
      // endRestartGroup returns null when no restart scope is needed; otherwise the scope gets a
      // lambda that re-invokes this function with the original changed flags.
      RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
      if (scope != null) {
         scope.d = new DispatchingBinaryLambda(viewModel, changed, 20);
      }
   }
}
