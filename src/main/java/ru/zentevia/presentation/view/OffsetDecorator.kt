// Written from its callers (no source in the tree): MoneyBoxFragment, ItemSelectionGridView, SelectServiceFragment and
// SellItemBlockView add it with no arguments to linear (vertical or horizontal) and grid lists. It puts a gap of 8dp
// between neighbouring items along the list's direction(s).
package ru.zentevia.presentation.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OffsetDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (8 * view.resources.displayMetrics.density).toInt()
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> outRect.set(gap / 2, gap / 2, gap / 2, gap / 2)
            is LinearLayoutManager ->
                if (position > 0) {
                    if (manager.orientation == RecyclerView.HORIZONTAL) outRect.left = gap else outRect.top = gap
                }
        }
    }
}
