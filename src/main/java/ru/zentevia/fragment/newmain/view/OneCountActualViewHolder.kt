/*
 * Holder that shows one OneActualItemViewData in an ActualItemView by passing its title, image URL
 * and action to the view's setters.
 */
package ru.zentevia.fragment.newmain.view

import androidx.recyclerview.widget.RecyclerView

class OneCountActualViewHolder(private val actualItemView: ActualItemView) : RecyclerView.ViewHolder(actualItemView) {
    fun bind(viewData: OneActualItemViewData) {
        actualItemView.setTitle(viewData.title)
        actualItemView.setImageUrl(viewData.imageUrl)
        actualItemView.setPressed(viewData.action)
    }
}
