/*
 * Immutable view model that combines an identifier, an optional background property and an
 * immutable container list.
 */
package ru.zentevia.common.sdUI.uiMoodel

import kotlinx.collections.immutable.ImmutableList

data class ViewUI(
    val idData: IdDataUI,
    val viewProperty: ViewPropertyUI?,
    val uiContainer: ImmutableList<ContainerUI>
) {
    data class ViewPropertyUI(
        val backgroundColor: String,
    )
}
