/*
 * Copies title, image URL and action from each half of a TwoActualItemViewData onto the matching
 * child of a TwoCountActualItemView. The action goes to setPressed. Both children are rewritten on
 * every bind.
 */
package ru.zentevia.fragment.newmain.view

import androidx.recyclerview.widget.RecyclerView

class TwoCountActualViewHolder(private val actualItemView: TwoCountActualItemView) :
    RecyclerView.ViewHolder(actualItemView) {

    fun bind(viewData: TwoActualItemViewData) {
        actualItemView.firstView.also {
            it.title = viewData.first.title
            it.imageUrl = viewData.first.imageUrl
            it.setPressed(viewData.first.action)
        }

        actualItemView.secondView.also {
            it.title = viewData.second.title
            it.imageUrl = viewData.second.imageUrl
            it.setPressed(viewData.second.action)
        }
    }

}
