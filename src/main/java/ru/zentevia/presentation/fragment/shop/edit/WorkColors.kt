/*
 * Turns a color entry, identified by id and title, into a small swatch drawable. The companion's
 * create resolves the color code: a code equal to a GradientCode value yields that gradient's
 * stops, and any other code is read as a single hex color. The resulting int array is kept and
 * reused by compileDrawable, which builds a new GradientDrawable on each call.
 */
package ru.zentevia.presentation.fragment.shop.edit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class WorkColors internal constructor(
    val id: Int,
    val title: String,
    val gradient: Boolean,
    val bordered: Boolean,
    private var colorsMap: IntArray
) {

    companion object {

        /**
         * Maps a code string to its ordered color stops; stop order sets how colors run along the
         * diagonal.
         */
        enum class GradientCode(val value: String, val colors: List<String>) {
            SILVER(
                "silver",
                listOf("#FF848488", "#FFDBDBE3", "#FFC7C8D0", "#FF635C5C")
            ),
            GOLD(
                "gold",
                listOf("#FFFFE300", "#FFFFF497", "#FFFDE004", "#FFB18528")
            ),
            BACK_WHITE(
                "bw",
                listOf("#FFFFFFFF", "#FF000000")
            ),
            MULTICOLOR(
                "multicolor",
                listOf(
                    "#FF3C29FD",
                    "#FF2DCEF4",
                    "#FF4DD46A",
                    "#FFCEFF05",
                    "#FFFFD900",
                    "#FFFF7927",
                    "#FFD1181D",
                    "#FF8E2D8D",
                    "#FF532A52"
                )
            )
        }

        /**
         * Linear scan with case-sensitive equality; returns null for any unlisted code, which
         * create then treats as hex.
         */
        fun getGradientByColor(color: String): GradientCode? {
            return GradientCode.values().firstOrNull { it.value == color }
        }

        fun create(
            context: Context,
            colorId: Int,
            colorCode: String,
            title: String,
            bordered: Boolean
        ): WorkColors {
            val gradient: Boolean
            val colorsMap: IntArray

            if (getGradientByColor(colorCode) != null) {
                gradient = true
                colorsMap = getGradientByColor(colorCode)!!.colors.map { Color.parseColor(it) }.toIntArray()
            } else {
                gradient = false
                // The code arrives without a leading hash, so "FF0000" becomes "#FF0000";
                // repeating it gives two equal stops and a solid fill. Color.parseColor throws
                // IllegalArgumentException on an unparsable code.
                colorsMap = listOf("#$colorCode", "#$colorCode").map { Color.parseColor(it) }.toIntArray()
            }

            return WorkColors(
                id = colorId,
                title = title,
                gradient = gradient,
                colorsMap = colorsMap,
                bordered = bordered
            )
        }
    }

    fun compileDrawable(): Drawable {
        val drawable =
            GradientDrawable(GradientDrawable.Orientation.TL_BR, colorsMap)
        drawable.state
        // Size and the stroke width of 5 below are in pixels.
        drawable.setSize(24, 24)
        drawable.cornerRadius = 50f

        if (bordered) {
            drawable.setStroke(5, Color.parseColor("#eceded"))
        }
        return drawable
    }

}
