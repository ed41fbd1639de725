/*
 * Binds a OnePartItem onto its row view and re-points the click listener on every bind.
 */
package ru.zentevia.fragment.newyearrubric.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class OnePartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The cast throws ClassCastException unless the adapter created this holder with a
     * OneItemView.
     */
    private val partView = view as OneItemView

    fun bind(onePartItem: OnePartItem) {
        partView.setTitle(onePartItem.title)
        partView.setImageUrl(onePartItem.imageUrl)
        partView.setOnClickListener { onePartItem.pressed() }
    }
}
