/*
 * Holds the immutable state the second screen renders: a content status and the text to display.
 */
package ru.zentevia.features.catalogue.logic.model.secondVM

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.models.UiState

data class SecondScreenUIState(
    val state: ScreenContentStatus,
    val text: String
) : UiState
