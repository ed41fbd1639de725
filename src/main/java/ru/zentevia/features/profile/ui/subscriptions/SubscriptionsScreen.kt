/*
 * Compose screen for the user's subscriptions: it takes its view model from Koin, observes its UI
 * state and sends user actions back as SubscriptionsScreenEvent values. ScreenContent uses
 * state.state to choose between the error view and the top bar with content. The error view's
 * retry button sends the same refresh event that is sent on resume. One-off effects from uiEffect
 * show a toast, and a delete confirmation dialog is drawn while state.openAlertDialog is true.
 */
package ru.zentevia.features.profile.ui.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import org.koin.compose.viewmodel.koinViewModel
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.compose_design_system.common.ScreenContent
import ru.zentevia.core.compose_design_system.components.ZenteviaAlertDialog
import ru.zentevia.core.compose_design_system.components.contentStatus.ContentStatus
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.mvi.CollectUiEffect
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEffect
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel
import ru.zentevia.features.profile.ui.R

@Composable
internal fun SubscriptionsScreen(
    model: SubscriptionsScreenViewModel = koinViewModel()
) {

    val state by model.uiState.collectAsState()
    val context = LocalContext.current

    // The Unit key keeps recomposition from restarting the effect, so the refresh runs on each
    // resume, including the first display and each return to the screen; the pause callback is
    // empty.
    LifecycleResumeEffect(key1 = Unit) {
        model.onEvent(SubscriptionsScreenEvent.OnRefreshScreen)
        onPauseOrDispose {  }
    }

    CollectUiEffect(model.uiEffect) { effect ->
        when(effect) {
            // Effects are handled once each, unlike state, so the error toast is not shown again
            // on recomposition.
            SubscriptionsScreenEffect.ShowToastError -> {
                ToastUtils.showCustomToast(
                    context,
                    context.getString(R.string.error_subscriptions_toast_message)
                )
            }
        }
    }

    ScreenContent(
        screenState = state.state,
        error = {
            ContentStatus(
                errorHeading = stringResource(id = ru.zentevia.core.compose_design_system.R.string.error_no_internet_title),
                imagePainter = Icons.iconNoInternetConnection,
                onButtonClick = { model.onEvent(SubscriptionsScreenEvent.OnRefreshScreen) }
            )
        },
        topBar = { TopBarSubscriptions(state, model::onEvent) },
        content = {
            SubscriptionsContent(
                state = state,
                onEvent = model::onEvent
            )
        }
    )

    // The dialog sits outside ScreenContent and overlays whichever branch is shown; it stays open
    // until the model clears openAlertDialog in response to either event.
    if (state.openAlertDialog) {
        ZenteviaAlertDialog(
            description = stringResource(id = R.string.subscriptions_delete),
            primaryActionClick = {
                model.onEvent(SubscriptionsScreenEvent.DeleteSelectedSubscription)
            },
            onDismiss = {
                model.onEvent(SubscriptionsScreenEvent.OnClickCancelInTrash)
            }
        )
    }
}
