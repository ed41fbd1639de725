/*
 * Holder for the personal-recommendations row. bind checks that the data is
 * PersonalRecommendationsViewData and, if it is, passes the title, more-button label, more-button
 * handler and tile list to the view. Any other data type throws through throwCastError, so this
 * holder must only be paired with that data type.
 */
package ru.zentevia.fragment.newmain.view

import ru.zentevia.fragment.newmain.MainScreenContract

internal class PersonalRecommendationsHolder(private val personalRecommendationsView: PersonalRecommendationsView) : MainScreenViewHolder(personalRecommendationsView) {
    override fun bind(viewData: MainScreenContract.View.ViewData) {
        if (viewData is MainScreenContract.View.PersonalRecommendationsViewData) {
            personalRecommendationsView.setTitle(viewData.title)
            personalRecommendationsView.setMoreButtonLabel(viewData.moreButtonLabel)
            personalRecommendationsView.setMorePressed(viewData.moreButtonPressed)
            personalRecommendationsView.updateItems(viewData.items)
        } else {
            throwCastError(viewData.javaClass, MainScreenContract.View.PersonalRecommendationsViewData::class.java)
        }
    }
}
