/*
 * Declares the one-off effects the storybook screen sends to its UI: a toast message that may be
 * null.
 */
package ru.zentevia.features.debugger.logic.storybook.model

import ru.zentevia.core.compose_design_system.mvi.models.UiEffect

sealed class StorybookEffect : UiEffect {
    data class ShowToast(val toastMessage: String?) : StorybookEffect()
}
