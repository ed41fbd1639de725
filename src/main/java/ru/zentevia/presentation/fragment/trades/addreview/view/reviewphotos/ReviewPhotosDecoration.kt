// Written from its callers (no source in the tree): both ReviewPhotoCollageView classes (flow grid and rows of
// photos) add it with a gap in pixels. Half the gap on every side of each item makes the given gap between neighbours.
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ReviewPhotosDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }
}
