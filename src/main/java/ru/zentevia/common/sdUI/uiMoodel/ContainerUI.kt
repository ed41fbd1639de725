package ru.zentevia.common.sdUI.uiMoodel

import kotlinx.collections.immutable.ImmutableList as n01

data class ContainerUI(
    val idData: IdDataUI,
    val type: String,
    val layout: LayoutUI?,
    val elements: n01<ElementUI>
) {

    /**
     * Builds a new instance that keeps idData, type and layout unchanged.
     */
    fun withElements(elements: n01<ElementUI>): ContainerUI {
        return ContainerUI(idData, type, layout, elements)
    }
}
