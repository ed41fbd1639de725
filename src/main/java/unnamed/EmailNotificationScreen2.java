package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ru.zentevia.core.compose_design_system.common.ScreenContentKt;
import ru.zentevia.core.compose_design_system.mvi.UiEffectCollectorKt;
import ru.zentevia.features.settings.logic.model.EmailNotificationUIState;
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel;
import ru.zentevia.features.settings.ui.EmailNotificationContent;

public abstract class EmailNotificationScreen2 {
   /**
    * Draws the email notification screen for viewModel, sets up the back handler and one-off UI
    * effects, then registers a restart lambda.
    */
   public static final void renderEmailNotification(EmailNotificationViewModel viewModel, Composer composer, int changed) {
      viewModel.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.k0(-628968660);
      int dirty = (composerImpl.h(viewModel) ? 4 : 2) | changed;
      if (composerImpl.Y(dirty & 1, (dirty & 3) != 2)) {
         OpaqueKey opaqueKey = androidx.compose.runtime.b.a;
         Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b_2);
         // uiState follows viewModel.getActions(). Its value's status and the whole state are
         // passed to the screen content below.
         MutableSizeState uiState = androidx.compose.runtime.c.c(viewModel.getActions(), composerImpl);
         boolean viewModelChanged = composerImpl.h(viewModel);
         Object backAction = composerImpl.T();
         Composer.Companion companion = Composer.a_4;
         // Reuse the remembered callback unless the view model changed
         rememberBackAction: {
            if (!viewModelChanged) {
               companion.getClass();
               if (backAction != Composer.Companion.b) {
                  break rememberBackAction;
               }
            }
            // EmailNotificationAction holds the current viewModel. It must be rebuilt when
            // viewModel changes, or back would act on the old view model.
            backAction = new EmailNotificationAction(viewModel, 0);
            composerImpl.t0(backAction);
         }
         androidx.activity.compose.a.a(false, (NoArgAction) backAction, composerImpl, 0, 1);
         UiEffectFlow effects = viewModel.effects;
         boolean contextChanged = composerImpl.h(context);
         Object effectHandler = composerImpl.T();
         // Reuse the remembered effect handler unless the context changed
         rememberEffectHandler: {
            if (!contextChanged) {
               companion.getClass();
               if (effectHandler != Composer.Companion.b) {
                  break rememberEffectHandler;
               }
            }
            // The handler holds context. Reusing it after the context changes would send effects
            // to the previous context.
            effectHandler = new SideEffectHandler(context, 0);
            composerImpl.t0(effectHandler);
         }
         UiEffectCollectorKt.CollectUiEffect(effects, (ValueFunction) effectHandler, composerImpl, 0);
         ScreenContentKt.ScreenContent(((EmailNotificationUIState) uiState.getValue()).status, null,
               null, ComposeUtils.rememberComposableLambda(-1749206628, new ComposableSlotLambda(viewModel, 6), composerImpl), null,
               ComposeUtils.rememberComposableLambda(1912825327, new EmailNotificationContent(viewModel, uiState), composerImpl), composerImpl, 199680, 22);
      } else {
         composerImpl.b0();
      }
      // scope can be null. In that case no restart lambda is stored.
      RecomposeScopeImpl scope = composerImpl.v();
      if (scope != null) {
         // The restart lambda captures the caller's changed, not dirty, so a re-run starts from
         // the caller's original bits.
         scope.d = new DispatchingBinaryLambda(viewModel, changed, 20);
      }
   }
}
