/*
 * Keeps a screen's state in a lazily created MutableStateFlow seeded by createInitialState, and
 * sends one-off effects through a SharedFlow from coroutines in viewModelScope. Views read uiState
 * and collect uiEffect, while subclasses change state by passing a reducer to updateState.
 */
package ru.zentevia.core.compose_design_system.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zentevia.core.compose_design_system.mvi.models.UiEffect as UiEffectMarker
import ru.zentevia.core.compose_design_system.mvi.models.UiState as UiStateMarker

abstract class StatefulViewModel<State : UiStateMarker, Effect : UiEffectMarker> : ViewModel() {

    /**
     * Lazy so the abstract createInitialState runs on first access rather than inside the base
     * constructor, before subclass properties are initialised.
     */
    private val state = lazy { MutableStateFlow(createInitialState()) }

    private val stateFlow = lazy { getState().asStateFlow() }

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the effect,
     * and an effect sent with no collector is dropped.
     */
    private val effects = MutableSharedFlow<Effect>()

    val effectFlow: SharedFlow<Effect> = effects.asSharedFlow()

    fun getState(): MutableStateFlow<State> = state.value

    fun getStateFlow(): StateFlow<State> = stateFlow.value

    /** The names the screens and view models read: the state as a flow, the mutable state and the effects. */
    val uiState: StateFlow<State> get() = getStateFlow()

    val mutableState: MutableStateFlow<State> get() = getState()

    val uiEffect: SharedFlow<Effect> get() = effectFlow

    abstract fun createInitialState(): State

    fun produceEffect(effect: Effect) {
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    fun updateState(reducer: State.() -> State) {
        // update may call the reducer more than once if another thread changes the state in
        // between, so the reducer should not have side effects.
        getState().update { reducer(it) }
    }
}
