package ru.zentevia.fragment.newmain.view

import ru.zentevia.fragment.newmain.MainScreenContract.View.SpecialOfferViewData
import ru.zentevia.fragment.newmain.MainScreenContract.View.ViewData

internal class SpecialOfferViewHolder(
    private val specialOfferView: SpecialOfferView
) : MainScreenViewHolder(specialOfferView) {
    override fun bind(viewData: ViewData) {
        if (viewData is SpecialOfferViewData) {
            specialOfferView.buttonLabel = viewData.buttonLabel
            specialOfferView.label = viewData.label
            // endDate is set before startTimer so the timer counts toward this item's date.
            specialOfferView.endDate = viewData.endDate
            specialOfferView.buttonPressed = viewData.pressed
            specialOfferView.updateItems(viewData.items)
            specialOfferView.startTimer()
            // The wrapper calls expired on the item bound last, so a recycled view reports expiry
            // to its current item.
            specialOfferView.expiredCallback = {
                viewData.expired()
            }
        } else throwCastError(viewData::class.java, SpecialOfferViewData::class.java)
    }

    /**
     * Unbinding does nothing here; the timer is left as it is.
     */
    override fun unbind() {}
}
