/*
 * Carries a VK ID binding flag and optional unbinding UI data.
 */
package ru.zentevia.presentation.fragment.settings.model

data class ClickOnVkIdModel(
    val isBindingVkId: Boolean,
    val unbindingVKIDDataUI: UnbindingVKIDDataUI?,
)
