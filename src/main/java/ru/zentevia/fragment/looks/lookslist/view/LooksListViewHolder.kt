/*
 * Holds one reusable look row and sends its clicks to the callback of whichever item was bound
 * last.
 */
package ru.zentevia.fragment.looks.lookslist.view

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.looks.lookslist.LooksListContract

class LooksListViewHolder(
    private val lookView: LooksListItemView
) : RecyclerView.ViewHolder(lookView) {

    /**
     * This starts as a no-op, so a click before the first bind does nothing. Each bind replaces
     * it, because holders are reused across positions.
     */
    private var action: () -> Unit = {}

    init {
        lookView.setOnClickListener {
            action()
        }
    }

    fun bind(data : LooksListContract.View.ItemData) {
        action = data.pressed
        lookView.title = data.title
        lookView.imageUrl = data.image
    }
}
