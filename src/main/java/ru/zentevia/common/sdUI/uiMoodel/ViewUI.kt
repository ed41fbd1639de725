package ru.zentevia.common.sdUI.uiMoodel

import kotlinx.collections.immutable.ImmutableList as n01

data class ViewUI(
    val idData: IdDataUI,
    val viewProperty: ViewPropertyUI?,
    val uiContainer: n01<ContainerUI>
) {
    /**
     * Unlike the other background colors, this one is required whenever viewProperty is present.
     */
    data class ViewPropertyUI(
        val backgroundColor: String,
    )
}
