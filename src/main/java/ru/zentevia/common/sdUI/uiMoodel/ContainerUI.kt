/*
 * UI model of a container with identity, type, optional layout and an immutable list of elements.
 */
package ru.zentevia.common.sdUI.uiMoodel

import kotlinx.collections.immutable.ImmutableList

data class ContainerUI(
    val idData: IdDataUI,
    val type: String,
    val layout: LayoutUI?,
    val elements: ImmutableList<ElementUI>
) {

    /**
     * Returns a new container with only the elements replaced.
     */
    fun withElements(elements: ImmutableList<ElementUI>): ContainerUI {
        return ContainerUI(idData, type, layout, elements)
    }
}
