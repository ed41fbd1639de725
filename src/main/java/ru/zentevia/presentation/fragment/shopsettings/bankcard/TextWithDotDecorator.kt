package ru.zentevia.presentation.fragment.shopsettings.bankcard

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppHelpers

/**
 * Written from its caller (AdvancedServicesAdapter, BLACK_DOTS_TEMPLATE rows): leaves a gap left of
 * each row and draws a black dot in it, level with the row's first line.
 */
class TextWithDotDecorator : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = AppHelpers.dpToPx(16)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val radius = AppHelpers.dpToPx(2).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawCircle(child.left - AppHelpers.dpToPx(8).toFloat(), child.top + AppHelpers.dpToPx(10).toFloat(), radius, paint)
        }
    }
}
