/*
 * Models the layout styling of a server-driven UI element as Gson-mapped JSON. Radius, padding,
 * row padding and border are nested objects. Opacity, gap and alignment stay unparsed strings, and
 * any key absent from the JSON leaves its field null.
 */
package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName

data class LayoutSD(
    @SerializedName("radius")
    val radius: RadiusSD?,
    @SerializedName("padding")
    val padding: PaddingSD?,
    @SerializedName("rowPadding")
    val rowPadding: PaddingSD?,
    @SerializedName("border")
    val border: BorderSD?,
    @SerializedName("opacity")
    val opacity: String?,
    @SerializedName("gap")
    val gap: String?,
    @SerializedName("alignment")
    val alignment: String?
) {
    /**
     * Holds four per-corner radii alongside a single value field, all kept as raw text.
     */
    data class RadiusSD(
        @SerializedName("topRight")
        val topRight: String?,
        @SerializedName("topLeft")
        val topLeft: String?,
        @SerializedName("bottomLeft")
        val bottomLeft: String?,
        @SerializedName("bottomRight")
        val bottomRight: String?,
        @SerializedName("value")
        val value: String?,
    )

    /**
     * Used for both padding and rowPadding, with one raw string for each side.
     */
    data class PaddingSD(
        @SerializedName("top")
        val top: String?,
        @SerializedName("bottom")
        val bottom: String?,
        @SerializedName("left")
        val left: String?,
        @SerializedName("right")
        val right: String?,
    )

    /**
     * Pairs a border width with a color, both as unparsed strings.
     */
    data class BorderSD(
        @SerializedName("width")
        val width: String?,
        @SerializedName("color")
        val color: String?,
    )
}
