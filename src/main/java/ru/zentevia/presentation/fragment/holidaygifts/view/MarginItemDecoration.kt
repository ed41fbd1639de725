package ru.zentevia.presentation.fragment.holidaygifts.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Written from its caller (no source in the tree): HolidayGiftView. Rows after the first stand margin px below
// the one above.
class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = margin
    }
}
