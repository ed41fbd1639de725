/*
 * Copies one PersonalRecommendationsItemViewData onto a recycled item view: its image URL and its
 * click action.
 */
package ru.zentevia.fragment.newmain.view

import androidx.recyclerview.widget.RecyclerView

class PersonalRecommendationsViewHolder(
    private val recommendationsView: PersonalRecommendationsItemView
) : RecyclerView.ViewHolder(recommendationsView) {

    fun bind(viewData: PersonalRecommendationsItemViewData) {
        recommendationsView.apply {
            imageUrl = viewData.imageUrl
            pressed = viewData.action
        }
    }

}
