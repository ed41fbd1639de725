package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName as xr2

/**
 * Every field is a nullable String or nested object, so nothing is parsed or checked here and an
 * absent value stays null.
 */
data class LayoutSD(
    @xr2("radius")
    val radius: RadiusSD?,
    @xr2("padding")
    val padding: PaddingSD?,
    @xr2("rowPadding")
    val rowPadding: PaddingSD?,
    @xr2("border")
    val border: BorderSD?,
    @xr2("opacity")
    val opacity: String?,
    @xr2("gap")
    val gap: String?,
    @xr2("alignment")
    val alignment: String?
) {
    /**
     * Holds per-corner radii and a single value side by side; this class does not choose between
     * them.
     */
    data class RadiusSD(
        @xr2("topRight")
        val topRight: String?,
        @xr2("topLeft")
        val topLeft: String?,
        @xr2("bottomLeft")
        val bottomLeft: String?,
        @xr2("bottomRight")
        val bottomRight: String?,
        @xr2("value")
        val value: String?,
    )

    data class PaddingSD(
        @xr2("top")
        val top: String?,
        @xr2("bottom")
        val bottom: String?,
        @xr2("left")
        val left: String?,
        @xr2("right")
        val right: String?,
    )

    data class BorderSD(
        @xr2("width")
        val width: String?,
        @xr2("color")
        val color: String?,
    )
}
