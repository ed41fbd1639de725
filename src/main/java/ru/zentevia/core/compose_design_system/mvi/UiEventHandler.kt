/*
 * Contract for objects that take UI events, each bound to one event type.
 */
package ru.zentevia.core.compose_design_system.mvi

import ru.zentevia.core.compose_design_system.mvi.models.UiEvent

interface UiEventHandler<T : UiEvent> {
    fun onEvent(event: T)
}
