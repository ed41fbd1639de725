/*
 * One-off effects from the first screen: show a toast, or navigate to the second screen with a
 * city string.
 */
package ru.zentevia.features.catalogue.logic.model.firstVM

import ru.zentevia.core.compose_design_system.mvi.models.UiEffect

sealed class FirstScreenEffect : UiEffect {

    data object ShowToast : FirstScreenEffect()

    data class NavigateToSecondScreen(val city: String) : FirstScreenEffect()
}
