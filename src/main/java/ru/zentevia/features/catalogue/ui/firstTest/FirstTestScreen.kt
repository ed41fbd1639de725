/*
 * Shows the first catalogue screen driven by a view model that Koin supplies by default. State
 * from model.uiState feeds ScreenContent and the country sections list, list clicks go back as
 * events to model.onEvent, and one-off effects either hand a city back to the model for navigation
 * or show a toast.
 */
package ru.zentevia.features.catalogue.ui.firstTest

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import org.koin.androidx.compose.koinViewModel

import ru.zentevia.core.compose_design_system.common.ScreenContent
import ru.zentevia.core.compose_design_system.mvi.CollectUiEffect
import ru.zentevia.features.catalogue.logic.model.firstVM.FirstScreenEffect
import ru.zentevia.features.catalogue.logic.viewmodel.FirstScreenViewModel

@Composable
fun FirstTestScreen(
    modifier: Modifier = Modifier,
    model: FirstScreenViewModel = koinViewModel(),
) {
    // The context is read during composition so the effect handler can later show the toast with
    // it.
    val context = LocalContext.current

    val uiState by model.uiState.collectAsState()

    CollectUiEffect(model.uiEffect) { effect ->
        when (effect) {
            is FirstScreenEffect.NavigateToSecondScreen -> model.navigateToSecondScreen(effect.city)
            FirstScreenEffect.ShowToast -> { showToast(context) }
        }
    }

    ScreenContent(screenState = uiState.state) {
        FirstTestContent(
            sections = uiState.countries,
            modifier = modifier,
            onClick = model::onEvent
        )
    }

}
private fun showToast(context: Context) {
    Toast.makeText(context, "This is a Toast. Yay!", Toast.LENGTH_SHORT).show()
}
