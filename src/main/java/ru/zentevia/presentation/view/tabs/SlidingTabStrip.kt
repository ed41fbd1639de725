/*
 * Draws the decorations of a tab row: a coloured indicator under the selected child, a bottom
 * border rectangle and short vertical divider lines between the children. The owning tab widget
 * sets selectedTabPosition and selectedPositionOffset, and onDraw reads only those two fields to
 * place the indicator. The indicator slides and blends its colour toward the next child as the
 * offset grows. Colours come from whichever colorizer is chosen in onDraw, the custom one or the
 * built-in SimpleTabColorizer. The two colour setters overwrite the built-in arrays and clear the
 * custom colorizer.
 */
package ru.zentevia.presentation.view.tabs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import kotlin.math.max
import kotlin.math.min

import unnamed.AppHelpers
import unnamed.TabColorizer

class SlidingTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Index of the child the indicator starts from; onDraw passes it to getChildAt and, taken
     * modulo the array size, uses it to pick a colour.
     */
    var selectedTabPosition = 0
    /**
     * Fraction of the way from the selected child toward the next one; 0 draws the indicator
     * exactly under the selected child.
     */
    var selectedPositionOffset = 0f
    private var customTabColorizer: TabColorizer? = null
    private val defaultTabColorizer = SimpleTabColorizer()

    //Размеры
    private val bottomBorderThickness: Int
    private val selectedIndicatorThickness = AppHelpers.dpToPx(2)

    //Краски
    private val bottomBorderPaint: Paint
    private val selectedIndicatorPaint: Paint
    private val dividerPaint: Paint

    /**
     * Share of the strip height used for each divider line; onDraw clamps it to 0..1, so 0.3 on a
     * 100 px strip gives 30 px.
     */
    private val dividerHeightFraction: Float = 0.3f


    /**
     * Reads the theme's colorForeground and keeps its RGB with fixed alphas for the border and
     * divider colours, so both follow light and dark themes.
     */
    init {
        //Разрешаем использовать onDraw()
        setWillNotDraw(false)
        val density = resources.displayMetrics.density
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.colorForeground,
            outValue,
            true
        )
        val baseColor = outValue.data
        val bottomBorderColor: Int = Color.argb(
            0x26,
            Color.red(baseColor),
            Color.green(baseColor),
            Color.blue(baseColor)
        )
        // Both arrays are lateinit and onDraw reads them, so they must be set here before the
        // first draw.
        defaultTabColorizer.apply {
            mIndicatorColors = intArrayOf(
                -0xcc4a1b
            )
            mDividerColors = intArrayOf(
                Color.argb(
                    0x20,
                    Color.red(baseColor),
                    Color.green(baseColor),
                    Color.blue(baseColor)
                )
            )
        }
        // Multiplying by 0f makes this 0 at any density, so the border rectangle in onDraw runs
        // from height to height.
        bottomBorderThickness = (0f * density).toInt()
        bottomBorderPaint = Paint()
        bottomBorderPaint.color = bottomBorderColor
        selectedIndicatorPaint = Paint()
        dividerPaint = Paint()
        // One dp expressed in pixels, used as the divider line width.
        dividerPaint.strokeWidth = density
    }

    override fun onDraw(canvas: Canvas) {
        val height = height
        // Нужно нарисовать три элемента:
        val childCount = childCount
        val dividerHeightPx = (min(max(0f, dividerHeightFraction), 1f) * height).toInt()

        // Выбираем TabColorizer: пользовательский или по умолчанию.

        val tabColorizer = customTabColorizer ?: defaultTabColorizer

        // With no children there is nothing to mark, and getChildAt(selectedTabPosition) would
        // have no view to return.
        if (childCount > 0) {
            val selectedTitle = getChildAt(selectedTabPosition)
            var left = selectedTitle.left
            var right = selectedTitle.right
            val colorizer = tabColorizer as SimpleTabColorizer
            // The modulo cycles the colours, e.g. with 3 colours position 4 uses index 1.
            var color: Int = colorizer.mIndicatorColors[
                    selectedTabPosition % colorizer.mIndicatorColors.size]
            // Blending happens only while moving toward a child that exists, so the last tab never
            // interpolates.
            if (selectedPositionOffset > 0f && selectedTabPosition < childCount - 1) {

                val nextColor = colorizer
                    .mIndicatorColors[
                        (selectedTabPosition + 1) % colorizer.mIndicatorColors.size]
                if (color != nextColor) {
                    val r1 = Color.red(nextColor)
                    val g1 = Color.green(nextColor)
                    val b1 = Color.blue(nextColor)
                    val r2 = Color.red(color)
                    val g2 = Color.green(color)
                    val b2 = Color.blue(color)
                    // Linear blend per channel, e.g. offset 0.25 with next red 200 and current red
                    // 0 gives 50; Color.rgb makes the result fully opaque.
                    val r3 = r1 * selectedPositionOffset + r2 * (1f - selectedPositionOffset)
                    val g3 = g1 * selectedPositionOffset + g2 * (1f - selectedPositionOffset)
                    val b3 = b1 * selectedPositionOffset + b2 * (1f - selectedPositionOffset)
                    color = Color.rgb(r3.toInt(), g3.toInt(), b3.toInt())
                }
                val nextTitle = getChildAt(selectedTabPosition + 1)
                // Edges are interpolated the same way: left 0, next left 100 and offset 0.5 give
                // 50.
                left = (selectedPositionOffset * nextTitle.left
                        + (1.0f - selectedPositionOffset) * left).toInt()
                right = (selectedPositionOffset * nextTitle.right
                        + (1.0f - selectedPositionOffset) * right).toInt()
            }
            selectedIndicatorPaint.setColor(color)
            canvas.drawRect(
                left.toFloat(), height - selectedIndicatorThickness.toFloat(), right.toFloat(),
                height.toFloat(), selectedIndicatorPaint
            )
        }
        // Рисуем нижнюю границу
        canvas.drawRect(
            0f, height - bottomBorderThickness.toFloat(), width.toFloat(), height.toFloat(),
            bottomBorderPaint
        )

        // Рисуем вертикальные разделители между табами
        val separatorTop = (height - dividerHeightPx) / 2
        // One line at the right edge of every child except the last, so 3 children get 2 dividers,
        // centred vertically by separatorTop.
        for (i in 0 until childCount - 1) {
            val child = getChildAt(i)
            val dividerColors = (tabColorizer as SimpleTabColorizer).mDividerColors
            dividerPaint.setColor(
                dividerColors[i % dividerColors.size]
            )
            canvas.drawLine(
                child.right.toFloat(),
                separatorTop.toFloat(),
                child.right.toFloat(),
                (separatorTop + dividerHeightPx).toFloat(),
                dividerPaint
            )
        }
    }

    /**
     * A null value makes onDraw fall back to the built-in colorizer; invalidate schedules the
     * redraw.
     */
    fun setCustomTabColorizer(ti: TabColorizer?) {
        customTabColorizer = ti
        invalidate()
    }

    /**
     * Copies the vararg array and drops any custom colorizer so the new divider colours are the
     * ones drawn.
     */
    fun setDividerColors(vararg colors: Int) {
        customTabColorizer = null
        defaultTabColorizer.mDividerColors = colors.copyOf()
        invalidate()
    }

    /**
     * Same pattern as setDividerColors, for the indicator colours.
     */
    fun setSelectedIndicatorColors(vararg colors: Int) {
        customTabColorizer = null
        defaultTabColorizer.mIndicatorColors = colors.copyOf()
        invalidate()
    }

    /**
     * Holds the two colour arrays, which onDraw indexes modulo their sizes.
     */
    private class SimpleTabColorizer : TabColorizer {
        lateinit var mIndicatorColors: IntArray
        lateinit var mDividerColors: IntArray


    }

}
