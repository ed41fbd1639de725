/*
 * Declares the user events the second screen sends to its view model; OnTextClick is the only one.
 */
package ru.zentevia.features.catalogue.logic.model.secondVM

import ru.zentevia.core.compose_design_system.mvi.models.UiEvent

sealed class SecondScreenEvent: UiEvent {

    data object OnTextClick: SecondScreenEvent()
}
