/*
 * Shows a screen driven by SecondScreenViewModel, which Koin creates with the screen's Bundle as a
 * parameter. The composable reads the view model's uiState as Compose state and passes it to
 * ScreenContent, which draws a centered, tappable text. Taps only send an event to the view model.
 * Back navigation runs only when the view model emits a NavigateBack effect, which CollectUiEffect
 * handles.
 */
package ru.zentevia.features.catalogue.ui.secondTest

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.zentevia.core.compose_design_system.common.ScreenContent
import ru.zentevia.core.compose_design_system.mvi.CollectUiEffect
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.catalogue.logic.model.secondVM.SecondScreenEffect
import ru.zentevia.features.catalogue.logic.model.secondVM.SecondScreenEvent
import ru.zentevia.features.catalogue.logic.viewmodel.SecondScreenViewModel

@Composable
fun SecondTestScreen(
    arguments: Bundle,
    model: SecondScreenViewModel = koinViewModel { parametersOf(arguments) }
) {
    // collectAsState recomposes the screen on every uiState emission, and `by` unwraps the State.
    val state by model.uiState.collectAsState()

    CollectUiEffect(model.uiEffect) {
        when (it) {
            // NavigateBack is the only effect case, so the when needs no else branch.
            SecondScreenEffect.NavigateBack -> model.navigateBack()
        }
    }

    // The loader lambda is empty, so nothing is drawn for whatever loading case ScreenContent
    // handles.
    ScreenContent(
        state.state,
        loader = {}
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ZenteviaTheme.colors.textInput),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "${state.text}\nнавигация назад",
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable {
                        model.onEvent(SecondScreenEvent.OnTextClick)
                    },
                color = ZenteviaTheme.colors.bgPrimaryAccent,
                textAlign = TextAlign.Center,
                style = ZenteviaTheme.typography.bodyNormalTightS
            )
        }
    }
}
