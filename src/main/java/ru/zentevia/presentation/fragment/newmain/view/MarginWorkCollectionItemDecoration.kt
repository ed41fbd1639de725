package ru.zentevia.presentation.fragment.newmain.view

// Stands in for the spacing WorkCollectionView adds between its horizontal items; no source of it was in the tree.
// Written from its caller.

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts the margin before every item but the first, so neighbours sit exactly that far apart. */
class MarginWorkCollectionItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = margin
    }
}
