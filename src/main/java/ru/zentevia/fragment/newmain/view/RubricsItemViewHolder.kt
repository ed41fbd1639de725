/*
 * Fills a recycled RubricsItemView from RubricsItemViewData through the view's setters, so color
 * parsing, oval rebuilding and image loading all happen at bind time.
 */
package ru.zentevia.fragment.newmain.view

import androidx.recyclerview.widget.RecyclerView

class RubricsItemViewHolder(
    private val rubricsItemView: RubricsItemView
) : RecyclerView.ViewHolder(rubricsItemView) {

    fun bind(viewData: RubricsItemViewData) {
        rubricsItemView.apply {
            iconBackgroundColor = viewData.bgColor
            iconUrl = viewData.imageUrl
            title = viewData.title

            pressed = viewData.action
        }
    }
}
