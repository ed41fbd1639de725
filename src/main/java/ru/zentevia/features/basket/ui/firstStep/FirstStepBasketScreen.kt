/*
 * Draws the first basket step from a view model supplied by Koin. It collects the model's state to
 * choose what ScreenContent shows, and its one-off effects to show toasts. Only the error branch
 * draws anything: a no-internet status whose button sends OnRefreshScreen back to the model.
 */
package ru.zentevia.features.basket.ui.firstStep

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
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEffect
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent

@Composable
internal fun FirstStepBasketScreen(
    viewModel: FistStepBasketViewModel = koinViewModel()
) {
    // The context is read here, during composition, so the effect handler can use it later.
    val ctx = LocalContext.current
    // Recomposes on each uiState emission; its status picks the ScreenContent branch.
    val uiState by viewModel.uiState.collectAsState()

    CollectUiEffect(viewModel.uiEffect) { effect ->
        when (effect) {
            is FistStepBasketEffect.ShowCustomToast -> {
                // If toastMessage is null, a toast still appears, with empty text, because orEmpty
                // turns null into an empty string.
                ToastUtils.showCustomToast(ctx, effect.toastMessage?.resolve(ctx).orEmpty())
            }
        }
    }

    ScreenContent(
        screenState = uiState.status,
        error = {
            ContentStatus(
                imagePainter = Icons.iconNoInternetConnection,
                errorHeading = stringResource(R.string.error_no_internet_title),
                onButtonClick = { viewModel.onEvent(FistStepBasketEvent.OnRefreshScreen) }
            )
        },
        content = {}
    )
}
