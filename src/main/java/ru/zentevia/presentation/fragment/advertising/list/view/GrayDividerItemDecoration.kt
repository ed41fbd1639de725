/*
 * Draws a divider under every attached child of a RecyclerView except the last, using whatever
 * Drawable is assigned to divider. getItemOffsets reserves the divider's height below each item,
 * and onDraw paints into that band. When the list clips to its padding, drawing is also clipped to
 * the padded area.
 */
package ru.zentevia.presentation.fragment.advertising.list.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class GrayDividerItemDecoration : RecyclerView.ItemDecoration() {

    companion object {}

    private val dividerBounds: Rect = Rect()
    var divider: Drawable? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val _divider = divider
        if (_divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Reserves the divider's intrinsic height below each item. With no divider, no
        // space is reserved.
        outRect.set(0, 0, 0, _divider.intrinsicHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val _divider = divider
        if (parent.layoutManager == null || _divider == null) return
        // Saves the canvas so that clipRect does not affect later drawing. The finally block
        // restores it even if drawing throws.
        val saveCount = c.save()
        try {
            val left: Int
            val right: Int
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
                left = 0
                right = parent.width
            }
            val childCount = parent.childCount
            // Stopping at childCount - 1 skips the last attached child, and with zero or one child
            // the loop does not run at all.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, dividerBounds)
                // Adding translationY makes dividers follow animating items. Example: bottom 200
                // with a 2px divider draws from 198 to 200, inside the space reserved below the item.
                val bottom: Int = dividerBounds.bottom + child.translationY.roundToInt()
                val top: Int = bottom - _divider.intrinsicHeight
                _divider.setBounds(left, top, right, bottom)
                _divider.draw(c)
            }
        } finally {
            c.restoreToCount(saveCount)

        }
    }
}
