/*
 * Turns a color code into a small rounded swatch drawable. create maps a named gradient code to
 * its fixed color list, or any other code to one hex color used twice. compileDrawable then paints
 * those colors diagonally from top-left to bottom-right.
 */
package ru.zentevia.fragment.shop.edit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class WorkColors private constructor(val id: Int, val title: String, val gradient: Boolean, val bordered: Boolean, private var colorsMap: IntArray) {

    /**
     * The swatch is sized 24 by 24 pixels with a corner radius of 50, more than half its side. A
     * bordered swatch also gets a 5-pixel light gray stroke.
     */
    fun compileDrawable(): Drawable {
        val g = GradientDrawable(GradientDrawable.Orientation.TL_BR, colorsMap)
        g.state
        g.setSize(24, 24)
        val radius = 50f
        g.cornerRadius = radius
        if (bordered) {
            val gradStroke = 5
            g.setStroke(gradStroke, Color.parseColor("#eceded"))
        }
        return g
    }

    companion object {
        enum class GradientCode(val value: String, val colors: List<String>) {
            SILVER("silver", listOf("#FF848488", "#FFDBDBE3", "#FFC7C8D0", "#FF635C5C")),
            GOLD("gold", listOf("#FFFFE300", "#FFFFF497", "#FFFDE004", "#FFB18528")),
            BACK_WHITE("bw", listOf("#FFFFFFFF", "#FF000000")),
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
                    "#FF532A52",
                )
            )
        }

        /**
         * Matches the exact, case-sensitive value, so "gold" finds GOLD but "Gold" returns null.
         */
        fun getGradientByColor(color: String): GradientCode? {
            return GradientCode.entries.find { it.value == color }
        }

        fun create(context: Context, colorId: Int, colorCode: String, title: String, bordered: Boolean): WorkColors {
            val colorsMap: IntArray
            var gradient = false

            if (getGradientByColor(colorCode) != null) {
                val code = getGradientByColor(colorCode)
                colorsMap = code!!.colors.map {
                    Color.parseColor(it)
                }.toIntArray()
                gradient = true
            } else {
                // A plain color is drawn as a gradient with equal start and end
                val c = Color.parseColor("#" + colorCode)
                // Two entries are needed because GradientDrawable takes at least two colors. For
                // "ff0000", the text "#ff0000" is parsed once and fills both entries, while
                // gradient stays false.
                colorsMap = mutableListOf(c, c).toIntArray()
            }

            return WorkColors(colorId, title, gradient, bordered, colorsMap)
        }
    }
}
