package ru.zentevia.fragment.newmain.view

import android.view.View
import ru.zentevia.fragment.newmain.MainScreenContract.View.SpecialOfferViewData
import ru.zentevia.fragment.newmain.MainScreenContract.View.ViewData

internal class SpecialOfferViewHolder(
    private val specialOfferView: SpecialOfferView
) : MainScreenViewHolder(specialOfferView) {
    init {
        // The timer runs only while the row is in the window: a row put back from the recycler's
        // cache is not bound again, so attaching starts it again.
        specialOfferView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = specialOfferView.startTimer()
            override fun onViewDetachedFromWindow(v: View) = specialOfferView.stopTimer()
        })
    }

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
     * Unbinding does nothing here; the timer follows the row's attachment (see init).
     */
    override fun unbind() {}
}
