/*
 * Drives the first screen's state and effects. It starts in a Loading state with an empty country
 * list, then waits one second after construction before running initUiState inside viewModelScope.
 * Clicks arrive through onEvent and only become one-shot effects; nothing navigates at that point.
 * Navigation itself goes through navigateToSecondScreen, which forwards the city to the
 * coordinator.
 */
package ru.zentevia.features.catalogue.logic.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel
import ru.zentevia.core.compose_design_system.mvi.UiEventHandler
import ru.zentevia.features.catalogue.logic.TestCoordinator
import ru.zentevia.features.catalogue.logic.model.firstVM.CountryItemUi
import ru.zentevia.features.catalogue.logic.model.firstVM.FirstScreenEffect
import ru.zentevia.features.catalogue.logic.model.firstVM.FirstScreenEvent
import ru.zentevia.features.catalogue.logic.model.firstVM.FirstScreenUIState

class FirstScreenViewModel(
    private val coordinator: TestCoordinator
): StatefulViewModel<FirstScreenUIState, FirstScreenEffect>(),
UiEventHandler<FirstScreenEvent> {

    init {
        viewModelScope.launch {
            // The delay runs in viewModelScope, so if the view model is cleared within that
            // second, the coroutine is cancelled and initUiState never runs.
            delay(1000)
            initUiState()
        }    }

    /**
     * Gives the screen a valid Loading state with an empty immutable list before the delayed init
     * finishes.
     */
    override fun createInitialState(): FirstScreenUIState {
        return FirstScreenUIState(
            state = ScreenContentStatus.Loading,
            countries = emptyList<CountryItemUi>().toImmutableList()
            )
    }

    /**
     * Each branch only emits an effect. For example, OnCityClicked with a city is emitted again as
     * NavigateToSecondScreen carrying that same city.
     */
    override fun onEvent(event: FirstScreenEvent) {
        when (event) {
            FirstScreenEvent.OnIdClicked -> {
                produceEffect(FirstScreenEffect.ShowToast)
            }
            is FirstScreenEvent.OnCityClicked -> {
                produceEffect(FirstScreenEffect.NavigateToSecondScreen(event.city))
            }
        }
    }

    private suspend fun initUiState(){
    }

    /**
     * Delegates straight to the coordinator and changes neither state nor effects.
     */
    fun navigateToSecondScreen(city: String){
        coordinator.navigateToSecondScreen(city)
    }
}
