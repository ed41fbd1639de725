/*
 * Holds optional layout styling for a component as nullable strings: border, opacity, alignment,
 * padding for the component and its rows, gap and corner radius.
 */
package ru.zentevia.domain.entity.commonSD

data class LayoutSDEntity(
    val border: BorderSDEntity?,
    val opacity: String?,
    val alignment: String?,
    val padding: PaddingSDEntity?,
    val rowPadding: PaddingSDEntity?,
    val gap: String?,
    val radius: RadiusSDEntity?
) {
    data class BorderSDEntity(
        val width: String?,
        val color: String?
    )
    data class PaddingSDEntity(
        val top: String?,
        val bottom: String?,
        val left: String?,
        val right: String?
    )
    /**
     * Carries four per-corner radii alongside one overall value; nothing here picks between them.
     */
    data class RadiusSDEntity(
        val topRight: String?,
        val topLeft: String?,
        val bottomLeft: String?,
        val bottomRight: String?,
        val value: String?
    )
}
