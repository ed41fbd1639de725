/*
 * Fills the five tiles from FiveActualItemViewData by position: items() returns exactly five
 * entries, so each index of the views list, 0 to 4, has a matching item.
 */
package ru.zentevia.fragment.newmain.view

import androidx.recyclerview.widget.RecyclerView

class FiveCountActualViewHolder(private val actualItemView: FiveCountActualItemView) :
    RecyclerView.ViewHolder(actualItemView) {
    fun bind(viewData: FiveActualItemViewData) {
        actualItemView.views.forEachIndexed { index, view ->
            viewData.items()[index].also { item ->
                view.setTitle(item.title)
                view.setImageUrl(item.imageUrl)
                view.setPressed(item.action)
            }
        }
    }
}
