/*
 * Sets spacing around each cell of a two-column grid from the item's adapter position alone. Even
 * positions count as the left column, odd as the right, and positions 0 and 1 as the first row.
 * Each cell gets its larger horizontal offset on the side facing the other column and has no top
 * gap in the first row.
 */
package ru.zentevia.fragment.landing.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.utils.ext.dp

/**
 * Дэкоратор
 */
internal class WorkCollageOffsetDecorator() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childPosition = parent.getChildAdapterPosition(view)
        val relPosition = getSideOfElement(childPosition)

        outRect.top = if (isFirstRow(childPosition)) {
            0
        } else {
            10f.dp
        }
        outRect.left = if (relPosition == RIGHT) {
            5.dp
        } else {
            2f.dp
        }
        outRect.right = if (relPosition == LEFT) {
            5.dp
        } else {
            2f.dp
        }
        outRect.bottom = 0
    }

    private fun getSideOfElement(childPosition: Int): Int {
        // Position 1 maps to RIGHT and 2 to LEFT. A view with no adapter position gives -1, and
        // since -1 % 2 is -1, it falls to RIGHT and a non-first row.
        val isLeft = childPosition == 0 || childPosition % 2 == 0
        return if (isLeft) {
            LEFT
        } else {
            RIGHT
        }
    }

    private fun isFirstRow(position: Int): Boolean = position == 0 || position == 1

    companion object {
        const val LEFT = 0
        const val RIGHT = 1
    }
}
