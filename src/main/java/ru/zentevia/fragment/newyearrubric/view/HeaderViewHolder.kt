/*
 * Binds a header entry's title and image URL to its view; the constructor requires that view to be
 * a HeaderItemView.
 */
package ru.zentevia.fragment.newyearrubric.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val headerView = view as HeaderItemView

    fun bind(header: HeaderItem) {
        headerView.title = header.title
        headerView.imageUrl = header.imageUrl
    }
}
