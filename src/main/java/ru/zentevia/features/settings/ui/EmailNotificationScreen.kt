/*
 * Renders the email notification settings screen from a Koin-provided view model. It collects the
 * model's UI state and shows either a no-internet error panel or the settings content, depending
 * on that state. One-off effects from the model are shown as toasts. User actions go back through
 * the model's onEvent, including a refresh request from the error panel's button.
 */
package ru.zentevia.features.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.toImmutableList
import org.koin.compose.viewmodel.koinViewModel
import ru.zentevia.common.sdUI.uiMoodel.ContainerUI
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.common.ScreenContent
import ru.zentevia.core.compose_design_system.components.contentStatus.ContentStatus
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.mvi.CollectUiEffect
import ru.zentevia.features.settings.logic.model.EmailNotificationEffect
import ru.zentevia.features.settings.logic.model.EmailNotificationEvent
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel

@Composable
fun EmailNotificationScreen(
    model: EmailNotificationViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // Recomposes on each uiState emission: state.state is passed to ScreenContent as the screen
    // state, and state.uiContainer supplies the content items.
    val state by model.uiState.collectAsState()

    CollectUiEffect(uiEffect = model.uiEffect) {
        when (it) {
            is EmailNotificationEffect.ShowToast -> {
                ToastUtils.showCustomToast(context, it.toastMessage)
            }
        }
    }

    // Both callbacks are remembered keyed on the model, so the same instances are reused across
    // recompositions while the model stays the same.
    ScreenContent(
        screenState = state.state,
        error = {
            ContentStatus(
                errorHeading = stringResource(R.string.error_no_internet_title),
                imagePainter = Icons.iconNoInternetConnection,
                onButtonClick = remember(model) {
                    { model.onEvent(EmailNotificationEvent.OnRefreshScreen) }
                }
            )
        },
        content = {
            EmailNotificationContent(
                content = (state.uiContainer as List<ContainerUI>).toImmutableList(),
                event = remember(model) { model::onEvent }
            )
        }
    )
}
