package ru.zentevia.presentation.fragment.newmain.view

// Stands in for the grid spacing CompilationView adds to its items; no source of it was in the tree. Written from
// its caller.

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gives every item the same space on all four sides, so neighbours sit twice that apart. */
class CompilationItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
