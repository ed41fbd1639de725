/*
 * User actions on the first screen: an id click without data, or a click carrying the chosen city.
 */
package ru.zentevia.features.catalogue.logic.model.firstVM

import ru.zentevia.core.compose_design_system.mvi.models.UiEvent

sealed class FirstScreenEvent : UiEvent {

    data object OnIdClicked : FirstScreenEvent()

    data class OnCityClicked(val city: String) : FirstScreenEvent()
}
