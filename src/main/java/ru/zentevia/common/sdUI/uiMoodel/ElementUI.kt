/*
 * UI model of an element that can hold child elements of the same type, forming a tree, plus an
 * action property.
 */
package ru.zentevia.common.sdUI.uiMoodel

import kotlinx.collections.immutable.ImmutableList

data class ElementUI(
    val idData: IdDataUI,
    val type: String,
    val layout: LayoutUI?,
    val elements: ImmutableList<ElementUI>,
    val actionProperty: PropertyUI
) {

    /**
     * Builds a new element that keeps idData, type and layout; any argument left out keeps its
     * current value.
     */
    fun copyWith(
        elements: ImmutableList<ElementUI> = this.elements,
        actionProperty: PropertyUI = this.actionProperty,
    ): ElementUI {
        return ElementUI(
            idData = idData,
            type = type,
            layout = layout,
            elements = elements,
            actionProperty = actionProperty,
        )
    }
}
