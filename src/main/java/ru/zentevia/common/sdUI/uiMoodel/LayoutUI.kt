/*
 * Layout settings for UI items, all optional and held as strings, with nested border, padding and
 * radius groups.
 */
package ru.zentevia.common.sdUI.uiMoodel

data class LayoutUI(
    val border: BorderUI?,
    val opacity: String?,
    val alignment: String?,
    val padding: PaddingUI?,
    val rowPadding: PaddingUI?,
    val gap: String?,
    val radius: RadiusUI?
) {
    data class BorderUI(
        val width: String?,
        val color: String?
    )

    /**
     * The same shape serves both the padding and rowPadding fields.
     */
    data class PaddingUI(
        val top: String?,
        val bottom: String?,
        val left: String?,
        val right: String?
    )

    /**
     * Holds a radius for each corner plus a separate single value field.
     */
    data class RadiusUI(
        val topRight: String?,
        val topLeft: String?,
        val bottomLeft: String?,
        val bottomRight: String?,
        val value: String?
    )
}
