/*
 * Shows the debugger storybook screen, taking its view model from Koin and observing that view
 * model's UI state and one-off effects. The state's screen state decides whether the error view or
 * the storybook content is shown. The error retry button and the content both send their actions
 * through the view model's onEvent. Toast effects are shown with the Android context captured
 * during composition.
 */
package ru.zentevia.features.debugger.ui.storybook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import org.koin.compose.viewmodel.koinViewModel

import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.common.ScreenContent
import ru.zentevia.core.compose_design_system.components.contentStatus.ContentStatus
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.mvi.CollectUiEffect
import ru.zentevia.features.debugger.logic.storybook.StorybookViewModel
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEffect
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEvent

@Composable
fun StorybookScreen(
    viewModel: StorybookViewModel = koinViewModel<StorybookViewModel>()
) {
    // The context is captured here so the effect callback below can use it to show toasts.
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    val uiEffect = viewModel.uiEffect

    CollectUiEffect(uiEffect = uiEffect) { effect ->
        when (effect) {
            is StorybookEffect.ShowToast -> ToastUtils.showCustomToast(
                context,
                effect.toastMessage
            )
        }
    }

    // The error view's retry button sends OnRefreshScreen to the view model.
    ScreenContent(
        screenState = state.state,
        error = {
            ContentStatus(
                imagePainter = Icons.iconNoInternetConnection,
                errorHeading = stringResource(R.string.error_no_internet_title),
                onButtonClick = { viewModel.onEvent(StorybookEvent.OnRefreshScreen) }
            )
        },
    ) {
        // Passing onEvent as a method reference sends every content event through the same view
        // model entry point that the retry button uses.
        StorybookContent(
            state.view,
            state.isPaginationLoading,
            viewModel::onEvent
        )
    }
}
