/*
 * Renders the email notification screen as a composable lambda. Each time it runs, it reads the
 * current EmailNotificationUIState from state and keeps one callback that forwards events to
 * viewModel.onEvent. It then passes the container list and that callback to
 * EmailNotificationContentKt.EmailNotificationContent, unless the composer skips the body.
 */
package ru.zentevia.features.settings.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import ru.zentevia.features.settings.logic.model.EmailNotificationUIState;
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.zentevia.common.sdUI.uiMoodel.ContainerUI;
import ru.zentevia.features.settings.logic.model.EmailNotificationEvent;

/**
 * Соответствующий UI данной фичи. И данного экрана
 */

public final class EmailNotificationContent implements Function2 {
  public final EmailNotificationViewModel viewModel;
  public final State state;

  public EmailNotificationContent(
    EmailNotificationViewModel viewModel,
    State state
  ) {

    this.viewModel = viewModel;
    this.state = state;
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    Composer composer = (Composer) o;
    int i = ((Integer) o2).intValue();
    // When the low two bits equal 2 (binary 10), changed is false and the composer may skip the
    // body; the values 0, 1 or 3 make it run.
    boolean changed = (i & 3) != 2;
    int flags = i & 1;
    if (composer.shouldExecute(changed, flags)) {
      OpaqueKey key = (OpaqueKey) ComposerKt.getInvocation();
      // Reading state.getValue() during composition subscribes this scope, so a new UI state
      // triggers recomposition here.
      ImmutableList<ContainerUI> uiContainer = ((EmailNotificationUIState) state.getValue()).uiContainer;
      EmailNotificationViewModel viewModel = this.viewModel;
      // changedInstance, rememberedValue and updateRememberedValue must run in this order on every
      // pass, because the composer matches stored values by slot position.
      boolean viewModelChanged = composer.changedInstance(viewModel);
      // Обработчик пересоздаётся только при смене viewModel
      Object callback = composer.rememberedValue();
      if (viewModelChanged || callback == Composer.Companion.getEmpty()) {
        callback = (Function1<EmailNotificationEvent, Unit>) event -> {
          viewModel.onEvent(event);
          return Unit.INSTANCE;
        };
        composer.updateRememberedValue(callback);
      }
      EmailNotificationContentKt.EmailNotificationContent(
        uiContainer,
        (Function1<EmailNotificationEvent, Unit>) callback,
        composer,
        0
      );
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
