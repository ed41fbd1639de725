/*
 * Sets the gaps around banner cells in a two-column grid. Top-row cells other than a lone
 * half-width one sit flush, and later rows get a 10dp gap above. Side-by-side half-width cells get
 * 5dp on their inner edges.
 */
package ru.zentevia.fragment.landing.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.utils.ext.dp

internal class BannerCompilationOffsetDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val items = (parent.adapter as BannerCompilationAdapter).items
        val position = parent.getChildAdapterPosition(view)
        var onesBefore = 0
        // Counts the unbroken run of half-width cells just before this one, and its parity gives
        // the column. For sizes [2,1,1,1,1], position 3 counts 2, even, and gets a 5dp right gap
        // because position 4 is half-width; position 4 counts 3, odd, and gets a 5dp left gap.
        while (position - onesBefore - 1 >= 0 && items[position - onesBefore - 1].size == 1) onesBefore++
        val firstInARowWithSiblingOnTheRight = items[position].size == 1 && onesBefore % 2 == 0 && (position + 1 < items.size && items[position + 1].size == 1)
        val secondInARowWithSiblingOnTheLeft = items[position].size == 1 && onesBefore % 2 == 1
        val addTopOffset = (firstInARowWithSiblingOnTheRight && position == 0 || secondInARowWithSiblingOnTheLeft && position == 1) || (position == 0 && items[0].size == 2)

        outRect.top = if (addTopOffset) 0 else 10f.dp
        outRect.left = if (secondInARowWithSiblingOnTheLeft) 5f.dp else 0f.dp
        outRect.right = if (firstInARowWithSiblingOnTheRight) 5f.dp else 0f.dp
        outRect.bottom = 0
    }
}
