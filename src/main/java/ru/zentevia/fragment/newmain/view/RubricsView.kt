/*
 * Horizontal list of rubric tiles that sets up its own adapter and layout manager in init. The
 * view owns a private mutable item list passed to RubricsViewAdapter. updateItems replaces that
 * list's contents in place.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RubricsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : RecyclerView(context, attrs, defStyleAttrs) {

    private val items = mutableListOf<RubricsItemViewData>()

    init {
        adapter = RubricsViewAdapter(items)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        clipToPadding = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * Clears and refills the list the adapter got in init, then redraws every row; an empty list
     * leaves an empty strip.
     */
    fun updateItems(items: List<RubricsItemViewData>) {
        this.items.clear()
        this.items.addAll(items)
        adapter?.notifyDataSetChanged()
    }
}
