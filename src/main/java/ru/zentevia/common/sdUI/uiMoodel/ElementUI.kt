package ru.zentevia.common.sdUI.uiMoodel

import kotlinx.collections.immutable.ImmutableList as n01

data class ElementUI(
    val idData: IdDataUI,
    val type: String,
    val layout: LayoutUI?,
    val elements: n01<ElementUI>,
    val actionProperty: PropertyUI
) {

    /**
     * Omitted arguments keep current values; idData, type and layout always carry over unchanged.
     */
    fun copyWith(
        elements: n01<ElementUI> = this.elements,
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
