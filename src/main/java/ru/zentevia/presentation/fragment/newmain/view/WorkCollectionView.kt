/*
 * A horizontal RecyclerView whose items list is handed to WorkCollectionAdapter when the view is
 * constructed. A decoration built from 10dp, converted to pixels, sets item spacing.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.dpToPx

class WorkCollectionView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attr, defStyleAttr) {

    /**
     * Exposed as a plain field so Java callers can reach the same list object.
     */
    @JvmField val items = arrayListOf<WorkCollectionData>()

    init {
        adapter = WorkCollectionAdapter(items)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        addItemDecoration(MarginWorkCollectionItemDecoration(dpToPx(10)))
    }
}
