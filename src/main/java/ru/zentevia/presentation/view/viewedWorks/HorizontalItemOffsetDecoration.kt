// Written from its caller (ViewedWorksView, horizontal mode; no source in the tree): spacing for a
// single row of cards, aligned with the 16 dp side margins that mode gives the block's title.
package ru.zentevia.presentation.view.viewedWorks

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.dpToPx

class HorizontalItemOffsetDecoration : RecyclerView.ItemDecoration() {

    /** 16 dp before the first card and after the last, 8 dp between cards. */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(if (position == 0) dpToPx(16) else dpToPx(8), 0, if (position == last) dpToPx(16) else 0, 0)
    }
}
