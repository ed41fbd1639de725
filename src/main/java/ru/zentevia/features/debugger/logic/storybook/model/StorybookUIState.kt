/*
 * Holds the storybook screen's state: the content status, the view to render (which may be null),
 * and whether the next page is loading.
 */
package ru.zentevia.features.debugger.logic.storybook.model

import ru.zentevia.common.sdUI.uiMoodel.ViewUI
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus

import ru.zentevia.core.compose_design_system.mvi.models.UiState

data class StorybookUIState(
    val state: ScreenContentStatus,
    val view: ViewUI?,
    val isPaginationLoading: Boolean,
) : UiState
