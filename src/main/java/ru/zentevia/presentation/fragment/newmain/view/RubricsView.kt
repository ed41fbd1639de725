/*
 * Lays out rubric items in a four-column grid that reads from the rubrics list passed to its
 * adapter, with no overscroll effect and with content allowed to draw into the padding.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class RubricsView @JvmOverloads constructor(context: Context,
                                attrs: AttributeSet? = null,
                                defStyleAttr: Int = 0): RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The same list instance is handed to the adapter in init.
     */
    @JvmField val rubrics: ArrayList<RubricsItemViewData> = arrayListOf()

    init {
        adapter = RubricsViewAdapter(rubrics)

        layoutManager = GridLayoutManager(context, 4)
        clipToPadding = false
        overScrollMode = OVER_SCROLL_NEVER
    }

}
