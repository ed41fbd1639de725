// Stands in for the app's copy of the scrolling dots indicator ScrollingPagerIndicator (no source in the
// tree), written from its callers: a row of at most visibleDotCount dots following a ViewPager2; the selected
// dot is larger and coloured, and the row scrolls when there are more pages than dots.
package ru.zentevia.common.view.castomPagerIndicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var attacher: ViewPager2Attacher? = null
    private var position = 0
    private var offset = 0f

    var dotColor = Color.parseColor("#33000000")
        set(value) { field = value; invalidate() }
    var selectedDotColor = Color.BLACK
        set(value) { field = value; invalidate() }
    var dotSize = (6 * density).toInt()
        set(value) { field = value; requestLayout() }
    var selectedDotSize = (8 * density).toInt()
        set(value) { field = value; requestLayout() }
    var spaceBetweenDots = (8 * density).toInt()
        set(value) { field = value; requestLayout() }
    var visibleDotCount = 5
        set(value) { field = value; requestLayout() }

    var dotCount = 0
        set(value) {
            field = value
            requestLayout()
        }

    fun attachToPager(pageCount: Int, pager: ViewPager2) {
        attachToPager(pager, ViewPager2Attacher().also { it.pageCount = pageCount })
    }

    fun attachToPager(pager: ViewPager2, attacher: ViewPager2Attacher) {
        this.attacher?.detachFromPager()
        this.attacher = attacher
        attacher.attachToPager(this, pager)
    }

    fun setCurrentPosition(position: Int) {
        this.position = position
        offset = 0f
        invalidate()
    }

    fun onPageScrolled(position: Int, offset: Float) {
        this.position = position
        this.offset = offset
        invalidate()
    }

    private fun shownDots() = minOf(dotCount, visibleDotCount)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val shown = shownDots()
        val width = paddingLeft + paddingRight + if (shown > 0) (shown - 1) * spaceBetweenDots + selectedDotSize else 0
        val height = paddingTop + paddingBottom + maxOf(dotSize, selectedDotSize)
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shown = shownDots()
        if (shown == 0) return
        val current = position.coerceIn(0, dotCount - 1)
        // First dot of the window, keeping the current page inside it and centred while possible.
        val first = (current - shown / 2).coerceIn(0, dotCount - shown)
        val rowWidth = (shown - 1) * spaceBetweenDots
        val startX = (width - rowWidth) / 2f
        val cy = height / 2f
        for (i in 0 until shown) {
            val page = first + i
            // Selection moves with the swipe: the current dot shrinks as the next one grows.
            val fraction = when (page) {
                current -> 1f - offset
                current + 1 -> offset
                else -> 0f
            }
            val edge = (i == 0 && first > 0) || (i == shown - 1 && first + shown < dotCount)
            val base = if (edge) dotSize * 0.6f else dotSize.toFloat()
            val size = base + (selectedDotSize - base) * fraction
            paint.color = if (fraction >= 0.5f) selectedDotColor else dotColor
            canvas.drawCircle(startX + i * spaceBetweenDots, cy, size / 2f, paint)
        }
    }
}
